package com.dalsaria.ralrerix.entity.settings;

/**
 * The kind of value a SettingsEvent carries; its code is what the event JSON holds.
 */
public enum SettingsValueType {
    SINGLE(0);

    private final int code;

    SettingsValueType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
