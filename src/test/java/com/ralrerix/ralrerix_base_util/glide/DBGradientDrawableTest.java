/*
 * Draws a DBGradientDrawable onto a Robolectric canvas and reads the shadow's round-rect history
 * to check the rectangle, the corner radius, and the gradient's end point and colours. The
 * shader's coordinates and colours are read by reflection from its private fields.
 */
package com.ralrerix.ralrerix_base_util.glide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/** DBGradientDrawable paints its bounds as a rounded rectangle with a diagonal gradient. */
@RunWith(RobolectricTestRunner.class)
public class DBGradientDrawableTest {

    @Test
    public void fillsRoundedBoundsWithDiagonalGradient() {
        DBGradientDrawable drawable = new DBGradientDrawable(Color.RED, Color.BLUE, 20);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        drawable.draw(canvas);
        ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(canvas);
        // Drawing while the bounds are still empty must paint nothing, so the count stays at zero
        // until setBounds.
        assertEquals("nothing before a size", 0, shadow.getRoundRectPaintHistoryCount());
        drawable.setBounds(0, 0, 200, 100);
        drawable.draw(canvas);
        ShadowCanvas.RoundRectPaintHistoryEvent event = shadow.getLastDrawnRoundRect();
        assertEquals(new RectF(0, 0, 200, 100), event.rect);
        assertEquals(20f, event.rx, 0f);
        Object gradient = event.paint.getShader();
        // The gradient ends at the bottom-right corner, so its end point equals the bounds' size,
        // 200 by 100.
        assertEquals(200f, (float) ReflectionHelpers.getField(gradient, "mX1"), 0f);
        assertEquals(100f, (float) ReflectionHelpers.getField(gradient, "mY1"), 0f);
        // mColorLongs holds the colours as long values, and Color.toArgb turns each back into an
        // int so it can be compared with RED and BLUE.
        long[] colors = ReflectionHelpers.getField(gradient, "mColorLongs");
        assertEquals(Color.RED, Color.toArgb(colors[0]));
        assertEquals(Color.BLUE, Color.toArgb(colors[1]));
    }
}
