/*
 * Robolectric tests of PlayVideoDialog and CVideoPlayProgressBar. The dialog plays a path
 * registered with ShadowMediaPlayer, reports start, completion and detach to its listener, and
 * dismisses itself at the end when auto-dismiss is on. The progress bar formats its total and
 * elapsed times, caps the current value at the maximum, selects its control button when paused,
 * and fades out before it becomes GONE.
 */
package com.ralrerix.ralrerix_base_viewer.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.hqplayer.HqMediaPlayerManager;
import com.dalsaria.hqplayer.options.HqPlayerOption;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.ralrerix_base_viewer.R;
import com.ralrerix.ralrerix_base_viewer.base.video.view.CVideoPlayProgressBar;
import com.ralrerix.ralrerix_base_viewer.base.video.view.PlayProgressBar;
import com.ralrerix.ralrerix_base_viewer.base.video.view.PlayVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** W9: the video dialog plays a URL and closes itself at the end; the play bar shows times and state. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoDialogTest {

    /**
     * This path only works as a key for ShadowMediaPlayer; no real file is read.
     */
    private static final String VIDEO = "/sdcard/sights/advert.mp4";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Moves the paused main looper clock forward so the shadow media player's scheduled events
     * fire.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsAUrlAndDismissesItselfAtCompletion() {
        // A 2,000 ms video with no preparation delay.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(2_000, 0);
        // Rendering-start info arrives 50 ms into playback.
        info.scheduleInfoAtOffset(50, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), info);
        final List<String> events = new ArrayList<>();
        PlayVideoDialog dialog = new PlayVideoDialog(activity);
        // With auto-dismiss on, completion closes the dialog, as the last assertion checks.
        dialog.setAutoDismiss(true);
        dialog.setOnPlayVideoViewListener(new PlayVideoView.OnPlayVideoViewListener() {
            @Override public void onPlayStart() { events.add("start"); }
            @Override public void onVideoComplete() { events.add("complete"); }
            @Override public void onVideoViewDetached() { events.add("detached"); }
        });
        // show() comes before playVideo().
        dialog.show();
        // the dialog asks for a looping player; this one plays the video once
        HqMediaPlayerManager.getInstance().setHqPlayerOption(new HqPlayerOption.HqPlayerConfigBuilder().build());
        dialog.playVideo(VIDEO);
        // After 700 ms only "start" has been reported, and the video view is fully opaque.
        idleFor(700);
        assertEquals("[start]", events.toString());
        assertEquals(1f, dialog.findViewById(R.id.activity_play_video_pvv).getAlpha(), 0.01f);

        // Another 2,000 ms passes the video's end.
        idleFor(2_000);
        // Only the first three events are checked, since more may follow them.
        assertEquals("[start, complete, detached]", events.subList(0, 3).toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playBarShowsTimesStateAndFadesOut() {
        Axis.init(activity);
        CVideoPlayProgressBar bar = new CVideoPlayProgressBar(activity);
        // 3,725,000 ms is 1 h 2 min 5 s, shown as "1:02:05". 65,000 ms is 1 min 5 s, shown as
        // "01:05" without an hour field.
        bar.setMax(3_725_000);
        bar.setCurrent(65_000);
        assertEquals("1:02:05", ((TextView) bar.findViewById(R.id.play_progress_total_time)).getText().toString());
        assertEquals("01:05", ((TextView) bar.findViewById(R.id.play_progress_spend_time)).getText().toString());
        // 4,000,000 exceeds the maximum, so the current value is capped at 3,725,000.
        bar.setCurrent(4_000_000);
        assertEquals(3_725_000, bar.getCurrent());
        // The PAUSE state marks the control button as selected.
        bar.setPlayState(CVideoPlayProgressBar.State.PAUSE);
        assertTrue(bar.findViewById(R.id.play_progress_control_btn).isSelected());

        PlayProgressBar progress = bar.findViewById(R.id.play_progress_bar);
        // The bar measures, lays out and draws at 800 by 105 with the bubble on; the test only
        // needs this to complete without throwing.
        progress.setShowBubble(true);
        progress.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(105, View.MeasureSpec.EXACTLY));
        progress.layout(0, 0, 800, 105);
        progress.draw(new Canvas(Bitmap.createBitmap(800, 105, Bitmap.Config.ARGB_8888)));

        // Asking for GONE starts a fade-out. The bar reports VISIBLE until the fade ends, and is
        // GONE after 600 ms.
        bar.setVisibility(View.GONE);
        assertEquals(View.VISIBLE, bar.getVisibility());
        idleFor(600);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void playBarShownDuringItsFadeOutStaysShown() {
        Axis.init(activity);
        CVideoPlayProgressBar bar = new CVideoPlayProgressBar(activity);
        bar.setVisibility(View.GONE);
        // asked back while it fades out, when it still reports VISIBLE
        bar.setVisibility(View.VISIBLE);
        idleFor(600);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(1f, bar.getAlpha(), 0.01f);
    }
}
