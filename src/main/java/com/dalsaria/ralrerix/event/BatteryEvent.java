/*
 * Serializable event carrying whether the device is charging and the battery level as an int
 * percentage, built by either constructor and changeable through setters.
 */
package com.dalsaria.ralrerix.event;

import java.io.Serializable;

public class BatteryEvent implements Serializable {

    private boolean isInCharged;
    /**
     * Stored as given, with no range check.
     */
    private int batteryPercent;

    public BatteryEvent(boolean isInCharged, int batteryPercent) {
        this.isInCharged = isInCharged;
        this.batteryPercent = batteryPercent;
    }

    /**
     * Leaves the fields at their Java defaults, false and 0, until the setters run.
     */
    public BatteryEvent() {
    }

    public boolean isInCharged() {
        return isInCharged;
    }

    public void setInCharged(boolean inCharged) {
        isInCharged = inCharged;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    @Override
    public String toString() {
        return "BatteryEvent{" +
                "isInCharged=" + isInCharged +
                ", batteryPercent=" + batteryPercent +
                '}';
    }
}
