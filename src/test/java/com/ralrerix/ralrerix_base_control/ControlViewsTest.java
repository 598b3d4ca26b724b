/*
 * Draws the custom controls onto a bitmap canvas and checks the calls that Robolectric's legacy
 * canvas shadow records: paint colours, arc ovals and sweep angles, and the description text
 * naming each drawable drawn. The focused-background test instead reads the background swapped in
 * by setSelected. yellowStars counts drawable names in that description to learn how many rating
 * stars were drawn.
 */
package com.ralrerix.ralrerix_base_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dalsaria.screensaver.sights.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Focused backgrounds, CircleProgressView and CRatingBarView as they draw (default 320 px wide screen: 1/6 scale). */
@RunWith(RobolectricTestRunner.class)
public class ControlViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures with EXACTLY specs and lays out before drawing, so the view has its final size. The
     * cast holds only when Robolectric runs with legacy graphics, whose canvas shadow records
     * drawing calls.
     */
    private static ShadowLegacyCanvas draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    @Test
    public void focusedBackgroundsFollowSelection() {
        CFocusedBgView rect = new CFocusedBgView(context, null);
        CFocusedCircleBgView circle = new CFocusedCircleBgView(context, null);
        // Unselected, the rectangle is white with alpha 0x66. Selected, it becomes opaque white
        // and the circle switches drawable resources.
        assertEquals(0x66FFFFFF, ((ColorDrawable) rect.getBackground()).getColor());
        assertEquals(R.drawable.circle_unfocused_bg, shadowOf(circle.getBackground()).getCreatedFromResId());
        rect.setSelected(true);
        circle.setSelected(true);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) rect.getBackground()).getColor());
        assertEquals(R.drawable.circle_focused_bg, shadowOf(circle.getBackground()).getCreatedFromResId());
        assertTrue(rect.getClipToOutline());
    }

    @Test
    public void circleProgressPunchesHoleAndShowsRemainingShare() {
        // A radius of 60 at 1/6 scale is 10 px, so on a 100 by 100 view centred at 50 the pie oval
        // is 40..60. Progress 25 leaves 75% of 360, drawn as a sweep of -270.
        CircleProgressView view = new CircleProgressView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circle_pb_progress, "25").addAttribute(R.attr.circle_pb_radius_small, "60")
                .addAttribute(R.attr.circle_pb_radius_big, "120").build());
        ShadowLegacyCanvas canvas = draw(view, 100, 100);
        assertEquals(0xFFFF0000, canvas.getLastDrawnRoundRect().paint.getColor());
        // Arc 0 is the full circle of the hole, and arc 1 is the remaining-share pie.
        assertEquals(360f, canvas.getDrawnArc(0).sweepAngle, 0f); // the hole
        ShadowCanvas.ArcPaintHistoryEvent pie = canvas.getDrawnArc(1);
        assertEquals(new RectF(40, 40, 60, 60), pie.oval);
        assertEquals(-270f, pie.sweepAngle, 0f);
        assertEquals(0xFFFF0000, pie.paint.getColor());

        view.setProgress(50);
        // Progress 50 leaves half the circle, a sweep of -180.
        assertEquals(-180f, draw(view, 100, 100).getDrawnArc(1).sweepAngle, 0f);
    }

    private static int yellowStars(CRatingBarView view) {
        String drawn = draw(view, 120, 20).getDescription();
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // matches: "x star y star" splits into 3 pieces, giving 2.
        return drawn.split("star_orange_36", -1).length - 1;
    }

    @Test
    public void ratingBarReadsAttributesAndDrawsRatingTimesStep() {
        // 5 stars, rating 4, step 0.5: 4 × 0.5 = 2 yellow stars. Rating 7 gives 3.5, which appears
        // as four star draws, and rating 30 gives 15, held to the 5 stars.
        CRatingBarView view = new CRatingBarView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.stars, "5").addAttribute(R.attr.rating, "4")
                .addAttribute(R.attr.step, "0.5").addAttribute(R.attr.star_distance, "12").build());
        assertEquals(2, yellowStars(view));
        view.setRating(7f);
        // getRating returns the rating as set, not the rating times step.
        assertEquals(7f, view.getRating(), 0f);
        assertEquals(4, yellowStars(view));
        view.setRating(30f);
        assertEquals(5, yellowStars(view));
    }

    @Test
    public void ratingBarBuiltInCodeDrawsItsStarsAndTakesOtherArt() {
        // With no attributes, rating 4 still yields two yellow stars, the same count as step 0.5.
        CRatingBarView view = new CRatingBarView(context);
        view.setRating(4);
        assertEquals(2, yellowStars(view));
        // Replaces the yellow star art, so star_orange_36 vanishes from the drawing and arrow_left
        // appears twice instead.
        view.setStarYellow(R.drawable.arrow_left);
        assertEquals(0, yellowStars(view));
        assertEquals(2, draw(view, 120, 20).getDescription().split("arrow_left", -1).length - 1);
    }
}
