/*
 * Reads and writes one on/off setting under a single provider key. The getter returns a nullable
 * Boolean and the setter returns the update result.
 */
package com.dalsaria.ralrerix.util.delegate.settingsutil;

import android.content.Context;

/**
 * Speaker 设置协助者
 */
public class SettingsUtilSpeakerDelegate extends SettingsUtilBaseDelegate {

    public Boolean isSpeakerOn(Context context) {
        return getValueBoolean(context, "cursor_column_speaker_on");
    }

    public boolean setSpeakerOn(Context context, boolean on) {
        return setValue(context, "cursor_column_speaker_on", on);
    }

}
