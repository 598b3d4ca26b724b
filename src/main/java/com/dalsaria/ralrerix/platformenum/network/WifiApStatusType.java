/*
 * Source-retained Wi-Fi hotspot states, 12 while enabling and 13 once enabled; no disabled state
 * is defined here.
 */
package com.dalsaria.ralrerix.platformenum.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * wifi热点开启状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WifiApStatusType {

    public final static int WIFI_AP_STATE_ENABLING = 12;

    public final static int WIFI_AP_STATE_ENABLED = 13;

}
