package com.dalsaria.hqplayer.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.widget.FrameLayout;

import com.dalsaria.hqplayer.HqMediaPlayerManager;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.constant.HqRenderType;
import com.dalsaria.hqplayer.core.HqPlayer;
import com.dalsaria.hqplayer.core.IHqPlayer;
import com.dalsaria.hqplayer.render.HqSurfaceView;
import com.dalsaria.hqplayer.render.HqTextureView;
import com.dalsaria.hqplayer.render.IRenderView;
import com.dalsaria.hqplayer.render.ISurfaceListener;
import com.dalsaria.hqplayer.round.RoundCornerUtil;

import java.io.IOException;

/**
 * 视频容器基类：创建渲染 View，保存其 Surface 并交给每个新的播放器，把 HqPlayer 的状态转成 changeUiTo* 回调
 */
public abstract class BaseHqVideoView extends FrameLayout implements IHqVideoView, IHqController, ISurfaceListener {

    private static final String TAG = "BaseHqVideoView";
    private static final long UPDATE_CONTROLLER_UI_INTERVAL = 1000;

    private IHqPlayer hqPlayer;
    private IRenderView renderView;
    // The render view reports its surface once, while engines come and go: it is kept here.
    private Surface surface;
    private String videoUrl;
    private int renderViewWidth;
    private int renderViewHeight;
    // Set by an engine error: the next engine of the sequence takes over before playing again.
    private boolean switchPlayerPending;

    private final Runnable updateControllerUiRunnable = new Runnable() {
        @Override
        public void run() {
            updateControllerUi(getPlayerState().ordinal());
            postDelayed(this, UPDATE_CONTROLLER_UI_INTERVAL);
        }
    };

    public BaseHqVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds the render view of the configured type beneath the controller layouts.
     */
    public void init() {
        if (HqMediaPlayerManager.getInstance().getHqPlayerOption().getRenderType() == HqRenderType.SURFACE_VIEW) {
            renderView = new HqSurfaceView(getContext());
        } else {
            renderView = new HqTextureView(getContext());
        }
        renderView.setSurfaceListener(this);
        renderView.addView(this);
    }

    public Bitmap takeScreenshot() {
        return renderView == null ? null : renderView.takeScreenshot();
    }

    public void setFullscreen(boolean fullscreen) {
        // The controller UI of the current state is shown again in the new mode's layout.
        changeUiToState(getPlayerState());
    }

