/*
 * Robolectric tests of the animated dialogs. RightListDialog and RightListDialogFragment slide in
 * from the right, and BaseAlphaDialog fades. Each stays showing while its exit animation runs and
 * closes only at the end, including when dismissed mid-entry or shown again mid-exit. Lifecycle
 * listeners bound to a dialog fragment before it is shown hear resume, pause and destroy, whether
 * it is dismissed or cancelled. The test advances the main looper clock by hand so it can inspect
 * each animation stage.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.palaemon.axis.Axis;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** W5: the fading and sliding dialogs close only after their exit animation; the fragment's one delegate has a context and keeps the listeners bound before show(). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class DialogsTest {

    /**
     * The dialog fragments need the support FragmentManager, which only a FragmentActivity
     * provides.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    public static class SidePanel extends RightListDialogFragment {
        @Override
        public View onCreateView1(@NonNull LayoutInflater inflater) {
            return new TextView(inflater.getContext());
        }
    }

    public static class Plain extends BaseDialogFragment {
        @Override
        public View onCreateView1(@NonNull LayoutInflater inflater) {
            return new TextView(inflater.getContext());
        }
    }

    /**
     * Advances the paused main looper clock by ms and runs whatever falls due, including animation
     * frames.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void rightListDialogSlidesInAndClosesAfterSlidingOut() {
        RightListDialog dialog = new RightListDialog(activity) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // This layout has a TextView with id text1, which the test uses to find the
                // sliding frame around it.
                setContentView(android.R.layout.simple_list_item_1);
            }
        };
        dialog.show();
        // 400 ms lets the slide-in finish.
        idle(400);
        View panel = dialog.findViewById(android.R.id.text1);
        View frame = (View) panel.getParent();
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The frame is 680 scaled units wide and sits at translation 0, fully in view.
        assertEquals(Axis.scaleX(680), frame.getLayoutParams().width);
        assertEquals(0f, frame.getTranslationX(), 0.5f);
        // dismiss() only starts the slide-out, so the dialog still shows right after.
        dialog.dismiss();
        assertTrue(dialog.isShowing());
        idle(500);
        assertFalse(dialog.isShowing());
        // Once closed, the frame is translated by its own width, 680 scaled units, which puts it
        // just off-screen to the right.
        assertEquals(Axis.scaleX(680), frame.getTranslationX(), 0.5f);
    }

    private BaseAlphaDialog alphaDialog() {
        return new BaseAlphaDialog(activity) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                TextView content = new TextView(getContext());
                setContentView(content);
                // Points the fade at the content view.
                setAnimationView(content);
            }
        };
    }

    @Test
    public void alphaDialogShowAgainDuringTheFadeKeepsItOpen() {
        BaseAlphaDialog dialog = alphaDialog();
        dialog.show();
        idle(300);
        // The background is fully opaque after the 300 ms fade-in.
        assertEquals(1f, dialog.bgView.getAlpha(), 0.01f);
        dialog.dismiss();
        // 50 ms into the fade-out, show() is called again and must stop the pending close.
        idle(50);
        dialog.show();
        idle(300);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        idle(300);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alphaDialogDismissedDuringTheFadeInStaysForItsFadeOut() {
        BaseAlphaDialog dialog = alphaDialog();
        dialog.show();
        // Dismissing before the fade-in runs does not close at once; the dialog closes only after
        // its fade-out.
        dialog.dismiss();
        assertTrue(dialog.isShowing());
        idle(300);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogFragmentSlidesInTalksThroughItsDelegateAndIsRemovedAfterTheExit() {
        SidePanel panel = new SidePanel();
        // showNow() commits the transaction at once, so contentView exists right after.
        panel.showNow(activity.getSupportFragmentManager(), "panel");
        idle(400);
        assertEquals(View.VISIBLE, panel.contentView.getVisibility());
        assertEquals(0f, panel.contentView.getTranslationX(), 0.5f);
        // The sliding content is 422 scaled units wide.
        assertEquals(Axis.scaleX(422), panel.contentView.getLayoutParams().width);
        // showToast on the fragment goes through its delegate.
        panel.showToast("from the panel");
        assertEquals("from the panel", ShadowToast.getTextOfLatestToast());
        panel.dismiss();
        idle(400);
        // After the slide-out the fragment is removed from the manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("panel"));
    }

    @Test
    public void dialogFragmentDismissedDuringTheSlideInStaysForItsExit() {
        SidePanel panel = new SidePanel();
        panel.showNow(activity.getSupportFragmentManager(), "panel");
        panel.dismiss();
        // The dialog still shows right after dismiss(), because the exit animation must run first.
        assertTrue(panel.getDialog().isShowing());
        idle(400);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("panel"));
    }

    /**
     * Binds the recording listener before the fragment is shown, which is the case these tests
     * cover.
     */
    private static Plain recorded(List<String> heard) {
        Plain panel = new Plain();
        panel.bind(new OnViewerLifecycleListener() {
            public void onViewerResume() { heard.add("resume"); }
            public void onViewerPause() { heard.add("pause"); }
            public void onViewerDestroy() { heard.add("destroy"); }
        });
        return panel;
    }

    @Test
    public void aDialogFragmentClosedByBackPausesItsListener() {
        List<String> heard = new ArrayList<>();
        Plain panel = recorded(heard);
        panel.showNow(activity.getSupportFragmentManager(), "panel");
        // cancel() stands for the back key. The listener must still hear pause and destroy, in
        // that order.
        panel.getDialog().cancel();
        idle(400);
        assertEquals(Arrays.asList("resume", "pause", "destroy"), heard);
    }

    @Test
    public void listenerBoundBeforeShowHearsResumePauseAndDestroy() {
        List<String> heard = new ArrayList<>();
        Plain panel = recorded(heard);
        // show() commits asynchronously, so the following idle both runs the commit and the
        // slide-in.
        panel.show(activity.getSupportFragmentManager(), "panel");
        idle(400);
        panel.dismiss();
        idle(400);
        assertEquals(Arrays.asList("resume", "pause", "destroy"), heard);
    }
}
