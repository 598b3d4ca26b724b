/*
 * Shows short toasts built with the application context, so a toast holds that context rather than
 * the caller's activity.
 */
package com.ralrerix.ralrerix_base_viewer.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showShort(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
