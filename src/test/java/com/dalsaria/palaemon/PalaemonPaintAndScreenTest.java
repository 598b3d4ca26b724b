/*
 * Checks the focus-frame painter and the screen helpers on a 1920x1080 mdpi configuration. The
 * frame tests place DB views by margin in a FrameLayout and use show to lay a full-size
 * DalsariaPalaemonFocusPaintView over them. They then call onDraw on a canvas that only records
 * each drawBitmap destination, so the frame's placement is read from the union of its slices. The
 * frame settles over time, so drawWhenAt redraws until that union reaches the expected rect. The
 * last two tests cover Axis/AxisInner scaling from the design size and RoundedRectHelperApi21's
 * rounded outline.
 */
package com.dalsaria.palaemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.axis.AxisInner;
import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.leanback.RoundedRectHelperApi21;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaintView;
import com.dalsaria.screensaver.sights.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class PalaemonPaintAndScreenTest {

    /** Records where each slice of the frame is drawn. */
    private static class SliceCanvas extends Canvas {
        final List<Rect> slices = new ArrayList<>();

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            // Stores a copy of dst so later changes to the passed rect do not alter the record;
            // the bitmap and paint are ignored and nothing is drawn.
            slices.add(new Rect(dst));
        }

        Rect union() {
            // Starts from the first slice, so it must be called only when slices is non-empty;
            // drawWhenAt checks that first.
            Rect union = new Rect(slices.get(0));
            for (Rect slice : slices) {
                union.union(slice);
            }
            return union;
        }
    }

    /**
     * Field initialisers run per test instance, so each test gets its own activity, root and paint
     * view; the paint view joins root only in show.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final DalsariaPalaemonFocusPaintView paintView = new DalsariaPalaemonFocusPaintView(activity);

    private DBView addItem(int left, int top) {
        DBView view = new DBView(activity);
        view.setFocusable(true);
        // Every item is 200 by 100, placed by its left and top margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
        return view;
    }

    private void show(FocusedBgResource art) {
        // -1 is MATCH_PARENT, so the paint view covers the whole root and can draw over any item.
        root.addView(paintView, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);
        // The paint view gets its bitmap before setCurbmp hands it the frame resource.
        paintView.setBitmapRect(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        art.focusedBgType = 1;
        paintView.setCurbmp(art);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Rect windowRect(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Builds the rect from the view's window position and its laid-out size, which is what the
        // slice unions are compared against.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Draws the frame until it stands on the expected rect (the move is animated on a worker). */
    private SliceCanvas drawWhenAt(Rect expected) throws InterruptedException {
        SliceCanvas canvas = new SliceCanvas();
        // Up to 500 tries 20 ms apart, about ten seconds, then the last canvas is returned as is
        // and the caller's assertion decides.
        for (int i = 0; i < 500; i++) {
            canvas.slices.clear();
            paintView.onDraw(canvas);
            // The empty check guards union, which reads the first slice.
            if (!canvas.slices.isEmpty() && canvas.union().equals(expected)) {
                break;
            }
            Thread.sleep(20);
        }
        return canvas;
    }

    /** Moving focus between two views moves the painted frame onto the new view's rect. */
    @Test
    public void frameFollowsFocusToTheNewView() throws InterruptedException {
        DBView first = addItem(40, 40);
        DBView second = addItem(600, 300);
        show(new FocusedBgResource(PalaemonFocusPaintViewDelegate.DrawType.eight, 0, 20, 60, 60, 0, 0, 0, 0));
        // first's listener moves the frame on every focus change, while second's moves it only
        // when it gains focus.
        first.setOnPalaemonFocusListener((v, hasFocus) -> paintView.showFocusedViewMove(v));
        second.setOnPalaemonFocusListener((v, hasFocus) -> {
            if (hasFocus) {
                paintView.moveFocus(v, 0, 0);
            }
        });
        first.setFocusRightView(second);
        first.requestFocus();
        assertEquals(windowRect(first), drawWhenAt(windowRect(first)).union());

        // right() follows the focus-right target set above, as a D-pad right would.
        first.right();

        assertTrue(second.isFocused());
        SliceCanvas canvas = drawWhenAt(windowRect(second));
        // DrawType.eight draws the frame as eight slices, and their union must match the second
        // view's rect exactly.
        assertEquals(8, canvas.slices.size());
        assertEquals(windowRect(second), canvas.union());
        assertNotEquals(windowRect(first), windowRect(second));
    }

    /** In the five-part frame each side slice reaches out by its own side's offset only. */
    @Test
    public void fivePartSlicesUseTheirOwnSideOffsets() throws InterruptedException {
        DBView item = addItem(100, 100);
        // Going by the rect awaited below, the 6 and 2 here push the frame 6 pixels past the
        // item's left edge and 2 past its right.
        show(new FocusedBgResource(PalaemonFocusPaintViewDelegate.DrawType.four, 0, 20, 60, 60, 6, 0, 2, 0));
        item.requestFocus();
        paintView.showFocusedViewMove(item);
        Rect rect = windowRect(item);
        SliceCanvas canvas = drawWhenAt(new Rect(rect.left - 6, rect.top, rect.right + 2, rect.bottom));

        Rect left = canvas.slices.get(0);
        Rect right = canvas.slices.get(1);
        // The left slice runs from 6 outside the item to 14 inside, a 20-wide band; the right one
        // has 2 outside and 18 inside, so each side applies only its own offset.
        assertEquals(new Rect(rect.left - 6, rect.top, rect.left + 14, rect.bottom), left);
        assertEquals(new Rect(rect.right - 18, rect.top, rect.right + 2, rect.bottom), right);
    }

    /** After a detach has released the preset bitmap, showing the frame again draws it from its drawable. */
    @Test
    public void frameIsDrawnAgainAfterThePaintViewIsReattached() throws InterruptedException {
        DBView item = addItem(100, 100);
        FocusedBgResource art = new FocusedBgResource(PalaemonFocusPaintViewDelegate.DrawType.eight,
                R.drawable.arrow_left, 20, 60, 60, 0, 0, 0, 0);
        show(art);
        item.requestFocus();
        paintView.showFocusedViewMove(item);
        drawWhenAt(windowRect(item));

        // Detaches and re-attaches the paint view, then hands it the same resource again, so it
        // has to rebuild its slices from the drawable id.
        root.removeView(paintView);
        root.addView(paintView, new FrameLayout.LayoutParams(-1, -1));
        paintView.setCurbmp(art);
        SliceCanvas canvas = new SliceCanvas();
        // One draw is enough because the frame already stood on the item before the detach, so no
        // move is pending.
        paintView.onDraw(canvas);
        assertEquals(8, canvas.slices.size());
        assertEquals(windowRect(item), canvas.union());
    }

    /** Axis and AxisInner scale 1920x1080 design sizes to a 1280x720 screen. */
    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-mdpi")
    public void axisScalesDesignSizesToTheScreen() {
        // init reads the screen from the activity; this method's own Config gives 1280x720, two
        // thirds of the 1920x1080 design.
        Axis.init(activity);
        assertEquals(640, Axis.scaleX(960));
        assertEquals(360, Axis.scaleY(540));
        // scale uses the same two-thirds factor, 30 to 20, and toDesignX reverses scaleX, 640 back
        // to 960.
        assertEquals(20, Axis.scale(30));
        assertEquals(960, Axis.toDesignX(640));
        assertEquals(640, AxisInner.scaleX(960));
        assertEquals(360, AxisInner.scaleY(540));
        assertEquals(20, AxisInner.scale(30));
        assertEquals(1280, AxisInner.getWidth());
    }

    /** The view is clipped to a rounded outline of its own bounds. */
    @Test
    public void roundedOutlineClipsTheView() {
        View view = new View(activity);
        view.layout(0, 0, 200, 100);
        // The radius 12 is expected back from the outline below, over the view's full 200x100
        // bounds.
        RoundedRectHelperApi21.setClipToRoundedOutline(view, true, 12);

        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect bounds = new Rect();
        // Outline.getRect succeeds only for a rect or rounded-rect outline, and it fills in
        // bounds.
        assertTrue(outline.getRect(bounds));
        assertEquals(new Rect(0, 0, 200, 100), bounds);
        assertEquals(12f, outline.getRadius(), 0f);
        assertTrue(view.getClipToOutline());
    }
}
