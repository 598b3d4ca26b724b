/*
 * Builds JSON strings for settings events by filling a SettingsEvent and serializing it with Gson.
 * Single-value events wrap an int in SettingsSingleValue, with a boolean mapped to 1 or 0, and
 * record the SINGLE type code. Object events carry a raw string instead and set no name, value or
 * type. Both kinds stamp the current time and a fixed platform tag.
 */
package com.dalsaria.ralrerix.util;

import com.dalsaria.ralrerix.entity.settings.BaseSettingsValue;
import com.dalsaria.ralrerix.entity.settings.SettingsEvent;
import com.dalsaria.ralrerix.entity.settings.SettingsSingleValue;
import com.dalsaria.ralrerix.entity.settings.SettingsValueType;
import com.google.gson.Gson;

public class SettingsEntityUtil {
    @Deprecated
    public static String buildSignleEvent(boolean isChecked) {
        // Same output as buildSingleEvent(boolean): true becomes 1 and false becomes 0.
        return buildEvent(new SettingsSingleValue(isChecked ? 1 : 0), SettingsValueType.SINGLE);
    }

    @Deprecated
    public static String buildSingleEvent(boolean isChecked) {
        return buildEvent(new SettingsSingleValue(isChecked ? 1 : 0), SettingsValueType.SINGLE);
    }

    public static String buildSingleEvent(int value) {
        return buildEvent(new SettingsSingleValue(value), SettingsValueType.SINGLE);
    }

    public static String buildNonValueEvent() {
        // Callers get null, not an empty event, so they must handle a null payload, as with the
        // status-get builder below.
        return null;
    }

    public static String buildStatusGetEvent() {
        return null;
    }

    public static String buildObjEvent(String obj) {
        return buildOriginObjectEvent(obj);
    }

    public static String buildEvent(BaseSettingsValue baseSettingsValue, SettingsValueType type) {
        // Each call makes a new Gson. By Gson's default settings, fields left null, such as the
        // object here, are left out of the JSON.
        Gson gson = new Gson();
        SettingsEvent event = new SettingsEvent();
        event.setPlatform("entityUtil");
        event.setTimeMillSec(System.currentTimeMillis());
        event.setName("entityUtil");
        event.setSettingsValue(baseSettingsValue);
        event.setValueType(type.getCode());
        return gson.toJson(event);
    }

    private static String buildOriginObjectEvent(String obj) {
        // An obj that TextUtil.isEmpty rejects yields null instead of an event.
        if (TextUtil.isEmpty(obj)) return null;
        Gson gson = new Gson();
        SettingsEvent event = new SettingsEvent();
        event.setPlatform("entityUtil");
        event.setTimeMillSec(System.currentTimeMillis());
        event.setObject(obj);
        return gson.toJson(event);
    }
}
