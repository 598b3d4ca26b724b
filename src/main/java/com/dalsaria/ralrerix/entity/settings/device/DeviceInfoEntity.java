/*
 * Serializable holder for a device's brand, ROM model and ROM version code and name, all kept as
 * strings with plain getters and setters and no checks, so each field stays null until set.
 */
package com.dalsaria.ralrerix.entity.settings.device;

import java.io.Serializable;

public class DeviceInfoEntity implements Serializable {
    private String romModel;
    private String romVerCode;
    private String romVerName;
    private String brand;

    public String getRomModel() {
        return romModel;
    }

    public void setRomModel(String romModel) {
        this.romModel = romModel;
    }

    public String getRomVerCode() {
        return romVerCode;
    }

    public void setRomVerCode(String romVerCode) {
        this.romVerCode = romVerCode;
    }

    public String getRomVerName() {
        return romVerName;
    }

    public void setRomVerName(String romVerName) {
        this.romVerName = romVerName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public String toString() {
        // Prints brand first, ahead of the ROM fields, in a different order from the field
        // declarations; unset fields appear as the text null.
        return "DeviceInfoEntity{" +
                "brand='" + brand + '\'' +
                ", romModel='" + romModel + '\'' +
                ", romVerCode='" + romVerCode + '\'' +
                ", romVerName='" + romVerName + '\'' +
                '}';
    }
}
