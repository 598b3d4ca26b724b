/*
 * Wraps a SimpleExoPlayer behind the IPlayer interface and turns its events into this library's
 * listener callbacks. The caller sets a URL, then prepareAsync builds a data source factory and a
 * media source for it, prepares the player and starts playback automatically. Control and query
 * methods forward to the wrapped player and, where guarded, do nothing after release() has set it
 * to null. Player state changes become 701 and 702 codes for the seek listener or a completion
 * call, errors are unwrapped into a Throwable, and video size reports are cached. reset() discards
 * the wrapped player and builds a fresh one with the same listeners.
 */
package com.dalsaria.hqplayer.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.dalsaria.hqplayer.core.IPlayer;
import com.dalsaria.hqplayer.listener.OnCompletionListener;
import com.dalsaria.hqplayer.listener.OnErrorListener;
import com.dalsaria.hqplayer.listener.OnPreparedListener;
import com.dalsaria.hqplayer.listener.OnRenderedFirstFrameListener;
import com.dalsaria.hqplayer.listener.OnSeekToListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

public final class ExoPlayer implements IPlayer, com.google.android.exoplayer2.Player.EventListener, VideoListener {
    private final Context context;
    private SimpleExoPlayer exoPlayer;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekToListener onSeekToListener;
    private OnErrorListener onErrorListener;
    private OnRenderedFirstFrameListener onRenderedFirstFrameListener;

    /**
     * Cached from onVideoSizeChanged; both stay 0 until the player first reports a size.
     */
    private int width, height;

    private DefaultTrackSelector trackSelector;
    private String videoUrl;
    /**
     * True only while prepareAsync runs, so any BUFFERING state reported during preparation is not
     * sent to the seek listener as a 701.
     */
    private boolean isStartPreParing;
    /**
     * Set when a 701 is sent, so a 702 is sent on READY only if a matching 701 preceded it.
     */
    private boolean isSeekStarting;


    public ExoPlayer(Context context) {
        // The application context is kept for building data sources in prepareAsync.
        this.context = context.getApplicationContext();
        this.trackSelector = new DefaultTrackSelector();
        this.exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        this.exoPlayer.addListener(this);// 状态回调，包括异常
        this.exoPlayer.addVideoListener(this);
        // Adds a logger of analytics events tied to this track selector.
        this.exoPlayer.addAnalyticsListener(new EventLogger(trackSelector));
    }


    @Override
    public String getDataSource() {
        return videoUrl;
    }

