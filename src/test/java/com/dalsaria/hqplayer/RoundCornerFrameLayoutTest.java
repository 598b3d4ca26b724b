/*
 * Checks that the rounded-corner layout clips its drawing to the padded content box. The radius
 * can come from XML attributes, from setRoundCorner before sizing, or from setRoundCorner after a
 * first draw, and with no radius no clip is requested. Each case lays the view out at 100x60 with
 * 5/4 padding and draws into a recording canvas. The bounds of the last clipPath that canvas saw
 * are then compared.
 */
package com.dalsaria.hqplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dalsaria.hqplayer.round.RoundCornerFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RoundCornerFrameLayout reads corner_radius from its attributes and clips inside its padding. */
@RunWith(RobolectricTestRunner.class)
public class RoundCornerFrameLayoutTest {

    /** Records the clip that a draw asks for. */
    private static class ClipCanvas extends Canvas {
        /**
         * Bounds of the last path passed to clipPath; stays null if the draw never clips, which
         * noRadiusDrawsUnclipped relies on.
         */
        RectF clip;

        ClipCanvas() {
            // The backing bitmap matches the 100x60 size that draw lays the layout out at.
            super(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888));
        }

        @Override
        public boolean clipPath(Path path) {
            clip = new RectF();
            // With exact set to true the bounds are the tight box of the rounded path, so curved
            // corners still give the full padded rectangle.
            path.computeBounds(clip, true);
            return super.clipPath(path);
        }
    }

    private ClipCanvas draw(AttributeSet attrs) {
        return draw(new RoundCornerFrameLayout(RuntimeEnvironment.getApplication(), attrs));
    }

    private ClipCanvas draw(RoundCornerFrameLayout layout) {
        // Padding 5 left/right and 4 top/bottom on a 100x60 box gives the expected clip (5, 4, 95,
        // 56): 100-5 is 95 and 60-4 is 56.
        layout.setPadding(5, 4, 5, 4);
        layout.layout(0, 0, 100, 60);
        ClipCanvas canvas = new ClipCanvas();
        layout.draw(canvas);
        return canvas;
    }

    @Test
    public void radiusFromAttributesClipsInsideThePadding() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "8").build();
        assertEquals(new RectF(5, 4, 95, 56), draw(attrs).clip);
    }

    @Test
    public void radiusSetInCodeClipsInsideThePadding() {
        RoundCornerFrameLayout layout = new RoundCornerFrameLayout(RuntimeEnvironment.getApplication());
        layout.setRoundCorner(12);
        assertEquals(new RectF(5, 4, 95, 56), draw(layout).clip);
    }

    @Test
    public void radiusSetAfterTheLayoutIsSizedClipsInsideThePadding() {
        RoundCornerFrameLayout layout = new RoundCornerFrameLayout(RuntimeEnvironment.getApplication());
        // This first draw sizes the layout before the radius is set, so the case covers a radius
        // change on an already laid-out view.
        draw(layout);
        layout.setRoundCorner(12);
        assertEquals(new RectF(5, 4, 95, 56), draw(layout).clip);
    }

    @Test
    public void noRadiusDrawsUnclipped() {
        assertNull(draw(Robolectric.buildAttributeSet().build()).clip);
    }
}
