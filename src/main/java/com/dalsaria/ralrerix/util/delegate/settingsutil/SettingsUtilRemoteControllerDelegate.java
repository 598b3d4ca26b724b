/*
 * Reads and writes one text setting under a single provider key, returning the EMPTY_STRING
 * default when it is absent and the update outcome when set.
 */
package com.dalsaria.ralrerix.util.delegate.settingsutil;

import android.content.Context;

/**
 * RemoteController 数据的协助者
 */
public class SettingsUtilRemoteControllerDelegate extends SettingsUtilBaseDelegate {


    public String getRemoteControllerFactoryName(Context context) {
        return getValueString(context, "cursor_column_controller_factory_name");
    }


    public boolean setRemoteControllerFactoryName(Context context, String name) {
        return setValue(context, "cursor_column_controller_factory_name", name);
    }

}
