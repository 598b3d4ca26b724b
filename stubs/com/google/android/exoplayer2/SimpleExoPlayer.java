package com.google.android.exoplayer2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2's SimpleExoPlayer (ExoPlayer 2 is not served by any registry): the
 * members that hqplayer's ExoPlayer calls, playing through android.media.MediaPlayer. MediaPlayer's
 * callbacks become ExoPlayer's states (buffering while preparing or seeking, ready, ended), its
 * errors become source errors, and its video size and rendering start go to the video listeners.
 */
public class SimpleExoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    // Errors reach the listeners later on the main thread, as ExoPlayer reports them.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();

    private int playbackState = Player.STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    private int repeatMode = Player.REPEAT_MODE_OFF;

    SimpleExoPlayer() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void addAnalyticsListener(EventLogger eventLogger) {
        listeners.add(eventLogger);
    }

    public void prepare(MediaSource mediaSource) {
        mediaPlayer.reset();
        prepared = false;
        try {
            // The source is opened and handed to MediaPlayer on the calling thread, whereas
            // ExoPlayer loads media on its own playback thread.
            DataSource dataSource = mediaSource.dataSourceFactory.createDataSource();
            dataSource.open(new DataSpec(mediaSource.uri));
            dataSource.setOn(mediaPlayer);
            dataSource.close();
            mediaPlayer.setLooping(repeatMode == Player.REPEAT_MODE_ONE);
            mediaPlayer.prepareAsync();
            setPlaybackState(Player.STATE_BUFFERING);
        } catch (IOException e) {
            postError(e);
        } catch (RuntimeException e) {
            postError(new IOException(e));
        }
    }

    private void postError(IOException cause) {
        final ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        handler.post(() -> {
            setPlaybackState(Player.STATE_IDLE);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
        });
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState == playbackState) {
            return;
        }
        this.playbackState = playbackState;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (prepared && playbackState != Player.STATE_ENDED) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void stop() {
        mediaPlayer.reset();
        prepared = false;
        setPlaybackState(Player.STATE_IDLE);
    }

    public void seekTo(long positionMs) {
        // Seeks made before preparation are dropped here, whereas ExoPlayer keeps such a seek and
        // starts from that position once prepared.
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
            setPlaybackState(Player.STATE_BUFFERING);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListeners.clear();
        prepared = false;
        playbackState = Player.STATE_IDLE;
        mediaPlayer.release();
    }

    public void clearVideoSurface() {
        mediaPlayer.setSurface(null);
    }

    public void setVideoSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : C.TIME_UNSET;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        mediaPlayer.setLooping(repeatMode == Player.REPEAT_MODE_ONE);
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenReady) {
            mediaPlayer.start();
        }
        setPlaybackState(Player.STATE_READY);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (repeatMode != Player.REPEAT_MODE_ONE) {
            setPlaybackState(Player.STATE_ENDED);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        postError(new IOException("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlaybackState(Player.STATE_BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlaybackState(Player.STATE_READY);
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            for (VideoListener listener : videoListeners) {
                listener.onRenderedFirstFrame();
            }
        }
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (playWhenReady && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        setPlaybackState(Player.STATE_READY);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        for (VideoListener listener : videoListeners) {
            // Rotation 0 and pixel ratio 1 are fixed here, whereas ExoPlayer passes the stream's
            // own values.
            listener.onVideoSizeChanged(width, height, 0, 1f);
        }
    }
}
