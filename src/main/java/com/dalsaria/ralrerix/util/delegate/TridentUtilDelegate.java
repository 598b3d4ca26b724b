/*
 * Stores and reads two text settings, a dial history and a login state, under fixed column keys in
 * the shared settings provider. It mirrors the other delegate with different keys.
 */
package com.dalsaria.ralrerix.util.delegate;

import android.content.Context;

import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilBaseDelegate;

/**
 * Trident 协助者
 */
public class TridentUtilDelegate extends SettingsUtilBaseDelegate {

    public boolean setTridentDialHistory(Context context, String string) {
        return setValue(context, "trident_dial_history", string);
    }


    public String getTridentDialHistory(Context context) {
        return getValueString(context, "trident_dial_history");
    }


    public String getTridentLoginState(Context context) {
        return getValueString(context, "trident_login_state");
    }


    /**
     * The result is true when the provider's update count is zero or more, and false only after an
     * exception.
     */
    public boolean setTridentLoginState(Context context, String string) {
        return setValue(context, "trident_login_state", string);
    }

}