    @Override
    public void setDataSource(final String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void prepareAsync() {
        // Raised before prepare so that buffering reported during this call is ignored by
        // onPlayerStateChanged.
        isStartPreParing = true;
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        // Produces DataSource instances through which media data is loaded.
        String userAgent = Util.getUserAgent(context, "ExoPlayerDemo");
        // The default factory serves local URIs itself and hands http and https loads to the HTTP
        // factory, both sharing one bandwidth meter.
        com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(context, bandwidthMeter,
                        new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));

        // setDataSource must have been called first, since the stored URL is parsed here.
        Uri url = Uri.parse(videoUrl);
        // TextUtils.equals treats a null scheme as unequal, so a URL without a scheme keeps the
        // default factory.
        if (TextUtils.equals(url.getScheme(), "assets")) {
            try {
                final AssetDataSource assetDataSource = new AssetDataSource(context);
                // Opening and closing the asset checks that it can be read; if that throws, the
                // catch keeps the default factory.
                assetDataSource.open(new DataSpec(url));
                assetDataSource.close();
                // This factory hands out the same instance every time it is asked.
                dataSourceFactory = () -> assetDataSource;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // For a smooth streaming, DASH or unknown type this throws IllegalStateException, which
        // leaves the method before prepare is called.
        MediaSource mediaSource = generateMediaSource(dataSourceFactory, url);
        if (exoPlayer != null) {
            exoPlayer.prepare(mediaSource);
            // Playback begins on its own as soon as the player reaches READY.
            exoPlayer.setPlayWhenReady(true);
        }
        // Called within this method right after prepare is requested, not when the player later
        // reports READY.
        if (null != onPreparedListener) {
            onPreparedListener.onPrepared(this);
        }
        isStartPreParing = false;
    }

    private MediaSource generateMediaSource(com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory, Uri url) {
        MediaSource mediaSource;
        // The type is inferred from the URI, for example a path ending in .m3u8 gives TYPE_HLS,
        // while a plain .mp4 file gives TYPE_OTHER.
        int type = Util.inferContentType(url);
        switch (type) {
            case C.TYPE_SS:
                throw new IllegalStateException("Unsupported type: " + type);
            case C.TYPE_DASH:
                throw new IllegalStateException("Unsupported type: " + type);
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(url);
                break;
            // Everything not recognised as a stream format is loaded as one progressive file.
            case C.TYPE_OTHER:
                Log.d("ExoPlayer", "TYPE_OTHER");
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(url);
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
        return mediaSource;
    }

    @Override
    public void start() {
        // start and pause only toggle playWhenReady, so they take effect whether or not the player
        // has finished preparing.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void stop() {
        if (exoPlayer != null) {
            // Stopping keeps the wrapped player, so it can still be prepared again.
            exoPlayer.stop();
        }
    }

    @Override
    public void seekTo(long ms) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(ms);
        }
    }

    @Override
    public void reset() {
        // Works even after release(): a new player is always created, with all of its listeners.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.removeListener(this);
        }
        // The trackSelector field still refers to the constructor's selector; this new one is
        // referenced only by the new player and its logger.
        DefaultTrackSelector selector = new DefaultTrackSelector();
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, selector);
        exoPlayer.addListener(this);
        exoPlayer.addVideoListener(this);
        exoPlayer.addAnalyticsListener(new EventLogger(selector));
    }

    @Override
    public void release() {
        // After this, exoPlayer is null, so guarded methods do nothing and return defaults until
        // reset() builds a new player.
        if (exoPlayer != null) {
            exoPlayer.clearVideoSurface();
            exoPlayer.removeListener(this);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (exoPlayer != null) {
            // The old surface is detached before the new one is attached.
            exoPlayer.clearVideoSurface();
            exoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public boolean isPlaying() {
        if (null == exoPlayer) {
            return false;
        }

        // Playing means ready or buffering with playWhenReady set, so a player paused in READY
        // returns false, and a buffering player that should play returns true.
        switch (exoPlayer.getPlaybackState()) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return exoPlayer.getPlayWhenReady();
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
            default:
                return false;
        }
    }

    @Override
    public int getVideoWidth() {
        return width;
    }

    @Override
    public int getVideoHeight() {
        return height;
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 after release instead of querying a missing player.
        if (exoPlayer != null) {
            return exoPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (exoPlayer != null) {
            // The library value is returned unchanged, which can be C.TIME_UNSET while the
            // duration is still unknown.
            return exoPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        // Each setter keeps one listener, replacing any earlier one; null turns that callback off.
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
    public void clearVideoSurface() {
        exoPlayer.clearVideoSurface();
    }

    @Override
    public void setLoop(int loops) {
        // Any count above 1 maps to REPEAT_MODE_ONE, which repeats the item until changed, and 0
        // or 1 turns repeating off; the count itself is not kept.
        exoPlayer.setRepeatMode(loops > 1 ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void setVolume(float volume) {
        exoPlayer.setVolume(volume);
    }

    /**
     * 状态回调
     *
     * @param playWhenReady
     * @param playbackState
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // For example BUFFERING outside preparation sends 701 and sets isSeekStarting, and the
        // next READY sends 702 and clears it.
        switch (playbackState) {
            case Player.STATE_IDLE:
                break;

            case Player.STATE_BUFFERING:
                // Skipped during prepareAsync so that the first load is not reported as a 701.
                if (null != onSeekToListener && !isStartPreParing) {
                    // 701: 缓存开始
                    onSeekToListener.onSeekTo(this, 701);
                    isSeekStarting = true;
                }
                break;

            case Player.STATE_READY:
                if (isSeekStarting && null != onSeekToListener) {
                    // 702: 缓存结束
                    onSeekToListener.onSeekTo(this, 702);
                    isSeekStarting = false;
                }
                break;

            case Player.STATE_ENDED:
                // ENDED is reached once the media has played to its end without repeating.
                if (null != onCompletionListener) {
                    onCompletionListener.onCompletion(this);
                }
                break;
        }
    }

    /**
     * 捕获异常
     *
     * @param error
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Throwable t;
        // Picks the underlying cause by error type, so the listener receives the source, renderer
        // or other exception rather than the wrapper.
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                t = error.getSourceException();
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                t = error.getRendererException();
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                t = error.getUnexpectedException();
                break;
            case ExoPlaybackException.TYPE_REMOTE:
                t = error.getCause();
                break;
            case ExoPlaybackException.TYPE_OUT_OF_MEMORY:
                t = error.getOutOfMemoryError();
                break;
            default:
                t = error.getCause();
        }
        // With no error listener set, the error is dropped here.
        if (null != onErrorListener) {
            onErrorListener.onError(t);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Rotation and pixel ratio are ignored; only the raw width and height are kept for
        // getVideoWidth and getVideoHeight.
        this.width = width;
        this.height = height;
    }

    @Override
    public void onRenderedFirstFrame() {
        // Forwarded from the video listener interface each time the player reports a first
        // rendered frame.
        if (null != onRenderedFirstFrameListener) {
            onRenderedFirstFrameListener.onRenderedFirstFrame();
        }
    }
}
