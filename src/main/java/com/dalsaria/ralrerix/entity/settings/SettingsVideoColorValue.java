/*
 * Pairs a setting's value with the colour-temperature selector it applies to. Both are set at
 * construction and can be changed through setters.
 */
package com.dalsaria.ralrerix.entity.settings;

import com.dalsaria.ralrerix.platformenum.display.ColorTempTypeUserColor;

public class SettingsVideoColorValue extends BaseSettingsValue{
    private int value;
    /**
     * The ColorTempTypeUserColor annotation marks only the field; the constructor and setter take
     * plain ints.
     */
    @ColorTempTypeUserColor
    private int videoColor;
    public SettingsVideoColorValue(int value, int videoColor) {
        this.value = value;
        this.videoColor = videoColor;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getVideoColor() {
        return videoColor;
    }

    public void setVideoColor(int videoColor) {
        this.videoColor = videoColor;
    }

    @Override
    public String toString() {
        return "SettingsVideoColorValue{" +
                "value=" + value +
                ", videoColor=" + videoColor +
                '}';
    }
}
