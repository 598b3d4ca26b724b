/*
 * Reads and writes the camera setting through SettingsUtils, falling back to a default when
 * nothing is stored, and announces each successful change with a broadcast.
 */
package com.dalsaria.ralrerix.business.manager.carema;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.ralrerix.util.SettingsUtils;

public class RalrerixCameraManager implements IRalrerixCameraManager {


    //不管使用默认的还是配置的，应该都是打开的
    private boolean defaultCameraOn = true;

    @Override
    public boolean isCameraOn(Context context) {
        Boolean on = SettingsUtils.isCameraOn(context);
        // A null from SettingsUtils means no stored value, so the default, which is on, is
        // returned.
        if (on == null) {
            return defaultCameraOn;
        }
        return on;
    }

    @Override
    public boolean setCameraOn(Context context, boolean isOn) {
        boolean b = SettingsUtils.setCameraOn(context, isOn);
        // The broadcast is sent only after a successful write, so listeners are not told of an
        // unsaved change.
        if (b) {
            sendBroadcast(context, "camera_on_changed");
        }
        return b;
    }


    private void sendBroadcast(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

}
