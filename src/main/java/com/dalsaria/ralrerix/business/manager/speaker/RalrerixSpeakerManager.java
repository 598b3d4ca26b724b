/*
 * Keeps speaker state through SettingsUtils, reading it as off when no value comes back, and
 * broadcasts speaker_on_changed only after a successful write.
 */
package com.dalsaria.ralrerix.business.manager.speaker;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.ralrerix.util.SettingsUtils;

public class RalrerixSpeakerManager implements IRalrerixSpeakerManager {

    private boolean defaultSpeakerOn = false;

    public RalrerixSpeakerManager() {
    }

    @Override
    public boolean isSpeakerOn(Context context) {
        Boolean result = SettingsUtils.isSpeakerOn(context);
        // A null result falls back to defaultSpeakerOn, which is false, unlike the microphone
        // manager's default of on.
        if (result == null) {
            return defaultSpeakerOn;
        }
        return result;
    }

    @Override
    public boolean setSpeakerOn(Context context, boolean isOn) {
        boolean result = SettingsUtils.setSpeakerOn( context, isOn);
        if (result) {
            sendBroadcast(context, "speaker_on_changed");
        }
        return result;
    }

    /**
     * Action-only intent with no extras, so receivers must call isSpeakerOn to get the new state.
     */
    private void sendBroadcast(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }
}
