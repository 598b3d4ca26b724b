/*
 * Contract for reading and writing a dial-history string and a login-state string through a
 * Context, where each setter returns a success flag.
 */
package com.dalsaria.ralrerix.business.manager.trident;

import android.content.Context;

public interface IRalrerixTridentManager {

    String getTridentDialHistory(Context context);

    boolean setTridentDialHistory(Context context, String dialHistory);

    String getTridentLoginState(Context context);

    boolean setTridentLoginState(Context context, String loginState);
}
