/*
 * Puts a real COrientationViewPager, 200 by 100 px, into a Robolectric activity with a listener
 * that records which URL went into each DBImageView and which key codes came back as edge events.
 * Tests set URL lists, press D-pad keys or dispatch a swipe, then advance the main looper so
 * scrolling and page creation settle. They check getCurrentItem and, through reflection on the
 * pager's mItems, position and object fields, the URL bound to the page kept for that item, so
 * renaming those fields breaks shownUrl.
 */
package com.ralrerix.ralrerix_base_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dalsaria.palaemon.view.DBImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** COrientationViewPager shows URL pages, pages on the D-pad along its axis, reports the edge, loops. */
@RunWith(RobolectricTestRunner.class)
public class COrientationViewPagerTest {
    /**
     * Key codes in the order the pager handed them to onViewPagerEdgeKeyEvent.
     */
    private final List<Integer> edgeKeys = new ArrayList<>();
    /**
     * Keyed by image-view instance, so shownUrl can turn a kept page object back into its URL.
     */
    private final Map<DBImageView, String> pages = new HashMap<>();

    private COrientationViewPager pager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        COrientationViewPager pager = new COrientationViewPager(activity);
        activity.setContentView(pager, new FrameLayout.LayoutParams(200, 100));
        pager.setOnViewPagerListener(new COrientationViewPager.OnViewPagerListener() {
            @Override
            public void onInstantiateItem(String url, DBImageView imageView) {
                pages.put(imageView, url);
            }

            @Override
            public boolean onViewPagerEdgeKeyEvent(KeyEvent event) {
                edgeKeys.add(event.getKeyCode());
                // Returning true reports the edge key as consumed by the listener.
                return true;
            }
        });
        return pager;
    }

    private static boolean press(COrientationViewPager pager, int keyCode) {
        boolean handled = pager.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // One second of looper time lets the page change and its scroll finish before the caller
        // checks the current item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return handled;
    }

    /** The URL of the page that the pager keeps for its current item. */
    private String shownUrl(COrientationViewPager pager) {
        // Of the entries the pager keeps, the one whose position equals getCurrentItem is the page
        // on screen.
        for (Object info : (List<?>) ReflectionHelpers.getField(pager, "mItems")) {
            if ((int) ReflectionHelpers.getField(info, "position") == pager.getCurrentItem()) {
                return pages.get(ReflectionHelpers.<DBImageView>getField(info, "object"));
            }
        }
        // Null when no kept entry has the current position, for instance before pages are created.
        return null;
    }

    @Test
    public void pagesAlongItsAxisAndReportsTheEdge() {
        COrientationViewPager pager = pager();
        pager.setList(Arrays.asList("a", "b", "c"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a", shownUrl(pager));

        // The pager is horizontal by default, so RIGHT moves from item 0 to 1 and is handled.
        assertTrue(press(pager, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(1, pager.getCurrentItem());
        // Once vertical, RIGHT is off the axis: the item stays 1 and the key goes to the edge
        // listener as its first entry.
        pager.setVertical(true);
        press(pager, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, pager.getCurrentItem());
        // The first DOWN moves from 1 to 2, the last page. The second DOWN is reported as an edge,
        // giving the list RIGHT, DOWN.
        press(pager, KeyEvent.KEYCODE_DPAD_DOWN);
        press(pager, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN), edgeKeys);
        assertEquals("c", shownUrl(pager));
    }

    @Test
    public void endlessPagerStartsOnTheFirstUrlAndWrapsBackwards() {
        COrientationViewPager pager = pager();
        // Endless mode is switched on before setList, which is the order this test checks.
        pager.setNoLimitCounts(true);
        pager.setList(Arrays.asList("a", "b", "c", "d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a", shownUrl(pager));
        // LEFT on the first URL wraps to the last one, "d", and is not reported as an edge.
        press(pager, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("d", shownUrl(pager));
        assertTrue(edgeKeys.isEmpty());
    }

    @Test
    public void horizontalPagerPagesOnASidewaysSwipe() {
        COrientationViewPager pager = pager();
        pager.setList(Arrays.asList("a", "b", "c"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        // x falls from 180 to 40 while y stays 50, a 140 px leftward drag across a 200 px wide
        // pager, which should land on the next page.
        int[] xs = {180, 150, 100, 40};
        for (int i = 0; i < xs.length; i++) {
            // The first sample is DOWN, the last is UP and the ones between are MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share the same down time and are 20 ms apart, 60 ms in all.
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, action, xs[i], 50, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("b", shownUrl(pager));
    }
}
