/*
 * Reads and writes one on/off setting under a single provider key. The getter returns a nullable
 * Boolean and the setter returns the update result.
 */
package com.dalsaria.ralrerix.util.delegate.settingsutil;

import android.content.Context;

/**
 * Mic 数据提供协助者
 */
public class SettingsUtilMicDelegate  extends SettingsUtilBaseDelegate {


    public Boolean isMicOn(Context context) {
        return getValueBoolean(context, "cursor_column_mic_on");
    }


    public boolean setMicOn(Context context, boolean on) {
        return setValue(context, "cursor_column_mic_on", on);
    }

}
