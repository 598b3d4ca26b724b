/*
 * Stores and reads two text settings, a dial history and a login state, under fixed column keys in
 * the shared settings provider, using the inherited query and update helpers.
 */
package com.dalsaria.ralrerix.util.delegate;

import android.content.Context;

import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilBaseDelegate;

/**
 * Clairaudience 协助者
 */
public class ClairaudienceUtilDelegate extends SettingsUtilBaseDelegate {

    public boolean setClairDialHistory(Context context, String string) {
        return setValue(context, "clair_dial_history", string);
    }


    public String getClairDialHistory(Context context) {
        return getValueString(context, "clair_dial_history");
    }


    /**
     * A getter gives EMPTY_STRING from ConstantRoot.Uni when no row carries the key or the query
     * fails, so a caller cannot tell that case from a stored value.
     */
    public String getClairLoginState(Context context) {
        return getValueString(context, "clair_login_state");
    }


    public boolean setClairLoginState(Context context, String string) {
        return setValue(context, "clair_login_state", string);
    }
}
