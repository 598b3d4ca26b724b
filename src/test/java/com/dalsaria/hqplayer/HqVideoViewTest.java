/*
 * Robolectric tests of HqVideoView and HqPlayer running on Robolectric's MediaPlayer shadow. Each
 * test registers fake media with ShadowMediaPlayer and sets the engine sequence, render type or
 * scale type through the HqMediaPlayerManager options. It then advances the main looper with
 * idleFor so scheduled media events fire. RecordingVideoView records reported states, UI switch
 * calls and error counts in order, and AttachDetachLayout supplies the parent type that fullscreen
 * needs. The tests cover state reports, pause, seek, stop and release, volume, looping, engine
 * fallback, surfaces given to engines, render-view sizing and moving into and out of fullscreen.
 */
package com.dalsaria.hqplayer;

import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_COMPLETED;
import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_ERROR;
import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_PAUSED;
import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_PLAYING_CLEAR;
import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_PREPARED;
import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_PREPARING;
import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_SEEKING_SHOW;
import static com.dalsaria.hqplayer.constant.HqPlayerState.PLAYER_STATE_STOPPED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.constant.HqRenderType;
import com.dalsaria.hqplayer.constant.HqScaleType;
import com.dalsaria.hqplayer.controller.HqVideoView;
import com.dalsaria.hqplayer.core.HqPlayer;
import com.dalsaria.hqplayer.options.HqPlayerOption;
import com.dalsaria.hqplayer.render.HqSurfaceView;
import com.dalsaria.hqplayer.render.HqTextureView;
import com.dalsaria.hqplayer.scale.ILayoutAttachDetach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HqVideoViewTest {

    /**
     * These paths are only keys into ShadowMediaPlayer's registry: VIDEO plays for 10 s, BROKEN
     * gets a scheduled error and MISSING throws when set as a data source.
     */
    private static final String VIDEO = "/sdcard/sights/video1.mp4";
    private static final String BROKEN = "/sdcard/sights/broken.mp4";
    private static final String MISSING = "/sdcard/sights/missing.mp4";

    /** The options are global: each test starts and leaves them at their defaults. */
    @Before
    @After
    public void resetOptions() {
        // A builder with no setters gives the default options; with those defaults, the first test
        // sees EXO_PLAYER chosen.
        HqMediaPlayerManager.getInstance().setHqPlayerOption(new HqPlayerOption.HqPlayerConfigBuilder().build());
    }

    /** A 10 s video whose first frame shows as soon as it plays. */
    private static ShadowMediaPlayer.MediaInfo addVideo(String path) {
        // Duration 10 000 ms and preparation delay 0, so preparing completes as soon as the looper
        // runs.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(10_000, 0);
        // The first-frame event fires 50 ms into playback; tests idle 100 ms so it has been
        // delivered by the time they assert.
        info.scheduleInfoAtOffset(50, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Registered per data source, so every MediaPlayer that this test creates for the path
        // gets the same info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), info);
        return info;
    }

    /** Runs the main looper for the given time of playback. */
    private static void idleFor(long millis) {
        // Advances the paused main looper's clock, running the messages and media events due
        // within that window; idleFor(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsAFileInTheViewAndReportsItsStates() {
        addVideo(VIDEO);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);

        // Creates the engine for the URL and starts it, with no layout ids and no parent.
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);

        assertEquals(HqPlayerType.EXO_PLAYER, view.getPlayerType());
        assertEquals(VIDEO, view.getVideoUrl());
        // (Robolectric's MediaPlayer gives a scheduled info event twice)
        assertEquals(Arrays.asList(PLAYER_STATE_PREPARED, PLAYER_STATE_PREPARING, PLAYER_STATE_PLAYING_CLEAR), view.states.subList(0, 3));
        // Each state leads to the half-screen UI call because the view is not fullscreen.
        assertEquals(Arrays.asList("halfPrepared", "halfPreparing", "halfPlayingClear"), view.ui.subList(0, 3));
        assertEquals(PLAYER_STATE_PLAYING_CLEAR, view.getPlayerState());

        // 100 ms + 10 000 ms passes the 10 000 ms duration, so the engine reaches the end.
        idleFor(10_000);
        assertEquals(PLAYER_STATE_COMPLETED, view.getPlayerState());
    }

    private static void setOption(HqPlayerOption.HqPlayerConfigBuilder builder) {
        HqMediaPlayerManager.getInstance().setHqPlayerOption(builder.build());
    }

    /** Robolectric's MediaPlayer reports this size for every video it plays. */
    private static void giveVideosTheSize(int width, int height) {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", width);
            ReflectionHelpers.setField(shadow, "videoHeight", height);
        });
    }

    @Test
    public void pauseResumeSeekStopAndSizesGoThroughTheSystemEngine() {
        // With only SYSTEM_PLAYER in the sequence, the view can only pick the system engine.
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        // Must run before the view creates its MediaPlayer, since the listener sets the size as
        // each player is constructed.
        giveVideosTheSize(1280, 720);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        assertEquals(HqPlayerType.SYSTEM_PLAYER, view.getPlayerType());
        // The duration comes straight from the registered MediaInfo.
        assertEquals(10_000, view.getDuration());
        assertEquals(1280, view.getVideoWidth());
        assertEquals(720, view.getVideoHeight());

        // Cleared so that only the states from the calls below are compared.
        view.states.clear();
        view.pauseVideo();
        view.resumeVideo();
        // Pause and resume report their states at once, with no looper time between them.
        assertEquals(Arrays.asList(PLAYER_STATE_PAUSED, PLAYER_STATE_PLAYING_CLEAR), view.states);

        // the seek preview of a video view: seek, then resume the URL that plays
        view.states.clear();
        // The seek reports SEEKING_SHOW; idleFor(0) then delivers the shadow's seek completion.
        view.seekTo(4000);
        idleFor(0);
        view.resumeVideo(VIDEO);
        // Resuming the URL that is already loaded continues from the seek; the list pins two
        // PLAYING_CLEAR reports after SEEKING_SHOW.
        assertEquals(Arrays.asList(PLAYER_STATE_SEEKING_SHOW, PLAYER_STATE_PLAYING_CLEAR, PLAYER_STATE_PLAYING_CLEAR), view.states);
        // No looper time has passed since the seek, so the position is still exactly 4000.
        assertEquals(4000, view.getCurrentPosition());

        view.stopVideo();
        // The stopped state is reported without running the looper.
        assertEquals(PLAYER_STATE_STOPPED, view.getPlayerState());
        // a stopped URL is played again from its start
        view.resumeVideo(VIDEO);
        idleFor(100);
        assertEquals(PLAYER_STATE_PLAYING_CLEAR, view.getPlayerState());
        // 100 ms of playback from the start gives roughly 100, far below the 4000 the seek left,
        // which shows the URL restarted.
        assertTrue(view.getCurrentPosition() < 4000);

        view.releaseVideo();
        assertEquals(HqPlayerType.UNKNOWN_PLAYER, view.getPlayerType());
        // After release there is no engine: the type is UNKNOWN_PLAYER and the duration reads -1.
        assertEquals(-1, view.getDuration());
        // The same view can play again after release, building a fresh system engine.
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        assertEquals(HqPlayerType.SYSTEM_PLAYER, view.getPlayerType());
        assertEquals(PLAYER_STATE_PLAYING_CLEAR, view.getPlayerState());
    }

    @Test
    public void theVolumeReachesTheSystemEngine() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects shadows in creation order, so index 0 is the engine's MediaPlayer.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // HqPlayer is used without a view; setDataSource alone must create the MediaPlayer, since
        // the list is read right after it.
        HqPlayer hqPlayer = new HqPlayer(RuntimeEnvironment.getApplication());
        hqPlayer.setDataSource(VIDEO);
        hqPlayer.setVolume(0.3f);
        // Delta 0: the value must pass unchanged to both channels.
        assertEquals(0.3f, players.get(0).getLeftVolume(), 0);
        assertEquals(0.3f, players.get(0).getRightVolume(), 0);
    }

    @Test
    public void theOptionsLoopCountRepeatsTheVideo() {
        // Loop count 3 with a 10 s video: at 15 s the second pass is 5 s in, so the state is still
        // PLAYING_CLEAR rather than COMPLETED.
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setLoopCount(3).setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        view.attachPlayerAndPlay(VIDEO);
        idleFor(15_000);
        assertEquals(PLAYER_STATE_PLAYING_CLEAR, view.getPlayerState());

        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        // Default options plus resetLoopMode makes the view drop the repeat setting it read
        // earlier.
        view.resetLoopMode();
        // 15 s + 10 s = 25 s passes the end of the second pass at 20 s, so playback completes
        // instead of looping again.
        idleFor(10_000);
        assertEquals(PLAYER_STATE_COMPLETED, view.getPlayerState());
    }

    @Test
    public void anEngineErrorHandsPlayingToTheNextEngineOfTheSequence() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder()
                .setPlayerSequence(HqPlayerType.IJK_PLAYER_HARD, HqPlayerType.EXO_PLAYER));
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(10_000, 0);
        // BROKEN fails 50 ms in, within the 100 ms the test idles.
        broken.scheduleErrorAtOffset(50, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BROKEN), broken);
        addVideo(VIDEO);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);

        view.attachPlayerAndPlay(BROKEN);
        idleFor(100);
        // Only that at least one error arrived is checked, not how many.
        assertTrue(view.errors > 0);
        // After the error, the view has moved on to the next engine in the sequence.
        assertEquals(HqPlayerType.EXO_PLAYER, view.getPlayerType());

        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        // The next play stays on EXO and succeeds.
        assertEquals(PLAYER_STATE_PLAYING_CLEAR, view.getPlayerState());

        // the sequence wraps around
        view.attachPlayerAndPlay(BROKEN);
        idleFor(100);
        // A failure on the last engine moves past the end of the sequence, which wraps back to its
        // first entry, IJK_PLAYER_HARD.
        assertEquals(HqPlayerType.IJK_PLAYER_HARD, view.getPlayerType());
    }

    @Test
    public void aFileTheEngineCannotOpenIsReportedOnceAsAnError() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        // setDataSource throws FileNotFoundException for this path.
        ShadowMediaPlayer.addException(DataSource.toDataSource(MISSING), new FileNotFoundException(MISSING));
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);

        view.attachPlayerAndPlay(MISSING);
        // The error state is already set inside attachPlayerAndPlay, before any looper time.
        assertEquals(PLAYER_STATE_ERROR, view.getPlayerState());
        idleFor(100);
        // Still exactly one after idling, so no later callback reports the same failure again.
        assertEquals(1, view.errors);
        // ERROR was set without going through onPlayerStateChanged, so no state was recorded.
        assertEquals(Arrays.asList(), view.states);
    }

    @Test
    public void anExoEngineResetKeepsReportingItsFirstFrame() {
        addVideo(VIDEO);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        // Resetting and then playing the same URL again on the default EXO engine must still reach
        // PLAYING_CLEAR, which needs the first-frame event after the reset.
        view.resetVideo();
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        assertEquals(PLAYER_STATE_PLAYING_CLEAR, view.getPlayerState());
    }

    @Test
    public void aSystemEngineResetStopsThePlayback() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        // The first MediaPlayer the engine created is playing after 100 ms.
        assertTrue(players.get(0).isPlaying());

        view.resetVideo();
        // resetVideo stops that same MediaPlayer synchronously.
        assertFalse(players.get(0).isPlaying());
    }

    /** Shows the view at 1000 x 1000 px in an activity and returns its render view. */
    private static View layOut(RecordingVideoView view) {
        // Only the first call attaches the view, to a new activity at 1000 x 1000; later calls
        // just lay it out again where it is.
        if (view.getParent() == null) {
            Robolectric.buildActivity(Activity.class).setup().get().setContentView(view, new ViewGroup.LayoutParams(1000, 1000));
        }
        view.requestLayout();
        // Lets the layout pass that requestLayout posted run.
        idleFor(100);
        // Child 0 is the render view; half and full screen layouts, when given, follow at 1 and 2.
        return view.getChildAt(0);
    }

    @Test
    public void theTextureRenderViewIsSizedByTheScaleTypeAndGivesScreenshots() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        giveVideosTheSize(1920, 1080);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        View renderView = layOut(view);
        // The default render type gives a texture render view.
        assertTrue(renderView instanceof HqTextureView);
        // no video yet: the render view fills the view
        assertEquals(1000, renderView.getMeasuredHeight());

        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        layOut(view);
        // A 1920x1080 video in a 1000x1000 view fits the width: height = 1000 * 1080 / 1920 =
        // 562.5, truncated to 562.
        assertEquals(1000, renderView.getMeasuredWidth());
        assertEquals(562, renderView.getMeasuredHeight());
        Bitmap screenshot = view.takeScreenshot();
        // The screenshot has the render view's measured size, 1000 x 562.
        assertEquals(1000, screenshot.getWidth());
        assertEquals(562, screenshot.getHeight());
    }

    @Test
    public void centerKeepsA4To3VideoInsideA16To9View() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        giveVideosTheSize(1440, 1080);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        // The view is 640 x 360 (16:9) and the video 1440 x 1080 (4:3).
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view, new ViewGroup.LayoutParams(640, 360));
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        // layOut does not attach again because the view already has a parent.
        View renderView = layOut(view);
        // The height limits: 360 tall gives a width of 360 * 1440 / 1080 = 480, inside the 640
        // width.
        assertEquals(480, renderView.getMeasuredWidth());
        assertEquals(360, renderView.getMeasuredHeight());
    }

    /** Robolectric's MediaPlayer, keeping the surface it was given. */
    @Implements(MediaPlayer.class)
    public static class SurfaceKeepingMediaPlayer extends ShadowMediaPlayer {
        /**
         * The last surface given to this player, or null if setSurface was never called.
         */
        Surface surface;

        @Implementation
        protected void setSurface(Surface surface) {
            this.surface = surface;
        }
    }

    @Test
    @Config(shadows = SurfaceKeepingMediaPlayer.class)
    public void theRenderViewsSurfaceGoesToTheMediaPlayerOfEachSource() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The texture is made available before any play, as happens once the TextureView is on
        // screen.
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        ((HqTextureView) view.getChildAt(0)).onSurfaceTextureAvailable(new SurfaceTexture(0), 1000, 1000);

        view.attachPlayerAndPlay(VIDEO);
        view.attachPlayerAndPlay(VIDEO);
        // Two plays of one URL create two MediaPlayers, and each must receive the render view's
        // surface, not just the first.
        assertEquals(2, players.size());
        for (MediaPlayer player : players) {
            assertNotNull(((SurfaceKeepingMediaPlayer) Shadow.extract(player)).surface);
        }
    }

    @Test
    @Config(shadows = SurfaceKeepingMediaPlayer.class)
    public void aSurfaceViewsReleasedSurfaceIsNotGivenToTheEngine() {
        // Surface render type, with the default engine sequence.
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setRenderType(HqRenderType.SURFACE_VIEW));
        addVideo(VIDEO);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        // what HqSurfaceView passes on from its holder (Robolectric's holder has no surface)
        Surface surface = new Surface(new SurfaceTexture(0));
        view.onSurfaceAvailable(surface);
        // the view is hidden: the SurfaceView releases its surface after telling its callbacks
        view.onSurfaceDestroyed(surface);
        // Released after the destroy callback, in the order the SurfaceView uses.
        surface.release();

        view.attachPlayerAndPlay(VIDEO);
        // The engine created after the destroy gets no surface, so the view must have dropped the
        // one it was given.
        assertNull(((SurfaceKeepingMediaPlayer) Shadow.extract(players.get(0))).surface);
    }

    @Test
    @Config(shadows = SurfaceKeepingMediaPlayer.class)
    public void theTextureViewsKeptSurfaceStillGoesToTheEngineAfterAReattach() {
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        // With the default render type, child 0 is the texture render view.
        HqTextureView renderView = (HqTextureView) view.getChildAt(0);
        SurfaceTexture texture = new SurfaceTexture(0);
        renderView.onSurfaceTextureAvailable(texture, 1000, 1000);
        // moved to another slide: detached (the texture is kept) and attached again
        renderView.onSurfaceTextureDestroyed(texture);
        // A new texture arrives after the destroy, which reports a surface to the view again.
        renderView.onSurfaceTextureAvailable(new SurfaceTexture(0), 1000, 1000);

        view.attachPlayerAndPlay(VIDEO);
        // The engine must still receive a surface after the detach and reattach.
        assertNotNull(((SurfaceKeepingMediaPlayer) Shadow.extract(players.get(0))).surface);
    }

    @Test
    public void theSurfaceRenderViewCropsTheVideoToCoverTheView() {
        // Surface render view with CENTER_CROP, on the system engine.
        setOption(new HqPlayerOption.HqPlayerConfigBuilder().setRenderType(HqRenderType.SURFACE_VIEW)
                .setScaleType(HqScaleType.CENTER_CROP).setPlayerSequence(HqPlayerType.SYSTEM_PLAYER));
        addVideo(VIDEO);
        giveVideosTheSize(1920, 1080);
        RecordingVideoView view = new RecordingVideoView(RuntimeEnvironment.getApplication(), null);
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        View renderView = layOut(view);
        assertTrue(renderView instanceof HqSurfaceView);
        // The crop covers the 1000 x 1000 view: height 1000 and width 1000 * 1920 / 1080 = 1777.7,
        // truncated to 1777.
        assertEquals(1777, renderView.getMeasuredWidth());
        assertEquals(1000, renderView.getMeasuredHeight());
        // The surface render view gives no screenshot, so null comes back.
        assertNull(view.takeScreenshot());
    }

    @Test
    public void fullscreenMovesTheViewToTheWindowsContentAndBack() {
        addVideo(VIDEO);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both parents implement ILayoutAttachDetach; content is the activity's content and box a
        // 400 x 300 child of it.
        AttachDetachLayout content = new AttachDetachLayout(activity);
        AttachDetachLayout box = new AttachDetachLayout(activity);
        activity.setContentView(content);
        content.addView(box, new FrameLayout.LayoutParams(400, 300));
        // Any two real layouts serve as ids here; they add the half screen child at index 1 and
        // the full screen child at index 2.
        RecordingVideoView view = new RecordingVideoView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.halfscreen_layout_id, "@android:layout/simple_list_item_1")
                .addAttribute(R.attr.fullscreen_layout_id, "@android:layout/simple_list_item_2").build());
        // A non-default size and margin, so restoring them after fullscreen can be checked.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        params.leftMargin = 30;
        // A sibling comes first, so the view sits at index 1 and must return to that index.
        box.addView(new View(activity));
        box.addView(view, params);
        View halfscreen = view.getChildAt(1);
        View fullscreen = view.getChildAt(2);
        view.attachPlayerAndPlay(VIDEO);
        idleFor(100);
        // Not fullscreen yet, so the full screen layout is hidden.
        assertEquals(View.GONE, fullscreen.getVisibility());

        view.ui.clear();
        // The move reparents the view to content with MATCH_PARENT width and zero margin, swaps
        // which layout is visible and repeats the current PLAYING_CLEAR state through its
        // fullscreen UI call.
        view.setFullscreen(true);
        assertTrue(view.isFullscreen());
        assertSame(content, view.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertEquals(0, ((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin);
        assertEquals(View.GONE, halfscreen.getVisibility());
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        assertEquals(Arrays.asList("fullPlayingClear"), view.ui);

        view.setFullscreen(false);
        // Leaving fullscreen returns the view to box at its old index with its own width and
        // margin.
        assertSame(box, view.getParent());
        assertEquals(1, box.indexOfChild(view));
        assertEquals(200, view.getLayoutParams().width);
        assertEquals(30, ((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin);
        assertEquals(View.VISIBLE, halfscreen.getVisibility());
    }

    @Test
    public void fullscreenNeedsALayoutThatAttachesAndDetaches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain FrameLayout, which does not implement ILayoutAttachDetach.
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        RecordingVideoView view = new RecordingVideoView(activity, null);
        content.addView(view);
        // The request is refused: the view stays in content and isFullscreen stays false.
        view.setFullscreen(true);
        assertFalse(view.isFullscreen());
        assertSame(content, view.getParent());
    }

    /** A layout of the program's screens that lets ScaleUtil move its children. */
    static class AttachDetachLayout extends FrameLayout implements ILayoutAttachDetach {
        /**
         * Builds the layout on the activity's context.
         */
        AttachDetachLayout(Context context) {
            super(context);
        }

        /**
         * Only widens access: ViewGroup declares these protected, and the interface makes them
         * public so code outside the layout can move its children.
         */
        @Override
        public void detachViewFromParent(int index) {
            super.detachViewFromParent(index);
        }

        @Override
        public void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
            super.attachViewToParent(child, index, params);
        }
    }

    /** The program's controller: a video view with its half and full screen UI recorded. */
    static class RecordingVideoView extends HqVideoView {
        /**
         * Each state reported to the view, in report order.
         */
        final List<HqPlayerState> states = new ArrayList<>();
        /**
         * Names of the UI switch methods called, in order; because the overrides don't call super,
         * the base UI changes never run.
         */
        final List<String> ui = new ArrayList<>();
        /**
         * The number of onPlayerError calls.
         */
        int errors;

        RecordingVideoView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Recorded before super, so a state is listed before anything its handling leads to.
         */
        @Override
        public void onPlayerStateChanged(HqPlayerState playerState) {
            states.add(playerState);
            super.onPlayerStateChanged(playerState);
        }

        /**
         * Counted before super runs, so errors counts every call, including any made while
         * handling an earlier error.
         */
        @Override
        public void onPlayerError(Throwable ex) {
            errors++;
            super.onPlayerError(ex);
        }

        /**
         * Each UI switch only records its name; the half or full prefix tells which screen mode
         * was active.
         */
        @Override protected void changeUiToHalfScreenPreparing() { ui.add("halfPreparing"); }
        @Override protected void changeUiToFullscreenPreparing() { ui.add("fullPreparing"); }
        @Override protected void changeUiToHalfScreenPrepared() { ui.add("halfPrepared"); }
        @Override protected void changeUiToFullscreenPrepared() { ui.add("fullPrepared"); }
        @Override protected void changeUiToHalfScreenPlayingClear() { ui.add("halfPlayingClear"); }
        @Override protected void changeUiToFullscreenPlayingClear() { ui.add("fullPlayingClear"); }
        @Override protected void changeUiToHalfScreenPlayingShow() { ui.add("halfPlayingShow"); }
        @Override protected void changeUiToFullscreenPlayingShow() { ui.add("fullPlayingShow"); }
        @Override protected void changeUiToHalfScreenSeekingClear() { ui.add("halfSeekingClear"); }
        @Override protected void changeUiToFullscreenSeekingClear() { ui.add("fullSeekingClear"); }
        @Override protected void changeUiToHalfScreenSeekingShow() { ui.add("halfSeekingShow"); }
        @Override protected void changeUiToFullscreenSeekingShow() { ui.add("fullSeekingShow"); }
        @Override protected void changeUiToHalfScreenPaused() { ui.add("halfPaused"); }
        @Override protected void changeUiToFullscreenPaused() { ui.add("fullPaused"); }
    }
}
