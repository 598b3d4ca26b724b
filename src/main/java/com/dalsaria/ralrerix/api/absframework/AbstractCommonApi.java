/*
 * Gives a Common implementation in which no call reaches the device. Void setters and actions
 * return at once, boolean queries and setters report false, int getters report 0, and String or
 * List getters report null, except where a method below notes otherwise. Nothing is stored, so a
 * getter never reflects an earlier set call: after setFanSpeed(3), getFanSpeed still returns 0.
 */
package com.dalsaria.ralrerix.api.absframework;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;
import com.dalsaria.ralrerix.entity.settings.device.DeviceInfoEntity;

import java.util.List;

public class AbstractCommonApi implements PlatFormFrameworkApi.Common {
    @Override
    public boolean isRemoteControlEnable() {
        return false;
    }

    @Override
    public boolean isScreenshotEnable() {
        return false;
    }

    @Override
    public void setScreenShotEnable( boolean enable) {
    }

    @Override
    public void setRemoteControlEnable( boolean enable) {
    }

    @Override
    public int getFanSpeed() {
        return 0;
    }

    /**
     * Returns an empty string instead of null, unlike most String getters here.
     */
    @Override
    public String screenShot() {
        return "";
    }

    @Override
    public boolean setRemoteFindEnable( boolean enable) {
        return false;
    }

    @Override
    public boolean isRemoteFindEnable() {
        return false;
    }

    @Override
    public String getSystemVersionName() {
        return null;
    }

    @Override
    public String getSystemSerialNum() {
        return null;
    }

    /**
     * The context is ignored and no reset takes place.
     */
    @Override
    public void factoryReset(Context context) {
    }

    @Override
    public void setFanSpeed( int speed) {
    }

    @Override
    public void systemSleep() {
    }

    @Override
    public void reboot() {
    }

    @Override
    public void setFanMode( int mode) {
    }

    @Override
    public int getFanMode() {
        return 0;
    }

    /**
     * Returns a two-element array whose entries are both null, so indexes 0 and 1 are valid but
     * their values must be null-checked.
     */
    @Override
    public String[] getIndicatorLightState() {
        return new String[2];
    }

    @Override
    public boolean setIndicatorLightState( int position_work0_standby1, boolean open) {
        return false;
    }

    @Override
    public boolean isIndicatorLightStateOn( int position_work0_standby1) {
        return false;
    }

    @Override
    public boolean isStrEnabled() {
        return false;
    }

    @Override
    public boolean isStrFinished() {
        return false;
    }

    @Override
    public void setStrEnable( boolean str) {
    }

    @Override
    public void switchSystemLanguage( String language) {
    }

    /**
     * The argument is ignored and the result is always null.
     */
    @Override
    public String getCurrentSystemLanguage(String intent) {
        return null;
    }

    @Override
    public boolean enableAdb( boolean enable) {
        return false;
    }

    @Override
    public boolean isEnable3D() {
        return false;
    }

    @Override
    public boolean enable3D( boolean enable) {
        return false;
    }

    @Override
    public int get3DStatus() {
        return 0;
    }

    @Override
    public void connectThirdPartyApp() {
    }

    @Override
    public void runScreenSaver() {
    }

    @Override
    public void closeScreenSaver() {
    }

    @Override
    public void setScreenSaver( int times) {
    }

    @Override
    public int getScreenSaverStartupTime() {
        return 0;
    }

    /**
     * Returns null, not an empty list, so callers must null-check before iterating.
     */
    @Override
    public List<String> getThirdInstallList() {
        return null;
    }

    @Override
    public boolean isAppEnableInstall() {
        return false;
    }

    @Override
    public boolean setAppEnableInstall(boolean enable) {
        return false;
    }

    @Override
    public boolean setAppAutoUpdate(boolean autoUpdate) {
        return false;
    }

    /**
     * The whitelist and the flag are both discarded.
     */
    @Override
    public void setCanInstallApps(Context context, List<String> installWhiteAppList, boolean bCanInstall) {
    }

    @Override
    public String mountIso( String isoFileName) {
        return null;
    }

    @Override
    public boolean setListAppLimit(List<String> applimitList) {
        return false;
    }

    /**
     * The Nullable annotation makes null part of this method's contract, so callers are expected
     * to check the result.
     */
    @Override
    @Nullable
    public List<String> getListAppLimit() {
        return null;
    }

    /**
     * Returns -1, unlike the other int getters here, which return 0; code reading this value
     * cannot assume it is non-negative.
     */
    @Override
    public int getAppProcessLimit() {
        return -1;
    }

    @Override
    public void setAppProcessLimit( int n) {
    }

    /**
     * Refuses every package, whatever the context and name.
     */
    @Override
    public boolean allowInstall(Context context, String pkgName) {
        return false;
    }

    @Override
    public void setCoverProtectEnable( boolean enable) {
    }

    @Override
    public boolean isCoverProtectEnable() {
        return false;
    }

    @Override
    public int getRemoteSpeechSensitivity() {
        return 0;
    }

    @Override
    public void setRemoteSpeechSensitivity( int contacts) {
    }

    @Override
    public void switchRemoteSpeechDistrub( boolean bIsOn) {
    }

    @Override
    public boolean isRemoteSpeechDistrubOn() {
        return false;
    }

    @Override
    public void switchRemoteSpeechToggle( boolean bIsOn) {
    }

    @Override
    public boolean isRemoteSpeechToggleOn() {
        return false;
    }

    @Override
    public void switchRemoteSpeechWakeupColseScope( int scope) {
    }

    /**
     * Returns a fixed 1 instead of 0; switchRemoteSpeechWakeupColseScope stores nothing, so this
     * value never changes.
     */
    @Override
    public int getRemoteSpeechWakeupCloseScope() {
        return 1;
    }

    /**
     * Returns the fixed placeholder "NA" instead of null.
     */
    @Override
    public String getRemoteControlManufactor() {
        return "NA";
    }

    @Override
    public String getRemoteSerialNumber() {
        return null;
    }

    @Override
    public String getRemoteBatteryValue() {
        return null;
    }

    @Override
    public void openScreen() {
    }

    @Override
    public void closeScreen() {
    }

    /**
     * The only boolean query here that returns true; closeScreen does not change it.
     */
    @Override
    public boolean isScreenOn() {
        return true;
    }

    @Override
    public void setScreenOffTime( int timeOutInSeconds) {
    }

    @Override
    public int getScreenOffTime() {
        return 0;
    }

    @Override
    public boolean updateListAppLimit(String appName, boolean bEnable) {
        return false;
    }

    @Override
    public void updateProcessLimitList() {
    }

    @Override
    public boolean switchDimension( int dim) {
        return false;
    }

    /**
     * Returns null, so callers must check before reading device details.
     */
    @Override
    public DeviceInfoEntity getDeviceInfo() {
        return null;
    }
}
