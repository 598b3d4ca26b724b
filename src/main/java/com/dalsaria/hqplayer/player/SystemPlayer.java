/*
 * Wraps Android's MediaPlayer behind IPlayer. It builds a new player on each setDataSource and
 * passes that player's completion, error, info, prepared and seek-complete callbacks on to this
 * library's own listeners. Calls need an order: setDataSource comes first, because the player
 * field is null until then and again after release, and prepareAsync follows it. Playback starts
 * by itself once preparation finishes. Listener fields can be set at any time, and each forwarding
 * callback checks its listener for null before calling it.
 */
package com.dalsaria.hqplayer.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import com.dalsaria.hqplayer.core.IPlayer;
import com.dalsaria.hqplayer.listener.OnCompletionListener;
import com.dalsaria.hqplayer.listener.OnErrorListener;
import com.dalsaria.hqplayer.listener.OnPreparedListener;
import com.dalsaria.hqplayer.listener.OnRenderedFirstFrameListener;
import com.dalsaria.hqplayer.listener.OnSeekToListener;

import java.io.IOException;

public class SystemPlayer implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        IPlayer {

    /**
     * Null before the first setDataSource and again after release, so the playback and query calls
     * need a data source to have been set.
     */
    private MediaPlayer mediaPlayer;

    private String videoUrl;

    private OnCompletionListener onCompletionListener;
    private OnPreparedListener onPreparedListener;
    private OnSeekToListener onSeekToListener;
    private OnErrorListener onErrorListener;
    private OnRenderedFirstFrameListener onRenderedFirstFrameListener;

    /**
     * Registers this object for all five MediaPlayer callbacks, so a newly built player reports
     * straight back through the forwarding methods below; audio goes to the music stream.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnInfoListener(this);
    }

    @Override
    public String getDataSource() {
        return videoUrl;
    }

    @Override
    public void setDataSource(String videoUrl) throws IOException {
        this.videoUrl = videoUrl;
        // The previous player is released before a new one is built, which frees its native
        // resources and gives each new source a player in the idle state that setDataSource
        // requires.
        if (mediaPlayer != null) mediaPlayer.release();
        initMediaPlayer();
        mediaPlayer.setDataSource(videoUrl);
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
    }

    @Override
    public void seekTo(long currentPosition) {
        // MediaPlayer takes the position as an int of milliseconds, so the long value is narrowed
        // here.
        mediaPlayer.seekTo((int) currentPosition);
        // The listener gets 701 right after the request and 702 from onSeekComplete once the seek
        // finishes, so it can tell the request from its completion.
        if (onSeekToListener != null) onSeekToListener.onSeekTo(this, 701);
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void release() {
        mediaPlayer.release();
        // Clearing the field lets a later setDataSource start over without releasing the same
        // player a second time.
        mediaPlayer = null;
    }

    @Override
    public void setSurface(Surface surface) {
        // A surface that is no longer valid is ignored, and the current output stays as it is.
        if (surface.isValid()) mediaPlayer.setSurface(surface);
    }

    @Override
    public void clearVideoSurface() {

    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    @Override
    public void setOnSeekToListener(OnSeekToListener onSeekToListener) {
        this.onSeekToListener = onSeekToListener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener onRenderedFirstFrameListener) {
        this.onRenderedFirstFrameListener = onRenderedFirstFrameListener;
    }

    @Override
    public void setLoop(int loopCount) {
        // Only a count above 1 turns looping on, and MediaPlayer then loops with no limit. A count
        // of 0 or 1 plays once, while 3 loops until looping is turned off.
        mediaPlayer.setLooping(loopCount > 1);
    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (onErrorListener != null)
            onErrorListener.onError(new Throwable("MediaPlayer..." + what + "..." + extra));
        // Returning false lets MediaPlayer go on to call onCompletion after the error.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // While looping, the end of each pass is not reported, so the listener only hears about a
        // completion that is not followed by another pass.
        if (onCompletionListener != null && !mediaPlayer.isLooping())
            onCompletionListener.onCompletion(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (onPreparedListener != null) onPreparedListener.onPrepared(this);

        // Playback starts here, after the prepared listener has run, without any separate start
        // call.
        mediaPlayer.start();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (onSeekToListener != null) onSeekToListener.onSeekTo(this, 702);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only the first-rendered-video-frame event is forwarded, and returning true marks every
        // info event as handled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onRenderedFirstFrameListener != null) {
            onRenderedFirstFrameListener.onRenderedFirstFrame();
        }
        return true;
    }
}
