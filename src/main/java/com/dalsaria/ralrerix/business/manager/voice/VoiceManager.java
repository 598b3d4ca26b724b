/*
 * Reads and writes the voice output type as an int through SettingsUtils. The class holds no state
 * and adds no range check on the value.
 */
package com.dalsaria.ralrerix.business.manager.voice;

import android.content.Context;

import com.dalsaria.ralrerix.util.SettingsUtils;

public class VoiceManager {

    public int getVoiceOutPutType(Context context) {
        return SettingsUtils.getIntVoiceOutPutType(context);
    }

    public void saveVoiceOutPutType(Context context, int voiceOutPutType) {
        SettingsUtils.saveIntVoiceOutPutType(context, voiceOutPutType);
    }
}
