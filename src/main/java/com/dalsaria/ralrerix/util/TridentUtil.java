/*
 * Stores and reads projection dial history and login state as strings by forwarding each call to a
 * TridentUtilDelegate. Each of the four methods creates the delegate on first use if none exists,
 * so all of them share that one instance afterward.
 */
package com.dalsaria.ralrerix.util;

import android.content.Context;

import com.dalsaria.ralrerix.util.delegate.TridentUtilDelegate;

public class TridentUtil {
    /**
     * Set on the first call to any method and never reset, so later calls reuse the same delegate.
     */
    private static TridentUtilDelegate sTridentUtilDelegate;

    /**
     * 设置投影历史信息内容
     * */
    public static boolean setTridentDialHistory(Context ct, String jsonString){
        if (sTridentUtilDelegate == null){
            sTridentUtilDelegate = new TridentUtilDelegate();
        }
        // The delegate's result, success flag or stored text, is returned unchanged.
        return sTridentUtilDelegate.setTridentDialHistory(ct,jsonString);
    }
    
    /**
     * 获取投影历史信息内容
     * */
    public static String getTridentDialHistory(Context ct){
        if (sTridentUtilDelegate == null){
            sTridentUtilDelegate = new TridentUtilDelegate();
        }
        return sTridentUtilDelegate.getTridentDialHistory(ct);
    }

    /**
     * 设置投影用户登录状态
     * */
    public static boolean setTridentLoginState(Context ct, String jsonString){
        if (sTridentUtilDelegate == null){
            sTridentUtilDelegate = new TridentUtilDelegate();
        }
        return sTridentUtilDelegate.setTridentLoginState(ct,jsonString);
    }

    /**
     * 获取投影用户登录状态
     * */
    public static String getTridentLoginState(Context ct){
        if (sTridentUtilDelegate == null){
            sTridentUtilDelegate = new TridentUtilDelegate();
        }
        return sTridentUtilDelegate.getTridentLoginState(ct);
    }
}
