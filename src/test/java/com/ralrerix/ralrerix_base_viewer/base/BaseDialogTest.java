/*
 * Robolectric test of BaseDialog. It checks that the dialog belongs to the activity it was built
 * with, places content in its own root above another child, and fills the screen in full-screen
 * mode. It also checks that the dialog forwards the toast and context calls and reports resume,
 * pause and destroy to bound listeners in that order.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** W1: BaseDialog, a full-screen dialog that forwards its Viewer calls and lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    @Test
    public void contentSitsFullScreenOverTheBackgroundAndTheLifecycleReachesBoundListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        BaseDialog dialog = new BaseDialog(activity);
        // The constructor sets the given activity as owner.
        assertSame(activity, dialog.getOwnerActivity());
        dialog.bind(new OnViewerLifecycleListener() {
            @Override
            public void onViewerResume() {
                calls.add("resume");
            }

            @Override
            public void onViewerPause() {
                calls.add("pause");
            }

            @Override
            public void onViewerDestroy() {
                calls.add("destroy");
            }
        });
        // The cast gives the lambda its target type, so it binds as a destroy listener and not as
        // a lifecycle listener.
        dialog.bind((OnViewerDestroyListener) () -> calls.add("destroyed"));

        // create() runs onCreate before setContentView, so rootView exists to receive the content.
        dialog.create();
        TextView content = new TextView(activity);
        dialog.setContentView(content);
        dialog.show();
        assertSame(dialog.rootView, content.getParent());
        assertEquals(2, dialog.rootView.getChildCount());
        // The content sits at index 1, above the child the root already holds at index 0.
        assertSame(content, dialog.rootView.getChildAt(1));
        // Width, height and the full-screen flag show the window covers the whole screen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        assertTrue((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        dialog.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // context() hands back the dialog's own context.
        assertSame(dialog.getContext(), dialog.context());

        // show() produced "resume" and dismiss() produces "pause". onDestroy() then gives
        // "destroy" to the lifecycle listener before "destroyed" reaches the destroy listener.
        dialog.dismiss();
        dialog.onDestroy();
        assertEquals("[resume, pause, destroy, destroyed]", calls.toString());
        // Dismissing leaves the content's own visibility untouched.
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
