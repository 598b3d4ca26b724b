/*
 * Thin pass-through that reads and saves the child mode status integer through SettingsUtils, with
 * no default value and no change broadcast.
 */
package com.dalsaria.ralrerix.business.manager.other;

import android.content.Context;

import com.dalsaria.ralrerix.util.SettingsUtils;

public class ChildModeManager {
    public int getChildModeStatus(Context context) {
        return SettingsUtils.getIntChildModeStatus(context);
    }

    public void saveChildModeStatus(Context context, int status) {
        SettingsUtils.saveIntChildModeStatuse(context, status);
    }
}
