/*
 * Robolectric test that runs CVideoStatusView through a full playback session against a
 * ShadowMediaPlayer video. playVideo() is blocked when there is no active network, and
 * playVideoIgnoreNetwork() plays anyway. Paused seeking moves only the progress bar until it is
 * committed, and each step seeks the player to the bar's value. The listener hears playing, paused
 * and completed.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.dalsaria.hqplayer.HqMediaPlayerManager;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.options.HqPlayerOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** W2: play with and without the network check, pause, resume, stop, the seek preview, overlays and listener. */
@RunWith(RobolectricTestRunner.class)
public class CVideoViewTest {

    /**
     * This path serves only as the key for ShadowMediaPlayer's media info.
     */
    private static final String VIDEO = "/sdcard/sights/video1.mp4";

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Listener that records what it is told. */
    static class Events implements CVideoView.OnXVideoViewListener {
        /**
         * Events are kept in arrival order so the test can check the last one.
         */
        final List<String> seen = new ArrayList<>();

        @Override public void onVideoPaused() { seen.add("paused"); }
        @Override public void onVideoPlaying() { seen.add("playing"); }
        @Override public void onVideoTouchUp() { seen.add("touchUp"); }
        @Override public void onVideoCompleted() { seen.add("completed"); }
    }

    @Test
    public void playsPausesResumesPreviewsSeeksAndStops() {
        HqMediaPlayerManager.getInstance().setHqPlayerOption(new HqPlayerOption.HqPlayerConfigBuilder().build());
        // A 600,000 ms video with no preparation delay.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(600_000, 0);
        info.scheduleInfoAtOffset(50, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after the no-network step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        CVideoStatusView view = new CVideoStatusView(activity);
        Events events = new Events();
        view.setOnXVideoViewListener(events);
        // The view is attached to the activity before any playback starts.
        activity.setContentView(view);

        // With no active network, playVideo() starts nothing: no URL is stored and no event fires.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        view.playVideo(VIDEO);
        idleFor(100);
        assertNull(view.getPlayingUrl());
        assertTrue(events.seen.isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        view.playVideo(VIDEO);
        // With the network back, 1,100 ms is enough for playback to start and the bar to show the
        // 600,000 ms length.
        idleFor(1100);
        assertEquals(VIDEO, view.getPlayingUrl());
        assertTrue(events.seen.contains("playing"));
        assertEquals(View.VISIBLE, view.getProgressBar().getVisibility());
        assertEquals(600_000, view.getProgressBar().getMax());

        view.pauseVideo();
        // Pausing shows the child placed just after the progress bar.
        assertEquals(View.VISIBLE, view.getChildAt(view.indexOfChild(view.getProgressBar()) + 1).getVisibility());
        assertTrue(events.seen.contains("paused"));
        long start = view.getProgressBar().getCurrent();
        long playing = view.getCurrentLength();
        // Three previews move the bar 45,000 ms, 15,000 ms per step, while the player position
        // stays put.
        view.frontwardVideo(true);
        view.frontwardVideo(true);
        view.frontwardVideo(true);
        assertEquals(start + 45_000, view.getProgressBar().getCurrent());
        assertEquals(playing, view.getCurrentLength());
        // Passing false commits the preview. After the posted seek runs, the player sits within 50
        // ms of the bar's value and is playing again.
        view.frontwardVideo(false);
        idleFor(0);
        assertEquals(start + 45_000, view.getCurrentLength(), 50);
        assertEquals(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR, view.getPlayerState());

        idleFor(100);
        long bar = view.getProgressBar().getCurrent();
        // One backward step and a commit seek 15,000 ms before the bar's position.
        view.backwardVideo(true);
        view.backwardVideo(false);
        idleFor(0);
        assertEquals(bar - 15_000, view.getCurrentLength(), 50);

        view.stopVideo();
        // stopVideo() leaves the player in the stopped state.
        assertEquals(HqPlayerState.PLAYER_STATE_STOPPED, view.getPlayerState());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // playVideoIgnoreNetwork() plays even with no network.
        view.playVideoIgnoreNetwork(VIDEO);
        // Idling past the 600,000 ms length runs the video to its end, so "completed" is the last
        // event.
        idleFor(600_100);
        assertEquals("completed", events.seen.get(events.seen.size() - 1));
    }
}
