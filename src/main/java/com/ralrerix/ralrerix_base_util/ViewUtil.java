package com.ralrerix.ralrerix_base_util;

import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The view gives up its space too (GONE).
     */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
