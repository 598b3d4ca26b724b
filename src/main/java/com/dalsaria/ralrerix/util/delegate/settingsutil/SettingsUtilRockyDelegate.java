/*
 * Exposes five settings, three integers and two flags, as static methods over the provider, so
 * callers need no instance. Integer getters return EMPTY_INT when the key is missing or its text
 * is not a number. Flag getters return a nullable Boolean.
 */
package com.dalsaria.ralrerix.util.delegate.settingsutil;

import android.content.Context;

/**
 * Rocky 数据的协助者
 */
public class SettingsUtilRockyDelegate extends SettingsUtilBaseDelegate {

    /**
     * Tone, volume, speed and sensitivity are stored as Integer, so setValue writes them through
     * the integer put overload.
     */
    public static int getTone(Context context) {
        return getValueInt(context, "cursor_column_tone");
    }


    public static boolean setTone(Context context, int tone) {
        return setValue(context, "cursor_column_tone", tone);
    }


    public static int getSpeakCurrentVolume(Context context) {
        return getValueInt(context, "cursor_column_speak_volume");
    }


    /**
     * This setter writes the same key that getSpeakCurrentVolume reads, so the two stay paired
     * despite the differing names.
     */
    public static boolean setSpeakVolumn(Context context, int volumn) {
        return setValue(context, "cursor_column_speak_volume", volumn);
    }

    public static int getSpeakCurrentSpeed(Context context) {
        return getValueInt(context, "cursor_column_speak_speed");
    }


    public static boolean setSpeakCurrentSpeed(Context context, int speed) {
        return setValue(context, "cursor_column_speak_speed", speed);
    }


    /**
     * The flag read here uses the same key that setFarWake writes.
     */
    public static Boolean isFarAwakeOn(Context context) {
        return getValueBoolean(context, "cursor_column_far_awake");
    }


    public static boolean setFarWake(Context context, boolean on) {
        return setValue(context, "cursor_column_far_awake", on);
    }


    public static Boolean isOneShotOn(Context context) {
        return getValueBoolean(context, "cursor_column_one_shot");
    }


    public static boolean setOneShot(Context context, boolean on) {
        return setValue(context, "cursor_column_one_shot", on);
    }


    public static int getFarAwakeSensitivity(Context context) {
        return getValueInt(context, "cursor_column_far_awake_sensitivity");
    }


    public static boolean setFarAwakeSensitivity(Context context, int sensitivity) {
        return setValue(context, "cursor_column_far_awake_sensitivity", sensitivity);
    }

}
