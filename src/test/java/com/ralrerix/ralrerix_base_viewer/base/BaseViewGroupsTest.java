/*
 * Robolectric test that runs BaseFrameLayout, BaseLinearLayout and BaseRelativeLayout through the
 * same checks. Adding a group to a window-attached host resumes its bound listener, removing it
 * pauses it, and onDestroy destroys it. Each group also forwards context() and showToast().
 */
package com.ralrerix.ralrerix_base_viewer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** W7: the Viewer view groups resume on attach, pause on detach and forward the Viewer calls. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewGroupsTest {

    @Test
    public void attachResumesDetachPausesAndCallsAreForwarded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        // The host becomes the activity's content so it is attached to a window. Adding a child to
        // it then counts as an attach.
        activity.setContentView(host);
        // Each group gets a fresh event list, so one group's events never mix with another's.
        for (ViewGroup group : Arrays.<ViewGroup>asList(new BaseFrameLayout(activity), new BaseLinearLayout(activity), new BaseRelativeLayout(activity))) {
            final List<String> events = new ArrayList<>();
            Viewer viewer = (Viewer) group;
            viewer.bind(new OnViewerLifecycleListener() {
                @Override public void onViewerResume() { events.add("resume"); }
                @Override public void onViewerPause() { events.add("pause"); }
                @Override public void onViewerDestroy() { events.add("destroy"); }
            });
            host.addView(group);
            host.removeView(group);
            // onDestroy is called through each concrete type, because the test only uses it that
            // way and not through Viewer.
            if (group instanceof BaseFrameLayout) ((BaseFrameLayout) group).onDestroy();
            if (group instanceof BaseLinearLayout) ((BaseLinearLayout) group).onDestroy();
            if (group instanceof BaseRelativeLayout) ((BaseRelativeLayout) group).onDestroy();
            assertEquals("[resume, pause, destroy]", events.toString());
            assertSame(activity, viewer.context());
            // events.size() is 3 after resume, pause and destroy, so the expected toast text is
            // "hello 3".
            viewer.showToast("hello " + events.size());
            assertEquals("hello 3", ShadowToast.getTextOfLatestToast());
        }
    }
}
