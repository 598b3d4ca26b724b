/*
 * Static lookups for colors and drawables through ContextCompat. It also scales design pixel
 * values on each axis through the GonScreenAdapter singleton. The class is not final and has no
 * private constructor, so apps can subclass it.
 */
package com.ralrerix.ralrerix_base_util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dalsaria.gonzalez.GonScreenAdapter;

/**
 * Resource lookups; open for the apps' own ResUtils.
 */
public class ResUtil {

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    /**
     * A 1920x1080 design width in screen pixels.
     */
    public static int px2GonX(int designPx) {
        return GonScreenAdapter.getInstance().scaleX(designPx);
    }

    /**
     * The vertical counterpart of px2GonX, using the adapter's Y scale for heights and vertical
     * offsets.
     */
    public static int px2GonY(int designPx) {
        return GonScreenAdapter.getInstance().scaleY(designPx);
    }
}
