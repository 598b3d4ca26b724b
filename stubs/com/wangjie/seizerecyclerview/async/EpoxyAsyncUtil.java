/*
 * Stand-in for the SeizeRecyclerView library's EpoxyAsyncUtil (not served by any registry): the two
 * main-thread handlers that MainThreadExecutor uses. Before API 28 the async one is a plain handler.
 */
package com.wangjie.seizerecyclerview.async;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class EpoxyAsyncUtil {
    public static final Handler MAIN_THREAD_HANDLER = new Handler(Looper.getMainLooper());
    /** Its messages are not held back by the main thread's sync barriers (layout passes). */
    public static final Handler AYSNC_MAIN_THREAD_HANDLER = Build.VERSION.SDK_INT >= 28
            ? Handler.createAsync(Looper.getMainLooper()) : MAIN_THREAD_HANDLER;

    private EpoxyAsyncUtil() {
    }
}
