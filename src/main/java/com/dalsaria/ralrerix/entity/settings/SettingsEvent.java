package com.dalsaria.ralrerix.entity.settings;

import java.io.Serializable;

/**
 * A settings event as SettingsEntityUtil writes it to JSON: who sent it and when, and either a
 * value with its type code or a plain object text.
 */
public class SettingsEvent implements Serializable {
    private String platform;
    private long timeMillSec;
    private String name;
    private BaseSettingsValue settingsValue;
    private int valueType;
    private String object;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTimeMillSec(long timeMillSec) {
        this.timeMillSec = timeMillSec;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSettingsValue(BaseSettingsValue settingsValue) {
        this.settingsValue = settingsValue;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
