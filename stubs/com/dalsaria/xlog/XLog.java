package com.dalsaria.xlog;

import android.util.Log;

/**
 * Stand-in for the XLog logging library (outside code, not in the first commit, not served by any
 * registry): writes to the Android log.
 */
public final class XLog {
    private XLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
