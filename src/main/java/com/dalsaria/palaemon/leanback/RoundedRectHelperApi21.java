/*
 * Turns rounded clipping of a view on or off by swapping its outline provider and its
 * clip-to-outline flag together.
 */
package com.dalsaria.palaemon.leanback;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded-rect outline of its own bounds (API 21 and later).
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RoundedRectHelperApi21 {

    public static void setClipToRoundedOutline(View view, boolean clip, final int roundedCornerRadius) {
        if (clip) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Reads width and height each time the outline is asked for, so the rounded
                    // rect follows later size changes instead of the size when clipping was set.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundedCornerRadius);
                }
            });
        } else {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        }
        view.setClipToOutline(clip);
    }
}
