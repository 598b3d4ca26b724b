/*
 * Passes each call unchanged to the matching ClairaudienceUtil method, adding no defaults, checks
 * or broadcasts, so results reach the caller exactly as the utility returns them.
 */
package com.dalsaria.ralrerix.business.manager.clair;

import android.content.Context;

import com.dalsaria.ralrerix.util.ClairaudienceUtil;

public class RalrerixClairManager implements IRalrerixClairManager {

    @Override
    public String getClairDialHistory(Context context) {
        return ClairaudienceUtil.getClairDialHistory(context);
    }

    @Override
    public boolean setClairDialHistory(Context context, String clairHistory) {
        return ClairaudienceUtil.setClairDialHistory(context,clairHistory);
    }

    @Override
    public String getClairLoginState(Context context) {
        return ClairaudienceUtil.getClairLoginState(context);
    }

    @Override
    public boolean setClairLoginState(Context context, String loginState) {
        return ClairaudienceUtil.setClairLoginState(context,loginState);
    }
}
