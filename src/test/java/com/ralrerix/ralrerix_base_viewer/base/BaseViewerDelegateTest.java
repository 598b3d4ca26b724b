/*
 * Robolectric tests of BaseViewerDelegate's loading UI and toasts. The full-screen loading dialog
 * runs its frame animation, reports dismissal to its listener, and changes between centred and
 * margin placement. The inner loading view is added to a container at most once, moves when given
 * another container, and restarts when reattached. Repeated toasts reuse one Toast object. The
 * fixed screen qualifiers keep the Axis-scaled margins the same from run to run.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.ralrerix_base_viewer.R;
import com.ralrerix.ralrerix_base_viewer.base.video.view.CLoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** W4: the loading dialog, the inner loading view and the toasts of BaseViewerDelegate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class BaseViewerDelegateTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadingDialogShowsItsAnimationAndIsCancelled() {
        BaseViewerDelegate delegate = new BaseViewerDelegate(activity);
        final int[] dismissed = new int[1];
        // Counts dismissals of the loading dialog through the delegate listener.
        delegate.setOnBaseViewerDelegateListener(() -> dismissed[0]++);
        delegate.showSpecialLoadingDialog(true);
        // Runs work queued on the main looper before the dialog is inspected.
        ShadowLooper.idleMainLooper();
        assertTrue(delegate.isLoadingDialogShowing());
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        View animation = dialog.findViewById(R.id.dialog_base_viewer_loading_lav);
        // The dialog's image holds an AnimationDrawable that is running while the dialog shows.
        assertTrue(((android.graphics.drawable.AnimationDrawable) ((android.widget.ImageView) animation).getDrawable()).isRunning());
        delegate.cancelSpecialLoadingDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(delegate.isLoadingDialogShowing());
        // The listener must have fired at least once once the dialog was cancelled.
        assertTrue(dismissed[0] > 0);
    }

    @Test
    public void aLeftMarginReplacesAnEarlierCentring() {
        BaseViewerDelegate delegate = new BaseViewerDelegate(activity);
        // The centring variant sets a CENTER_HORIZONTAL rule on the animation view.
        delegate.showSpecialLoadingDialogCenter(true, 300);
        ShadowLooper.idleMainLooper();
        View animation = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_viewer_loading_lav);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animation.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
        // The same dialog is shown again. The animation view fetched earlier is reused, showing
        // the dialog instance is kept.
        delegate.showSpecialLoadingDialog(false);
        ShadowLooper.idleMainLooper();
        params = (RelativeLayout.LayoutParams) animation.getLayoutParams();
        // The non-centred call clears the centring rule (0) and sets scaled left and top margins
        // in its place.
        assertEquals(0, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
        assertEquals(Axis.scaleX(910), params.leftMargin);
        assertEquals(Axis.scaleY(474), params.topMargin);
    }

    @Test
    public void innerLoadingViewIsAddedOnceAndRemoved() {
        BaseViewerDelegate delegate = new BaseViewerDelegate(activity);
        FrameLayout container = new FrameLayout(activity);
        delegate.showLoadingInner(true, 10, 20, container);
        // A second call with the same container leaves one child, so the view is not added twice.
        delegate.showLoadingInner(true, 10, 20, container);
        assertEquals(1, container.getChildCount());
        CLoadingView loading = (CLoadingView) container.getChildAt(0);
        assertTrue(loading.isRunning());
        // The last number given, 20, becomes the view's top margin in the FrameLayout.
        assertEquals(20, ((FrameLayout.LayoutParams) loading.getLayoutParams()).topMargin);
        delegate.cancelLoadingView();
        // cancelLoadingView() removes the view from its container.
        assertEquals(0, container.getChildCount());
        // Once detached, hiding the view stops its animation, so isRunning() is tied to
        // visibility.
        loading.setVisibility(View.GONE);
        assertFalse(loading.isRunning());
    }

    @Test
    public void innerLoadingViewMovesToTheNewContainerAndIsRemovedFromIt() {
        BaseViewerDelegate delegate = new BaseViewerDelegate(activity);
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        delegate.showLoadingInner(true, 10, 20, first);
        // Showing into a second container takes the view out of the first. Cancelling then empties
        // the second.
        delegate.showLoadingInner(true, 10, 20, second);
        assertEquals(0, first.getChildCount());
        assertEquals(1, second.getChildCount());
        delegate.cancelLoadingView();
        assertEquals(0, second.getChildCount());
    }

    @Test
    public void innerLoadingViewStoppedInItsContainerStartsAgainThere() {
        BaseViewerDelegate delegate = new BaseViewerDelegate(activity);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        delegate.showLoadingInner(true, 10, 20, container);
        CLoadingView loading = (CLoadingView) container.getChildAt(0);
        // Replacing the activity content detaches the container, which stops the loading
        // animation.
        activity.setContentView(new FrameLayout(activity));
        assertFalse(loading.isRunning());
        activity.setContentView(container);
        // After reattaching, the same call restarts the existing view rather than adding another
        // one.
        delegate.showLoadingInner(true, 10, 20, container);
        assertEquals(1, container.getChildCount());
        assertTrue(loading.isRunning());
    }

    @Test
    public void toastsReuseOneToastAndTheCustomOneShows() {
        BaseViewerDelegate delegate = new BaseViewerDelegate(activity);
        delegate.showToast("first");
        delegate.showToast("second");
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        java.util.List<android.widget.Toast> shown = org.robolectric.Shadows.shadowOf(activity.getApplication()).getShownToasts();
        // Both shown entries are the same Toast object, so the second showToast only changes its
        // text.
        assertSame(shown.get(0), shown.get(1));
        // The custom toast still shows its text through the same toast tracking.
        delegate.showToastCustom("custom");
        assertEquals("custom", ShadowToast.getTextOfLatestToast());
    }
}
