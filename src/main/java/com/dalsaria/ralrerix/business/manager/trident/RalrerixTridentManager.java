/*
 * Implements the trident contract by passing every get and set to the static methods of
 * TridentUtil with the same arguments. It holds no state of its own, so one instance can serve any
 * caller.
 */
package com.dalsaria.ralrerix.business.manager.trident;

import android.content.Context;

import com.dalsaria.ralrerix.util.TridentUtil;

public class RalrerixTridentManager implements IRalrerixTridentManager {

    @Override
    public String getTridentDialHistory(Context context) {
        return TridentUtil.getTridentDialHistory(context);
    }

    @Override
    public boolean setTridentDialHistory(Context context, String dialHistory) {
        return TridentUtil.setTridentDialHistory(context, dialHistory);
    }

    @Override
    public String getTridentLoginState(Context context) {
        return TridentUtil.getTridentLoginState(context);
    }

    @Override
    public boolean setTridentLoginState(Context context, String loginState) {
        return TridentUtil.setTridentLoginState(context, loginState);
    }
}
