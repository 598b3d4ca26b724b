/*
 * Keeps microphone state through SettingsUtils, defaulting to on when no value comes back, and
 * broadcasts a change only after a successful write.
 */
package com.dalsaria.ralrerix.business.manager.mic;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.ralrerix.util.SettingsUtils;

public class RalrerixMicManager implements IRalrerixMicManager {

    private boolean defaultMicOn = true;

    public RalrerixMicManager() {
    }

    @Override
    public boolean isMicOn(Context context) {
        Boolean result = SettingsUtils.isMicOn(context);
        // A null result falls back to defaultMicOn, which is true.
        if (result == null) {
            return defaultMicOn;
        }
        return result;
    }

    @Override
    public boolean setMicOn(Context context, boolean isOn) {
        boolean result = SettingsUtils.setMicOn(context, isOn);
        if (result) {
            sendBroadcast(context, "mic_on_changed");
        }
        return result;
    }

    /**
     * The intent carries only an action and no extras, so receivers must call isMicOn to learn the
     * new state.
     */
    private void sendBroadcast(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }
}
