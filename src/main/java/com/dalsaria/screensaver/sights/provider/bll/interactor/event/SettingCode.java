/*
 * Holds integer setting codes; the time zone setting uses code zero.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.event;

public class SettingCode {
    public static final int SETTING_CODE_TIME_ZONE = 0;
}
