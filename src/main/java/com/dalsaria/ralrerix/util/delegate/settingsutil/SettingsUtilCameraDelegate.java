/*
 * Reads and writes a single on/off setting under one provider key, returning the nullable Boolean
 * from the base getter and the update outcome from setValue.
 */
package com.dalsaria.ralrerix.util.delegate.settingsutil;

import android.content.Context;

/**
 * Camera 设置协助者
 */
public class SettingsUtilCameraDelegate extends SettingsUtilBaseDelegate {


    public Boolean isCameraOn(Context context) {
        return getValueBoolean(context, "cursor_column_camera_on");
    }


    public boolean setCameraOn(Context context, boolean on) {
        return setValue(context, "cursor_column_camera_on", on);
    }


}
