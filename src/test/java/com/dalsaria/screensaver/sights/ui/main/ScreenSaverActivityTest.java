/*
 * Drives the launched screensaver activity under Robolectric, with network traffic routed through
 * AppHost's proxy. Most tests point the proxy at a closed port, so only the built-in pictures and
 * local prefs feed are shown. The last test serves real files through FeedServer. RxJava's
 * computation scheduler is swapped for the main looper clock, so idling the looper advances the
 * carousel timer, key handling and fades in step. Each test starts the activity, waits for the
 * carousel data, then steers it by time, keys, lifecycle calls or direct presenter callbacks.
 */
package com.dalsaria.screensaver.sights.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.screensaver.sights.AppHost;
import com.dalsaria.screensaver.sights.R;
import com.dalsaria.screensaver.sights.application.video.ScreenVideoViewManager;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverLocal;
import com.dalsaria.screensaver.sights.ui.main.dialog.AdvertDialog;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;

import feedserver.FeedServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/**
 * The app from its launcher start: the carousel of the built-in pictures, its timer and keys, a video
 * slide, leaving and returning, the advert dialog. The 22 s timer runs on Robolectric's clock; no feed server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class ScreenSaverActivityTest {

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, which is closed again at once, so requests through the proxy
        // reach nothing and fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppHost.proxyTo(closed.getLocalPort());
        }
        // Prepared after the proxy is set, so the app sees the redirect from the start.
        AppHost.prepare();
        // Rx timers now run on the main looper clock, so idle() drives the 22 s switch.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AppHost.mainLooperClock());
    }

    @After
    public void tearDown() {
        // Resets the scheduler hook and the proxy so neither leaks into other tests.
        RxJavaPlugins.reset();
        AppHost.proxyOff();
    }

    /**
     * Launches from the launcher intent and waits until the carousel holds exactly the expected
     * number of items; the test fails if the wait runs out.
     */
    private ScreenSaverActivity start(int items) throws Exception {
        ScreenSaverActivity activity = (ScreenSaverActivity) AppHost.startLauncher();
        assertTrue(AppHost.runUntil(() -> activity.saverPlayerView.getData() != null
                && activity.saverPlayerView.getData().size() == items, 5000));
        return activity;
    }

    /**
     * Advances the main looper clock, running every task and timer due in that span.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Sends a full press, down then up, and then runs the work it posted.
     */
    private static void key(ScreenSaverActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherStartShowsTheBuiltInPicturesFullScreenAndHidesTheArrows() throws Exception {
        ScreenSaverActivity activity = start(2);
        assertEquals(ScreenSaverFeedItemType.TYPE_LOCAL.getCode(), activity.saverPlayerView.getData(0).getViewType());
        assertEquals(R.drawable.pic_01, ((ScreenSaverLocal) activity.saverPlayerView.getData(0).getModel()).getResourceID());
        assertEquals(R.drawable.pic_02, ((ScreenSaverLocal) activity.saverPlayerView.getData(1).getModel()).getResourceID());
        View item = activity.saverPlayerView.getLayoutManager().findViewByPosition(0);
        ImageView picture = item.findViewById(R.id.view_screen_saver_base_iv);
        assertTrue(AppHost.runUntil(() -> picture.getDrawable() != null, 10000));
        // The first slide fills the whole window.
        assertEquals(activity.getWindow().getDecorView().getWidth(), item.getWidth());
        assertEquals(activity.getWindow().getDecorView().getHeight(), item.getHeight());
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
        View arrow = activity.findViewById(R.id.activity_screen_saver_switch_right_iv);
        // The arrows are hidden again within 2 s of the start.
        idle(2);
        assertNotEquals(View.VISIBLE, arrow.getVisibility());
    }

    @Test
    public void timerAdvancesEvery22SecondsAndWrapsOverAppendedItemsToo() throws Exception {
        ScreenSaverActivity activity = start(2);
        idle(21);
        // At 21 s the timer has not fired yet.
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
        idle(1);
        assertEquals(1, activity.saverPlayerView.getSelectedPosition());
        idle(22);
        // Another 22 s wraps from the last slide back to 0.
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
        ScreenSaverLocal more = new ScreenSaverLocal();
        more.setType(ScreenSaverFeedItemType.TYPE_LOCAL.getCode());
        more.setResourceID(R.drawable.pic_01);
        // Appends a third item while the activity runs, as a feed answer would.
        activity.onRequestMainData(Collections.singletonList(new ScreenSaverItemVM(more)));
        // 44 s is two ticks: 0 to 1, then 1 to 2, so the timer also covers the appended item.
        idle(44);
        assertEquals(2, activity.saverPlayerView.getSelectedPosition());
    }

    @Test
    public void dpadSwitchesOnKeyUpShowsTheArrowsAndIgnoresLeftOnTheFirstSlide() throws Exception {
        ScreenSaverActivity activity = start(2);
        View arrow = activity.findViewById(R.id.activity_screen_saver_switch_left_iv);
        idle(2);
        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        // Left on slide 0 does not move, but it still shows the arrows.
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
        assertEquals(View.VISIBLE, arrow.getVisibility());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(0);
        // Key-down alone does not switch.
        assertEquals("nothing on key-down", 0, activity.saverPlayerView.getSelectedPosition());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(0);
        // The switch happens on key-up.
        assertEquals(1, activity.saverPlayerView.getSelectedPosition());
        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
        idle(2);
        // The arrows hide again 2 s after the last key.
        assertNotEquals(View.VISIBLE, arrow.getVisibility());
    }

    @Test
    public void leftIsIgnoredOnTheFirstSlideAfterARightWrapToo() throws Exception {
        ScreenSaverActivity activity = start(2);
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Two rights from 0 go 1 then wrap to 0.
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        // After the wrap, left on slide 0 is still ignored.
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
    }

    @Test
    public void staleCoverAnswerSwitchesToTheNextSlideInsteadOfPlaying() throws Exception {
        ScreenSaverActivity activity = start(2);
        // A cover answer for position 1 with a null third argument moves the carousel on rather
        // than starting playback.
        activity.onRequestFrontCoverByUrl(1, "http://primary.example/files/clip.mp4", null);
        assertTrue(AppHost.runUntil(() -> activity.saverPlayerView.getSelectedPosition() == 1, 10000));
        // The shared video view stays unattached.
        assertEquals(null, ScreenVideoViewManager.getInstance().getVideoView().getParent());
    }

    @Test
    public void pauseStopsTheTimerResumeRestartsItAndStopFinishes() throws Exception {
        org.robolectric.android.controller.ActivityController<ScreenSaverActivity> controller =
                org.robolectric.Robolectric.buildActivity(ScreenSaverActivity.class).setup();
        ScreenSaverActivity activity = controller.get();
        assertTrue(AppHost.runUntil(() -> activity.saverPlayerView.getData() != null
                && activity.saverPlayerView.getData().size() == 2, 5000));
        controller.pause();
        idle(30);
        // While paused, 30 s passes without a switch, so the timer is stopped.
        assertEquals(0, activity.saverPlayerView.getSelectedPosition());
        controller.resume();
        // After resume, a full 22 s period is needed again before the switch.
        idle(22);
        assertEquals(1, activity.saverPlayerView.getSelectedPosition());
        // Gives the activity a dialog, so the destroy check below has one to look at.
        activity.onRequestAdvertUrl("http://primary.example/files/ad.png");
        View video = ScreenVideoViewManager.getInstance().getVideoView();
        // Stopping finishes the activity.
        controller.pause().stop();
        assertTrue(activity.isFinishing());
        // Stopping also replaces the shared video view, so the next getVideoView returns a new
        // instance.
        assertNotEquals("the shared video view is dropped", video, ScreenVideoViewManager.getInstance().getVideoView());
        controller.destroy();
        // The advert dialog is no longer showing once the activity is destroyed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void advertDialogShowsItsImageOnceClosesOnCentreKeyUpAndNeedsNetwork() throws Exception {
        ScreenSaverActivity activity = start(2);
        File ad = new File(activity.getCacheDir(), "ad.png");
        writePng(ad);
        activity.onRequestAdvertUrl(ad.getAbsolutePath());
        activity.onRequestAdvertUrl(ad.getAbsolutePath());
        // The same URL twice shows only one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AdvertDialog dialog = (AdvertDialog) ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.dialog_advert_iv);
        assertTrue(AppHost.runUntil(() -> image.getDrawable() != null, 10000));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        // The dialog stays open on centre key-down.
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // It closes on centre key-up.
        assertFalse(dialog.isShowing());
        // Clearing the active network makes the next advert request be skipped.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.onRequestAdvertUrl(ad.getAbsolutePath());
        // Still one dialog shown in total, so no new one appeared without a network.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void focusedVideoSlidePlaysUnderItsCoverAndCompletionAdvances() throws Exception {
        File dir = ProviderApplication.getInstance().providerApplicationComponent.providerFileAccessor().getDir(FileStructure.VIDEO);
        dir.mkdirs();
        // A real clip from the app assets lets the video view play through to completion.
        try (InputStream clip = ProviderApplication.getInstance().getApplication().getAssets().open("defaultVideo/video1.mp4")) {
            Files.copy(clip, new File(dir, "clip.mp4").toPath());
        }
        writePng(new File(dir, "clip-start.png"));
        writePng(new File(dir, "clip-end.png"));
        String url = "http://primary.example/files/";
        // The stored feed names the clip and both covers; their files are already in the cache
        // folder, so the item is kept.
        ProviderApplication.getInstance().providerApplicationComponent.providerGlobalPrefsHelper().putString("PREFS_SCREEN_SAVER_VIDEO",
                "{\"items\":[{\"type\":2,\"videoUrl\":\"" + url + "clip.mp4\",\"pic\":\"" + url + "clip-start.png\",\"picEnd\":\""
                        + url + "clip-end.png\",\"md5\":\"0\"}]}").commit();
        // Three slides: the two built-ins plus the video.
        ScreenSaverActivity activity = start(3);
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Two rights reach the video slide at position 2.
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        View item = activity.saverPlayerView.getLayoutManager().findViewByPosition(2);
        // Focusing the video slide attaches the shared video view to that slide.
        assertTrue(AppHost.runUntil(() -> ScreenVideoViewManager.getInstance().getVideoView().getParent() == item, 10000));
        View cover = activity.findViewById(R.id.activity_screen_saver_iv);
        // The cover image is shown fully opaque over the video.
        assertTrue(AppHost.runUntil(() -> cover.getVisibility() == View.VISIBLE && cover.getAlpha() == 1f, 10000));
        // Completion advances to the next slide, which wraps to 0.
        assertTrue(AppHost.runUntil(() -> activity.saverPlayerView.getSelectedPosition() == 0, 20000));
        assertNotEquals(View.VISIBLE, cover.getVisibility());
        // Leaving the slide hides the cover and moves the video view off the item.
        assertNotEquals(item, ScreenVideoViewManager.getInstance().getVideoView().getParent());
    }

    @Test
    public void withTheFeedServerTheStartOpensTheAdAndAppendsEachDownloadedItemToTheCarousel() throws Exception {
        File served = new File(ProviderApplication.getInstance().getApplication().getCacheDir(), "served");
        served.mkdirs();
        for (String[] file : new String[][]{{"assets/defaultVideo/video1.mp4", "clip.mp4"}, {"res/drawable-nodpi/icon_one.png", "clip-start.png"},
                {"res/drawable-nodpi/icon_two.png", "clip-end.png"}, {"res/drawable-nodpi/pic_02.png", "lake.png"}, {"res/drawable-nodpi/icon_one.png", "ad.png"}}) {
            // Paths are relative to the working directory, so the copies read straight from the
            // source tree.
            Files.copy(new File("src/main/" + file[0]).toPath(), new File(served, file[1]).toPath());
        }
        // Port 0 lets FeedServer bind a free port, and the proxy then sends requests to it.
        FeedServer server = new FeedServer(served, 0);
        AppHost.proxyTo(server.getPort());
        try {
            ScreenSaverActivity activity = (ScreenSaverActivity) AppHost.startLauncher();
            File dir = ProviderApplication.getInstance().providerApplicationComponent.providerFileAccessor().getDir(FileStructure.VIDEO);
            assertTrue(AppHost.runUntil(() -> appended(activity, new File(dir, "lake.png")) != null
                    && appended(activity, new File(dir, "clip-start.png")) != null, 30000));
            // Runs on a little longer, so a repeated append would show up in the count.
            AppHost.run(1000);
            // Worked count: two built-ins plus the lake picture and the clip gives 4.
            assertEquals("pic_01, pic_02, lake and the clip, each once", 4, activity.saverPlayerView.getData().size());
            assertEquals(ScreenSaverFeedItemType.TYPE_PIC.getCode(), (int) appended(activity, new File(dir, "lake.png")).getType());
            ScreenSaverFeedItem video = appended(activity, new File(dir, "clip-start.png"));
            assertEquals(ScreenSaverFeedItemType.TYPE_VIDEO.getCode(), (int) video.getType());
            assertEquals(new File(dir, "clip.mp4").getAbsolutePath(), video.getVideoUrl());
            assertEquals(new File(dir, "clip-end.png").getAbsolutePath(), video.getPicEnd());
            // The start also fetched and showed the advert.
            assertTrue(ShadowDialog.getLatestDialog() instanceof AdvertDialog && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }

    /**
     * Finds the carousel item whose picture is the given local file, or null if none has been
     * appended yet.
     */
    private static ScreenSaverFeedItem appended(ScreenSaverActivity activity, File pic) {
        for (ScreenSaverItemVM vm : activity.saverPlayerView.getData()) {
            if (pic.getAbsolutePath().equals(vm.getModel().getPic())) return vm.getModel();
        }
        return null;
    }

    private static void writePng(File file) throws Exception {
        // Copies the icon_two resource bytes, giving a real image that loads into an ImageView.
        try (InputStream png = ProviderApplication.getInstance().getApplication().getResources().openRawResource(R.drawable.icon_two)) {
            Files.copy(png, file.toPath());
        }
    }
}
