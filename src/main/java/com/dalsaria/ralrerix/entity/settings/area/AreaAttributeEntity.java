/*
 * Holds a location as four text fields with plain getters and setters; nothing is checked or
 * derived, so any field is null until set.
 */
package com.dalsaria.ralrerix.entity.settings.area;

import java.io.Serializable;

/**
 * A saved location: province, city, district (area) and city code, as SettingsUtils reads them.
 */
public class AreaAttributeEntity implements Serializable {
    private String province;
    private String city;
    private String area;
    /**
     * No setter updates it when province, city or area change, so the code and the names can
     * disagree.
     */
    private String cityCode;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
