/*
 * Exercises the B* views, which shrink while the centre key or a finger is held and fire the click
 * a little after release. Time is moved forward on the main looper with idleFor, so the scale
 * animations and the delayed click happen in a fixed order the tests can assert. Most tests set
 * their view as the activity's content through clickable, so it is attached and every click lands
 * in calls.
 */
package com.ralrerix.ralrerix_base_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrerix.ralrerix_base_view.base.BButton;
import com.ralrerix.ralrerix_base_view.base.BImageView;
import com.ralrerix.ralrerix_base_view.base.BRelativeLayout;
import com.ralrerix.ralrerix_base_view.base.BView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The B* views with ClickDelegateImpl. */
@RunWith(RobolectricTestRunner.class)
public class BViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /**
     * Down time and event time are both the current uptime; repeat lets a test send a held-key
     * repeat.
     */
    private static KeyEvent key(int action, int keyCode, int repeat) {
        long now = SystemClock.uptimeMillis();
        return new KeyEvent(now, now, action, keyCode, repeat);
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Attaching the view to the activity puts it in a window, and the listener records each click
     * as "click".
     */
    private <V extends View> V clickable(V view) {
        view.setOnClickListener(v -> calls.add("click"));
        activity.setContentView(view);
        return view;
    }

    @Test
    public void centreKeyShrinksTheViewThenClicksOnceAfterTheRelease() {
        BView view = clickable(new BView(activity));
        view.setOnUpClickListener(v -> calls.add("up"));

        // The second DOWN has repeat 1, as for a held key; the test still expects a single shrink
        // and a single click.
        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        advance(100);
        // After 100 ms the view has shrunk to 0.95 of its scale, and no click has fired yet.
        assertEquals(0.95f, view.getScaleX(), 0.001f);
        assertTrue(calls.isEmpty());

        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        // The up listener runs at once on release, while the normal click waits until the view
        // scales back.
        assertEquals("[up]", calls.toString());
        advance(200);
        // 200 ms later the click has fired exactly once and the scale is back to 1.
        assertEquals("[up, click]", calls.toString());
        assertEquals(1f, view.getScaleX(), 0.001f);

        // A lone ENTER release with no press, and a full DPAD_LEFT press, must fire no click.
        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0));
        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT, 0));
        advance(200);
        assertEquals("[up, click]", calls.toString());
    }

    /** A screen whose layout names its click handler in android:onClick. */
    public static class HandlerActivity extends Activity {
        final List<String> taps = new ArrayList<>();

        public void onTap(View view) {
            taps.add("tap");
        }
    }

    @Test
    public void buttonWithOnClickFromXmlClicksOnTheCentreKey() {
        // The button is placed in this activity because android:onClick resolves onTap on the
        // view's context.
        HandlerActivity host = Robolectric.buildActivity(HandlerActivity.class).setup().get();
        // The attribute set carries android:onClick="onTap", just as XML inflation would.
        BButton button = new BButton(host, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.onClick, "onTap").build());
        host.setContentView(button);

        button.dispatchKeyEventPreIme(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        advance(100);
        button.dispatchKeyEventPreIme(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        advance(200);
        assertEquals("[tap]", host.taps.toString());
    }

    @Test
    public void touchClicksOnceAndScaleCanBeTurnedOff() {
        BImageView view = clickable(new BImageView(activity));
        // With scaling turned off the view stays at 1 while pressed, yet the click still fires
        // once after release.
        view.setClickScaleDisable(true);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1f, view.getScaleX(), 0.001f);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        advance(200);
        assertEquals("[click]", calls.toString());
    }

    @Test
    public void cancelledTouchRestoresEachScaleAndDoesNotClick() {
        BView view = clickable(new BView(activity));
        // A starting Y scale of 1.2 shows the shrink is relative: 1.2 × 0.95 = 1.14 after 100 ms.
        view.setScaleY(1.2f);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        advance(100);
        assertEquals(1.14f, view.getScaleY(), 0.001f);
        // Cancel restores each axis to its own earlier value (X to 1, Y to 1.2) and never clicks.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        advance(200);
        assertEquals(1f, view.getScaleX(), 0.001f);
        assertEquals(1.2f, view.getScaleY(), 0.001f);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aLongClickListenerStopsTheDelegatedClick() {
        BView view = clickable(new BView(activity));
        // calls.add returns true, so the lambda reports the long click as handled.
        view.setOnLongClickListener(v -> calls.add("long"));
        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        advance(100);
        view.dispatchKeyEventPreIme(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        advance(200);
        // With a long-click listener set, the centre-key release does not fire the delegated
        // click.
        assertTrue(calls.isEmpty());
        // performLongClick still reaches the listener, which reports that it handled the long
        // click.
        assertTrue(view.performLongClick());
        assertEquals("[long]", calls.toString());
    }

    @Test
    public void relativeLayoutGivesFocusBackToItsLastFocusedChild() {
        LinearLayout root = new LinearLayout(activity);
        BRelativeLayout group = new BRelativeLayout(activity);
        View first = new View(activity);
        View second = new View(activity);
        View outside = new View(activity);
        for (View v : new View[]{first, second, outside}) {
            v.setFocusableInTouchMode(true);
            v.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        }
        group.addView(first);
        group.addView(second);
        root.addView(group);
        root.addView(outside);
        activity.setContentView(root);
        // With setSaveFocused on, the test expects requestFocus on the group to return focus to
        // the child that last held it.
        group.setSaveFocused(true);

        // Running the pending main-looper work lets the layout settle before focus is requested.
        advance(0);
        assertTrue(second.requestFocus());
        // The test expects no view to be found above second.
        assertNull(group.focusSearch(second, View.FOCUS_UP));
        // The group lets its children take focus before itself, unlike ViewGroup's default
        // FOCUS_BEFORE_DESCENDANTS.
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, group.getDescendantFocusability());
        // Searching right from second leaves the group and reaches outside, the sibling in the
        // root.
        assertSame(outside, group.focusSearch(second, View.FOCUS_RIGHT));
        assertTrue(outside.requestFocus());
        // Focus goes to second, the saved child, not to first.
        assertTrue(group.requestFocus());
        assertTrue(second.isFocused());
    }
}
