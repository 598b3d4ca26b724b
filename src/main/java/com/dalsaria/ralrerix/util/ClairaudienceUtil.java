/*
 * Static facade that creates one ClairaudienceUtilDelegate on the first call of any method and
 * forwards dial-history and login-state reads and writes to it. The JSON field contents and the
 * Context pass through unchanged, and the delegate's results are returned as is.
 */
package com.dalsaria.ralrerix.util;

import android.content.Context;

import com.dalsaria.ralrerix.util.delegate.ClairaudienceUtilDelegate;

/**
 * 拨号记录
 *
 */

public class ClairaudienceUtil {

    /**
     * Shared by all four methods, so whichever runs first creates the instance the others reuse
     * for the rest of the process.
     */
    private static ClairaudienceUtilDelegate delegate;

    /**
     * @param str json中 的dial字段内容
     */
    public static boolean setClairDialHistory(Context context, String str) {
        if (delegate == null) delegate = new ClairaudienceUtilDelegate();
        return delegate.setClairDialHistory(context, str);

    }

    public static String getClairDialHistory(Context context) {
        if (delegate == null) delegate = new ClairaudienceUtilDelegate();
        return delegate.getClairDialHistory(context);
    }


    /**
     * @param str json中 的login字段内容
     */
    public static boolean setClairLoginState(Context context, String str) {
        if (delegate == null) delegate = new ClairaudienceUtilDelegate();
        return delegate.setClairLoginState(context, str);

    }

    public static String getClairLoginState(Context context) {
        if (delegate == null) delegate = new ClairaudienceUtilDelegate();
        return delegate.getClairLoginState(context);
    }

}
