package com.dalsaria.ralrerix.entity.settings;

import java.io.Serializable;

/**
 * The value carried by a SettingsEvent (SettingsSingleValue, SettingsScreenValue, SettingsVideoValue,
 * SettingsVideoColorValue).
 */
public class BaseSettingsValue implements Serializable {
    @Override
    public String toString() {
        return "BaseSettingsValue{}";
    }
}
