/*
 * Reads string resources through the application instance.
 */
package com.dalsaria.screensaver.sights.utils;

import com.dalsaria.screensaver.sights.application.ScreenSaverSightsApplication;
import com.ralrerix.ralrerix_base_util.ResUtil;

public class ResUtils extends ResUtil {

    /**
     * 安全获取string
     */
    public static String getString(int id) {
        // Catching Throwable means a bad id or an unset instance returns an empty string.
        try {
            return ScreenSaverSightsApplication.instance.getString(id);
        } catch (Throwable e) {
            return "";
        }
    }
}
