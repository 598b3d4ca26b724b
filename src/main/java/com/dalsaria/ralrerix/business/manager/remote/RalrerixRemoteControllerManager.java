/*
 * Stores the remote controller's manufacturer name through SettingsUtils and announces each
 * successful write with a remote_connected broadcast.
 */
package com.dalsaria.ralrerix.business.manager.remote;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.ralrerix.constant.ConstantRoot;
import com.dalsaria.ralrerix.util.SettingsUtils;

public class RalrerixRemoteControllerManager implements IRalrerixRemoteManager {

    /**
     * Fallback returned by getRemoteControllerFactoryName; because it is null, callers of that
     * method must allow for a null name.
     */
    private String defaultRemoteControllerName = null;

    /**
     * Sends an action-only intent with no extras, so receivers learn that the name changed but
     * must call getRemoteControllerFactoryName to get the value.
     */
    private void sendBroadcast(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    @Override
    public String getRemoteControllerFactoryName(Context context) {
        String result = SettingsUtils.getRemoteControllerFactoryName(context);
        if (result == ConstantRoot.Uni.EMPTY_STRING) {
            return defaultRemoteControllerName;
        }
        return result;
    }

    @Override
    public boolean setRemoteControllerFactoryName(Context context, String remoteControllerFactoryName) {
        boolean result = SettingsUtils.setRemoteControllerFactoryName(context, remoteControllerFactoryName);
        if (result) {
            sendBroadcast(context, "remote_connected");
        }
        return result;
    }
}