    protected void resetRenderViewSize(int width, int height) {
        renderViewWidth = width;
        renderViewHeight = height;
        if (renderView != null) {
            renderView.requestLayout();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // after this layout pass, so that the render view is measured again
        post(() -> resetRenderViewSize(w, h));
    }

    /**
     * Called every second while playing.
     *
     * @param state ordinal of the current HqPlayerState
     */
    protected void updateControllerUi(int state) {
    }

    protected abstract void changeUiToPreparing();

    protected abstract void changeUiToPrepared();

    protected abstract void changeUiToPlayingClear();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToSeekingClear();

    protected abstract void changeUiToSeekingShow();

    protected abstract void changeUiToPaused();

    private void changeUiToState(HqPlayerState state) {
        switch (state) {
            case PLAYER_STATE_PREPARING:
                changeUiToPreparing();
                break;
            case PLAYER_STATE_PREPARED:
                changeUiToPrepared();
                break;
            case PLAYER_STATE_PLAYING_CLEAR:
                changeUiToPlayingClear();
                break;
            case PLAYER_STATE_SEEKING_SHOW:
                changeUiToSeekingShow();
                break;
            case PLAYER_STATE_PAUSED:
                changeUiToPaused();
                break;
            default:
                break;
        }
    }

    // **************************** IHqController--开始 ****************************//

    @Override
    public void onPlayerAttached(IHqPlayer player) {
        hqPlayer = player;
    }

    @Override
    public void onPlayerDetached() {
        removeCallbacks(updateControllerUiRunnable);
        hqPlayer = null;
    }

    @Override
    public void onPlayerError(Throwable ex) {
        Log.e(TAG, "onPlayerError", ex);
        removeCallbacks(updateControllerUiRunnable);
        // The engine is replaced after its error callback has returned, attached to a window or not.
        switchPlayerPending = true;
        new Handler(Looper.getMainLooper()).post(this::switchPlayerIfPending);
    }

    @Override
    public void onPlayerStateChanged(HqPlayerState playerState) {
        removeCallbacks(updateControllerUiRunnable);
        if (playerState == HqPlayerState.PLAYER_STATE_PLAYING_CLEAR) {
            post(updateControllerUiRunnable);
        }
        if (playerState == HqPlayerState.PLAYER_STATE_PREPARED || playerState == HqPlayerState.PLAYER_STATE_PLAYING_CLEAR) {
            // the video size is known from here on
            resetRenderViewSize(getWidth(), getHeight());
        }
        changeUiToState(playerState);
    }

    private void switchPlayerIfPending() {
        if (switchPlayerPending && hqPlayer != null) {
            switchPlayerPending = false;
            hqPlayer.switchPlayer(getContext());
        }
    }

    // **************************** IHqController--结束 ****************************//

    // **************************** IHqVideoView--开始 ****************************//

    @Override
    public void attachPlayerAndPlay(String videoUrl) {
        this.videoUrl = videoUrl;
        if (hqPlayer == null) {
            new HqPlayer(getContext()).onHqPlayerAttached(this);
        } else if (hqPlayer.getPlayerType() == HqPlayerType.UNKNOWN_PLAYER) {
            // released: a new engine of the current sequence index
            hqPlayer.switchPlayer(getContext());
        }
        switchPlayerIfPending();
        try {
            hqPlayer.setDataSource(videoUrl);
        } catch (IOException e) {
            // HqPlayer logs its engine's failures itself and throws none
            Log.e(TAG, "setDataSource", e);
        }
        // SystemPlayer builds a new MediaPlayer for each data source, so the surface is given again
        // (not while its render view has it released: a SurfaceView's comes back when shown again).
        if (surface != null && surface.isValid()) {
            hqPlayer.setSurface(surface);
        }
        hqPlayer.prepareAsync();
    }

    @Override
    public void resumeVideo() {
        if (hqPlayer != null) {
            hqPlayer.start();
        }
    }

    /**
     * Starts the paused video again, or plays the URL from its start when it is not the one loaded
     * or its playback has ended.
     */
    @Override
    public void resumeVideo(String videoUrl) {
        HqPlayerState state = getPlayerState();
        if (hqPlayer == null || !TextUtils.equals(videoUrl, hqPlayer.getDataSource())
                || state == HqPlayerState.PLAYER_STATE_IDLE || state == HqPlayerState.PLAYER_STATE_STOPPED
                || state == HqPlayerState.PLAYER_STATE_COMPLETED || state == HqPlayerState.PLAYER_STATE_ERROR) {
            attachPlayerAndPlay(videoUrl);
        } else {
            // not resumeVideo(): a subclass's resumeVideo() may call this one again (CVideoView does)
            hqPlayer.start();
        }
    }

    @Override
    public void pauseVideo() {
        if (hqPlayer != null) {
            hqPlayer.pause();
        }
    }

    @Override
    public void stopVideo() {
        if (hqPlayer != null) {
            hqPlayer.stop();
        }
    }

    @Override
    public void releaseVideo() {
        removeCallbacks(updateControllerUiRunnable);
        if (hqPlayer != null) {
            hqPlayer.release();
        }
    }

    @Override
    public void resetVideo() {
        if (hqPlayer != null) {
            hqPlayer.reset();
        }
    }

    @Override
    public void resetLoopMode() {
        if (hqPlayer != null) {
            hqPlayer.setLoop(HqMediaPlayerManager.getInstance().getHqPlayerOption().getLoopCount());
        }
    }

    @Override
    public void seekTo(long position) {
        if (hqPlayer != null) {
            hqPlayer.seekTo(position);
        }
    }

    /**
     * An engine that holds no media (new, switched, released or failed) is not asked for sizes or
     * times.
     */
    private boolean hasMedia() {
        HqPlayerState state = getPlayerState();
        return state != HqPlayerState.PLAYER_STATE_IDLE && state != HqPlayerState.PLAYER_STATE_ERROR;
    }

    @Override
    public int getVideoWidth() {
        return hasMedia() ? hqPlayer.getVideoWidth() : -1;
    }

    @Override
    public int getVideoHeight() {
        return hasMedia() ? hqPlayer.getVideoHeight() : -1;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public long getCurrentPosition() {
        return hasMedia() ? hqPlayer.getCurrentPosition() : -1;
    }

    @Override
    public long getDuration() {
        return hasMedia() ? hqPlayer.getDuration() : -1;
    }

    @Override
    public HqPlayerState getPlayerState() {
        return hqPlayer == null ? HqPlayerState.PLAYER_STATE_IDLE : hqPlayer.getHqPlayerState();
    }

    @Override
    public HqPlayerType getPlayerType() {
        return hqPlayer == null ? HqPlayerType.UNKNOWN_PLAYER : hqPlayer.getPlayerType();
    }

    // **************************** IHqVideoView--结束 ****************************//

    // **************************** ISurfaceListener--开始 ****************************//

    @Override
    public void onSurfaceAvailable(Surface surface) {
        this.surface = surface;
        if (hqPlayer != null) {
            hqPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public int[] getRenderViewSize() {
        // an unknown size (-1) counts as 0, which fills the view
        return RoundCornerUtil.getRenderViewSize(Math.max(0, getVideoWidth()), Math.max(0, getVideoHeight()),
                renderViewWidth, renderViewHeight);
    }

    // **************************** ISurfaceListener--结束 ****************************//
}
