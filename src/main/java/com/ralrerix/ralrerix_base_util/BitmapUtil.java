/*
 * Renders a view's current drawing into a new ARGB_8888 bitmap and wraps it as a drawable using
 * the view's resources.
 */
package com.ralrerix.ralrerix_base_util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * A snapshot of the view as drawn now, at its laid-out size.
     */
    public static Drawable createViewDrawable(View view) {
        // Math.max(1, ...) keeps createBitmap, which rejects a zero size, from failing on a view
        // not yet laid out; such a view yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}
