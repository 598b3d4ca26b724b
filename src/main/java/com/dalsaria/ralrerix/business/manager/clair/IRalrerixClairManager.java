/*
 * Contract for reading and storing two strings, a dial history and a login state, each given a
 * Context.
 */
package com.dalsaria.ralrerix.business.manager.clair;

import android.content.Context;

public interface IRalrerixClairManager {

    String getClairDialHistory(Context context);

    boolean setClairDialHistory(Context context, String clairHistory);

    String getClairLoginState(Context context);

    boolean setClairLoginState(Context context, String loginState);

}
