/*
 * Static helpers that hand a value to a callback: only when a predicate passes, returning the
 * value itself, returning the callback's result, or running a no-argument callback with any
 * Throwable caught and its stack trace printed. _callIfNotNull is _callCondition with a null-check
 * predicate.
 */
package com.dalsaria.xfunc.usage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralrerix.ralrerix_base_support.usage.XFunc0;
import com.ralrerix.ralrerix_base_support.usage.XFunc1;
import com.ralrerix.ralrerix_base_support.usage.XFunc1R;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class Usage {
    public static <T> void _callIfNotNull(@Nullable T t, @NonNull XFunc1<T> nonNullCallBack) {
        _callCondition(t, new XFunc1R<T, Boolean>() {
            @Override
            public Boolean call(T t) {
                return t != null;
            }
        }, nonNullCallBack);
    }

    public static <T> void _callCondition(T t, @NonNull XFunc1R<T, Boolean> condition, @NonNull XFunc1<T> callback) {
        if (condition.call(t)) {
            callback.call(t);
        }
    }

    /**
     * Returns the same t it was given, after the callback has run on it; _use does the same but
     * returns nothing.
     */
    public static <T> T _apply(T t, @NonNull XFunc1<T> callback) {
        callback.call(t);
        return t;
    }

    public static <T> void _use(T t, @NonNull XFunc1<T> callback) {
        callback.call(t);
    }

    public static <T, R> R _with(T t, @NonNull XFunc1R<T, R> callback) {
        return callback.call(t);
    }

    public static void _callSafe(XFunc0 xFunc0) {
        try {
            xFunc0.call();
        } catch (Throwable throwable) {
            ThrowableExtension.printStackTrace(throwable);
        }
    }
}
