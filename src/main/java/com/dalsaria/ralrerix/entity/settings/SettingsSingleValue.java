/*
 * Carries one int setting value, fixed at construction and read through getValue; toString prints
 * it, e.g. SettingsSingleValue{value=1}.
 */
package com.dalsaria.ralrerix.entity.settings;

/**
 * One int value (a switch is 1 on, 0 off).
 */
public class SettingsSingleValue extends BaseSettingsValue {
    private int value;

    public SettingsSingleValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "SettingsSingleValue{" +
                "value=" + value +
                '}';
    }
}
