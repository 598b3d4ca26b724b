/*
 * Wraps the player view with three optional overlays, a progress bar, a paused view and a loading
 * view, and switches their visibility as the player reports UI states. Subclasses supply the
 * overlays by overriding the three getters; by default all three return null. Forward and back key
 * presses move only the progress bar while the key is held, and the real seek happens on release.
 * playVideo checks connectivity first, records the URL so resumeVideo can reuse it, and forwards
 * playing, paused and completed states to an optional listener.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.controller.HqVideoView;

/***
 * 自定义的基础 视频控件  继承hqplayer
 */
public class CVideoView extends HqVideoView implements CommonVideoView {

    public static final String TAG = "CVideoView";
    /**
     * Sentinel returned by getNetworkState when no usable network is found; isNetAvailable
     * compares against this exact string.
     */
    public static final String NET_UNAVAILABLE = "unavailable";
    private long currentLength; //  视频 当前播放进度(毫秒)
    private long totalLength; // 视频 总时长(毫秒)
    /**
     * Taken once from getProgressBar during construction; when null, updateControllerUi and the
     * offset and seek helpers all return early.
     */
    private CRoundDrawableProgressBar progressBar; // 进度条
    private View pausedView;//   焦点在播放/暂停布局上要展示的布局
    private View loadingView; //  loading布局

    private String playingUrl;// 当前播放url
    /**
     * True while a forward or back key is held; updateControllerUi skips updates then, so the
     * position being previewed on the bar is not overwritten by the real playback position.
     */
    private boolean actionDown;
    private OnXVideoViewListener listener;
    private boolean isPauseVideoWhenVisible = false;

    public CVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CVideoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CVideoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs inside every constructor, so subclass overrides of the getters are called before the
     * subclass's own constructor body has run. Each overlay keeps its own layout params if it has
     * any; otherwise it gets the defaults below.
     */
    protected void initView() {
        progressBar = getProgressBar();
        if (progressBar != null) {
            ViewGroup.LayoutParams lp = progressBar.getLayoutParams();
            if (lp == null) {
                // Default: full width, 6 design units scaled to screen height, pinned to the
                // bottom edge.
                FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, GonScreenAdapter.getInstance().scaleY(6));
                frameLp.gravity = Gravity.BOTTOM;
                lp = frameLp;
            }
            // Kept invisible until setVideoPlaying shows it, so the bar appears only once a
            // playing UI state is reached.
            progressBar.setVisibility(INVISIBLE);
            addView(progressBar, lp);
        }
        pausedView = getPausedView();
        if (pausedView != null) {
            ViewGroup.LayoutParams lp = pausedView.getLayoutParams();
            if (lp == null) {
                FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                frameLp.gravity = Gravity.CENTER;
                lp = frameLp;
            }
            addView(pausedView, lp);
            pausedView.setVisibility(GONE);
        }
        loadingView = getLoadingView();
        if (loadingView != null) {
            ViewGroup.LayoutParams lp = loadingView.getLayoutParams();
            if (lp == null) {
                FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                frameLp.gravity = Gravity.CENTER;
                lp = frameLp;
            }
            addView(loadingView, lp);
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Playing state: loading is hidden, the paused view is hidden when pausing is configured to
     * show it, and the progress bar is made visible.
     */
    private void setVideoPlaying() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (pausedView != null && isShowPausedView()) {
            pausedView.setVisibility(GONE);
        }
        CRoundDrawableProgressBar progressBar = getProgressBar();
        if (progressBar != null) {
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setVideoLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        if (pausedView != null && !isShowPausedView()) {
            pausedView.setVisibility(GONE);
        }
    }

    /**
     * Paused state: loading is hidden, and the paused view is shown only if isShowPausedView
     * allows it.
     */
    private void setVideoPaused() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (pausedView != null && isShowPausedView()) {
            pausedView.setVisibility(VISIBLE);
        }
    }

    public long getVideoLength() {
        return getDuration();
    }

    public long getCurrentLength() {
        return getCurrentPosition();
    }


    /**
     * 视图可见性改变  子类可重写
     *
     * @param isVisible
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int isVisible) {
        super.onVisibilityChanged(changedView, isVisible);
    }


    @Override
    public void attachPlayerAndPlay(String url) {
        // The loading overlay is shown before the player is attached, so it covers the time until
        // a preparing or playing callback arrives.
        setVideoLoading();
        super.attachPlayerAndPlay(url);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window stops playback unless setManualStop(true) was called first.
        if (!manualStop) {
            stopVideo();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * All four playing variants, half screen or fullscreen and clear or show, map to the same
     * playing overlay state.
     */
    @Override
    protected void changeUiToHalfScreenPlayingClear() {
        setVideoPlaying();
    }

