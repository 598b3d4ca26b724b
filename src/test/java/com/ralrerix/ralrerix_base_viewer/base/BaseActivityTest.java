/*
 * Robolectric tests that drive BaseActivity through a real activity controller. They check three
 * things: lifecycle callbacks reach registered listeners before the static global listener,
 * content goes into the activity's own root above a background view, and key events refresh the
 * static user-activity stamp. The global listener is static state, so the @After method resets it
 * after each test.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ralrerix.ralrerix_base_viewer.base.lifecycle.ActivityLifecycleListener;
import com.ralrerix.ralrerix_base_viewer.base.view.CAutoChangedBgImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** W3: BaseActivity's root, background swap, lifecycle fan-out and user-idle stamp. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Records each event with a prefix. */
    static class Recorder implements ActivityLifecycleListener {
        /**
         * One list is shared by every Recorder in a test, so it records the order of calls across
         * listeners and not only within one.
         */
        final List<String> events;
        /**
         * Prefix such as "own:" or "global:" that tells apart which listener produced each entry.
         */
        final String name;

        Recorder(List<String> events, String name) {
            this.events = events;
            this.name = name;
        }

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { events.add(name + "created"); }
        @Override public void onActivityStarted(Activity activity) { events.add(name + "started"); }
        @Override public void onActivityResumed(Activity activity) { events.add(name + "resumed"); }
        @Override public void onActivityPaused(Activity activity) { events.add(name + "paused"); }
        @Override public void onActivityStopped(Activity activity) { events.add(name + "stopped"); }
        @Override public void onActivitySaveInstanceState(Bundle outState) { events.add(name + "saved"); }
        @Override public void onActivityDestroyed(Activity activity) { events.add(name + "destroyed"); }
    }

    /**
     * The global listener is static and would outlive this test, so it is set back to null after
     * each test.
     */
    @After
    public void clearGlobalListener() {
        BaseActivity.setiBaseActivityGlobalLifecycle(null);
    }

    @Test
    public void lifecycleGoesToRegisteredListenersBeforeTheGlobalOne() {
        List<String> events = new ArrayList<>();
        BaseActivity.setiBaseActivityGlobalLifecycle(new Recorder(events, "global:"));
        // Only create() runs here, so the global listener alone sees "created"; the own listener
        // is registered afterwards.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
        Recorder own = new Recorder(events, "own:");
        controller.get().register(own);
        // Registering the same listener twice still yields each "own:" event once in the expected
        // list, so a duplicate registration adds no second delivery.
        controller.get().register(own);
        controller.start().resume().pause().saveInstanceState(new Bundle());
        // Unregistering after the saved state and before stop is why the expected list has no
        // "own:stopped" or "own:destroyed".
        controller.get().unregister(own);
        controller.stop().destroy();
        // In every pair the "own:" entry comes first, which fixes the order: registered listeners
        // first, then the global one.
        assertEquals("[global:created, own:started, global:started, own:resumed, global:resumed, own:paused, global:paused,"
                + " own:saved, global:stopped, global:destroyed]", events.toString());
    }

    @Test
    public void contentGoesIntoTheDefaultRootAndTheBackgroundViewStaysBehindIt() {
        // setup() runs create, start and resume, so the root view exists before setContentView is
        // called.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        android.widget.TextView content = new android.widget.TextView(activity);
        activity.setContentView(content);
        // The parent is the activity's created root and not the window's content frame, so content
        // is wrapped.
        assertEquals(activity.getCreatedRootView(), content.getParent());
        // A null path and a file URL that points nowhere are both accepted without throwing.
        activity.updateBackground(null);
        activity.updateBackground("file:///none.png");
        assertTrue(activity.getCreatedRootView().getChildAt(0) instanceof CAutoChangedBgImageView);
        // Exactly two children remain: the background view at index 0 and the content. The
        // background updates therefore replace no views and add none.
        assertEquals(2, activity.getCreatedRootView().getChildCount());
    }

    @Test
    public void aKeyUpMarksTheUserPresent() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Setting the static stamp to 0 puts the last user action far in the past, so isUserLeft()
        // reports true.
        BaseActivity.lastOptionTime = 0;
        assertTrue(BaseActivity.isUserLeft());
        // A key-up refreshes the stamp, which makes isUserLeft() false right after.
        activity.onKeyUp(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        assertFalse(BaseActivity.isUserLeft());
        // onKeyDown returns true for the menu key, so the activity consumes it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
    }
}
