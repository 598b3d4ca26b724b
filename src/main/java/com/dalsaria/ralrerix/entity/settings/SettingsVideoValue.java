/*
 * Pairs a video setting's value with a second integer named videoDegree. Both are required at
 * construction, can be changed by setters, and are printed by toString.
 */
package com.dalsaria.ralrerix.entity.settings;

public class SettingsVideoValue extends BaseSettingsValue{
    private int value;
    private int videoDegree;
    /**
     * No default constructor exists, so both ints must be supplied up front.
     */
    public SettingsVideoValue(int value, int videoDegree) {
        this.value = value;
        this.videoDegree = videoDegree;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getVideoDegree() {
        return videoDegree;
    }

    public void setVideoDegree(int videoDegree) {
        this.videoDegree = videoDegree;
    }

    @Override
    public String toString() {
        return "SettingsVideoValue{" +
                "value=" + value +
                ", videoDegree=" + videoDegree +
                '}';
    }
}