    @Override
    protected void changeUiToFullscreenPlayingClear() {
        setVideoPlaying();
    }

    @Override
    protected void changeUiToHalfScreenPlayingShow() {
        setVideoPlaying();
    }

    @Override
    protected void changeUiToFullscreenPlayingShow() {
        setVideoPlaying();
    }

    /**
     * Prepared, preparing and seeking states, in both screen modes, all show the loading overlay.
     */
    @Override
    protected void changeUiToFullscreenPrepared() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToHalfScreenPrepared() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToHalfScreenPreparing() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToFullscreenPreparing() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToHalfScreenSeekingClear() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToFullscreenSeekingClear() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToHalfScreenSeekingShow() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToFullscreenSeekingShow() {
        setVideoLoading();
    }

    @Override
    protected void changeUiToHalfScreenPaused() {
        Log.d(TAG, "changeUiToHalfScreenPaused");
        setVideoPaused();
    }

    @Override
    protected void changeUiToFullscreenPaused() {
        Log.d(TAG, "changeUiToFullscreenPaused");
        setVideoPaused();
    }

    @Override
    public void onPlayerStateChanged(HqPlayerState state) {
        // The superclass runs first, then only playing-clear, paused and completed states reach
        // the listener. Paused also re-shows the paused view here, in case the paused UI callback
        // did not.
        super.onPlayerStateChanged(state);
        switch (state) {
            case PLAYER_STATE_PLAYING_CLEAR:
                if (listener != null) {
                    listener.onVideoPlaying();
                }
                break;
            case PLAYER_STATE_PAUSED:
                if (pausedView != null && isShowPausedView()) {
                    pausedView.setVisibility(VISIBLE);
                }
                if (listener != null) {
                    listener.onVideoPaused();
                }
                break;
            case PLAYER_STATE_COMPLETED:
                if (listener != null) {
                    listener.onVideoCompleted();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void updateControllerUi(int state) {
        // Refreshes the bar from the player on every call. The bar's max is reset to the duration
        // each time, and isVideoInValide relies on that.
        if (progressBar == null || actionDown) {
            return;
        }
        currentLength = getCurrentPosition();
        totalLength = getDuration();
        progressBar.setMax(totalLength);
        progressBar.setCurrent(currentLength);
    }

    @Override
    public void playVideo(String url) {
        // With no network the call returns silently: nothing is stopped and no URL is recorded.
        if (!isNetAvailable(getContext())) {
            return;
        }
        playVideoNow(url);
    }

    public void playVideoIgnoreNetwork(String url) {
        playVideoNow(url);
    }

    private void playVideoNow(String url) {
        // Any current playback is stopped before the URL is stored, so resumeVideo always targets
        // the latest URL.
        stopVideo();
        this.playingUrl = url;
        attachPlayerAndPlay(url);
    }

    @Override
    public void frontwardVideo(boolean isActionDown) {
        // Key down moves the bar 15 s ahead and can repeat on key auto-repeat; key up seeks to
        // wherever the bar ended up and resumes.
        this.actionDown = isActionDown;
        if (isActionDown) {
            setProgressOffset(15000);
        } else {
            seekVideoToProgressPosition();
        }
    }


    @Override
    public void backwardVideo(boolean isActionDown) {
        this.actionDown = isActionDown;
        if (isActionDown) {
            setProgressOffset(-15000);
        } else {
            seekVideoToProgressPosition();
        }
    }

    private void seekVideoToProgressPosition() {
        // The target is clamped 3 s before the end so a seek never lands exactly on the last
        // frame. For example, with a max of 60000 and the bar at 60000, the seek goes to 57000.
        if (isProgressInValid()) {
            return;
        }
        long position = progressBar.getCurrent();
        seekTo((position >= progressBar.getMax()) ? (progressBar.getMax() - 3000L) : position);
        resumeVideo();
    }

    /**
     * Reads the live player position and duration rather than the bar's values, then validates
     * them against the bar.
     */
    private boolean isProgressInValid() {
        if (progressBar == null) {
            return true;
        }
        long current2 = getCurrentPosition();
        long max2 = getDuration();
        return isVideoInValide(current2, max2);
    }

    /**
     * Moves only the bar, clamped to the range 0 to max. With a max of 60000: 10000 + 15000 gives
     * 25000, 55000 + 15000 stays at 60000, and 5000 - 15000 gives 0.
     */
    private void setProgressOffset(int offset) {
        if (isProgressInValid()) {
            return;
        }
        long currentProgress = progressBar.getCurrent();
        long maxOffset = progressBar.getMax();
        long value = maxOffset;
        long offsetProgress = currentProgress + offset;
        // 超出最大值时停在最大值, 小于0时停在0
        if (offsetProgress <= maxOffset) {
            if (offsetProgress < 0) {
                value = 0;
            } else {
                value = offsetProgress;
            }
        }
        progressBar.setCurrent(value);
    }

    private boolean isVideoInValide(long current, long max) {
        // A negative position, or a duration that is zero or less, means the player has nothing to
        // seek in.
        if (current < 0 || max <= 0) {
            return true;
        }
        if (current > max) {
            return true;
        }
        // A bar max that differs from the player duration means updateControllerUi has not yet
        // synced the bar to this video, so the bar's position cannot be trusted.
        if (max != progressBar.getMax()) {
            return true;
        }
        return false;
    }

    @Override
    public void pauseVideo() {
        super.pauseVideo();
    }

    @Override
    public void resumeVideo() {
        // Without a URL from playVideo or setPlayingUrl, there is nothing to resume.
        if (playingUrl == null) {
            return;
        }
        super.resumeVideo(playingUrl);
    }

    @Override
    public void stopVideo() {
        super.stopVideo();
    }

    public void setOnXVideoViewListener(OnXVideoViewListener listener) {
        this.listener = listener;
    }

    public boolean isPauseVideoWhenVisible() {
        return isPauseVideoWhenVisible;
    }

    public void setPauseVideoWhenVisible(boolean pauseVideoWhenVisible) {
        isPauseVideoWhenVisible = pauseVideoWhenVisible;
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    /*
     * Get network status
     * @return "wifi", "mobile", "ethernet" or NET_UNAVAILABLE
     */
    public static String getNetworkState(Context context) {
        // The active network must exist and be available. After that, wifi, mobile and ethernet
        // are checked in that order, and the first one CONNECTED or CONNECTING is returned. So a
        // device with both wifi and mobile up reports "wifi".
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {    //Network is unavailable when not getting ConnectivityManager
            return NET_UNAVAILABLE;
        }
        // Get Status of net work
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // Judge network is available
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return NET_UNAVAILABLE;
        }
        //the WIFI
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            NetworkInfo.State state = wifiInfo.getState();
            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED
                        || state == NetworkInfo.State.CONNECTING) {
                    return "wifi";
                }
            }
        }
        //the mobile
        NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null) {
            NetworkInfo.State state = mobileInfo.getState();
            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED
                        || state == NetworkInfo.State.CONNECTING) {
                    return "mobile";
                }
            }
        }
        // the ethernet
        NetworkInfo ethernetInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (ethernetInfo != null) {
            NetworkInfo.State state = ethernetInfo.getState();
            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED
                        || state == NetworkInfo.State.CONNECTING) {
                    return "ethernet";
                }
            }
        }
        return NET_UNAVAILABLE;
    }

    /**
     * Whether the net work is availble
     */
    public static boolean isNetAvailable(Context context) {
        return !NET_UNAVAILABLE.equals(getNetworkState(context));
    }

    //手动停止 阻止离开窗口时自动停止播放
    private boolean manualStop = false;

    /**
     * Set this to true before removing the view to keep onDetachedFromWindow from stopping
     * playback.
     */
    public void setManualStop(boolean manualStop) {
        this.manualStop = manualStop;
    }

    public interface OnXVideoViewListener {
        void onVideoPaused();

        void onVideoPlaying();

        void onVideoTouchUp();

        void onVideoCompleted();
    }

    /**
     * Overlay getters return null by default, so the base view has no overlays; subclasses
     * override them to add views in initView.
     */
    @Override
    public CLoadingView getLoadingView() {
        return null;
    }

    @Override
    public View getPausedView() {
        return null;
    }

    @Override
    public CRoundDrawableProgressBar getProgressBar() {
        return null;
    }

    /**
     * Subclasses return false to keep the paused view from being shown on pause.
     */
    public boolean isShowPausedView() {
        return true;
    }

}
