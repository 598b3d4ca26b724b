/*
 * Places a red 200x100 anchor at chosen margins inside a FrameLayout and shows an
 * AutoLocationListOptionDialog for it. It then checks the side the list opens on, the content
 * margins against the anchor's screen position, the snapshot drawn over the anchor, and the click
 * callback. The qualifiers fix a 1920x1080 dp screen at mdpi, where dp and px are equal, so the
 * positions are exact. One test overrides this with a 960x540 screen.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsaria.ralrerix_base_viewer.R;
import com.ralrerix.ralrerix_base_viewer.base.BaseAutoLocationOptionDialog.EmAutoLocationOptionDialogShowType;
import com.ralrerix.ralrerix_base_viewer.base.option.AutoLocationListOptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** W6: the option list is placed beside its anchor and reports the clicked index. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class AutoLocationListOptionDialogTest {

    /**
     * setup() gives a resumed activity whose window the dialog can attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View anchorAt(int left, int top) {
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        anchor.setBackgroundColor(Color.RED);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(anchor, params);
        activity.setContentView(root);
        // Idling the looper runs the layout pass, so getLocationOnScreen returns the placed
        // position.
        ShadowLooper.idleMainLooper();
        return anchor;
    }

    private static List<AutoLocationListOptionDialog.OptionItem> items(String... names) {
        List<AutoLocationListOptionDialog.OptionItem> list = new ArrayList<>();
        for (String name : names) {
            // Every item uses the same pair of icons; only the name differs.
            list.add(new AutoLocationListOptionDialog.OptionItem(R.mipmap.icon_option_triangle_blue, R.mipmap.icon_option_triangle_white, name));
        }
        return list;
    }

    @Test
    public void listShowsUnderItsAnchorAndReportsTheClickedIndex() {
        View anchor = anchorAt(100, 100);
        final List<Integer> clicks = new ArrayList<>();
        // clicks::add receives the index of the clicked item.
        AutoLocationListOptionDialog dialog = new AutoLocationListOptionDialog(activity, items("Play", "Delete", "Info"), clicks::add);
        dialog.show(anchor);
        ShadowLooper.idleMainLooper();
        // An anchor near the top-left opens the list below it.
        assertEquals(EmAutoLocationOptionDialogShowType.SHOW_TYPE_BOTTOM, dialog.getEmShowType());
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        ViewGroup.MarginLayoutParams content = (ViewGroup.MarginLayoutParams) dialog.contentView.getLayoutParams();
        // The list's left edge lines up with the anchor's, and its top sits below the anchor's 100
        // px height.
        assertEquals(location[0], content.leftMargin);
        assertTrue(content.topMargin > location[1] + 100);
        // over the anchor: a snapshot of it
        Bitmap snapshot = ((BitmapDrawable) dialog.imageViewIcon.getDrawable()).getBitmap();
        // The snapshot has the anchor's 200 px width, and its centre pixel (100, 50) is the
        // anchor's red.
        assertEquals(200, snapshot.getWidth());
        assertEquals(Color.RED, snapshot.getPixel(100, 50));
        RecyclerView list = dialog.contentView.findViewById(R.id.dialog_auto_location_list_option_rv);
        // All three items are laid out at once, so the second child is "Delete", at index 1.
        assertEquals(3, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Delete", ((TextView) second.findViewById(R.id.item_auto_location_option_tv)).getText().toString());
        second.performClick();
        assertEquals(Arrays.asList(1), clicks);
    }

    @Test
    public void nearTheBottomRightTheListOpensToTheLeftOfItsAnchor() {
        // At (1500, 900) the anchor's bottom is at 1000 of 1080, and the list opens to its left
        // instead of below it.
        View anchor = anchorAt(1500, 900);
        AutoLocationListOptionDialog dialog = new AutoLocationListOptionDialog(activity, items("A", "B", "C"));
        dialog.show(anchor);
        ShadowLooper.idleMainLooper();
        assertEquals(EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT, dialog.getEmShowType());
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        ViewGroup.MarginLayoutParams content = (ViewGroup.MarginLayoutParams) dialog.contentView.getLayoutParams();
        int pointerWidth = dialog.pointView.getLayoutParams().width;
        // The list's left margin lies one pointer width plus 420 px left of the anchor's x; the
        // small-screen test below checks the list's own width instead.
        assertEquals(location[0] - 420 - pointerWidth, content.leftMargin);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-mdpi")
    public void onASmallScreenTheLeftOpeningListEndsAtItsAnchor() {
        // At (700, 430) on the 960x540 screen the anchor's bottom is at 530 of 540.
        View anchor = anchorAt(700, 430);
        AutoLocationListOptionDialog dialog = new AutoLocationListOptionDialog(activity, items("A", "B", "C"));
        dialog.show(anchor);
        ShadowLooper.idleMainLooper();
        assertEquals(EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT, dialog.getEmShowType());
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        ViewGroup.LayoutParams list = dialog.contentView.getLayoutParams();
        // The list's right edge plus the pointer's width must reach exactly the anchor's left
        // edge, whatever width the list gets on this screen.
        int end = ((ViewGroup.MarginLayoutParams) list).leftMargin + list.width + dialog.pointView.getLayoutParams().width;
        assertEquals(location[0], end);
    }

    @Test
    public void theArrowTurnsBackWhenTheSameListOpensBelowItsAnchor() {
        AutoLocationListOptionDialog dialog = new AutoLocationListOptionDialog(activity, items("A", "B", "C"));
        // Showing on the left first, then reusing the dialog for an anchor with room below, means
        // the second show must reset what the first one set.
        dialog.show(anchorAt(1500, 900));
        ShadowLooper.idleMainLooper();
        dialog.show(anchorAt(100, 100));
        ShadowLooper.idleMainLooper();
        assertEquals(EmAutoLocationOptionDialogShowType.SHOW_TYPE_BOTTOM, dialog.getEmShowType());
        // The pointer's rotation must be back at 0 rather than keep the left-side angle.
        assertEquals(0f, dialog.pointView.getRotation(), 0f);
    }

    @Test
    public void anEmptyListIsNotShown() {
        // The test expects show to leave an empty list hidden, and isShowing is checked without
        // idling the looper.
        AutoLocationListOptionDialog dialog = new AutoLocationListOptionDialog(activity, new ArrayList<>());
        dialog.show(anchorAt(0, 0));
        assertFalse(dialog.isShowing());
    }
}
