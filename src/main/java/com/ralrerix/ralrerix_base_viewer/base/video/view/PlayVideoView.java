/*
 * A video view that starts fully transparent and fades in over 500 ms the first time playback
 * reaches the playing-clear state. It can later fade itself out, stop and remove itself from its
 * parent. It registers itself as its own OnXVideoViewListener and relays start, completion and
 * detach to an optional OnPlayVideoViewListener. It supplies its own progress bar, created on
 * first request.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

/**
 * 开始播放时淡入、结束时淡出的视频控件
 */
public class PlayVideoView extends CVideoStatusView implements CVideoView.OnXVideoViewListener {
    private OnPlayVideoViewListener onPlayVideoViewListener;

    public void setOnPlayVideoViewListener(OnPlayVideoViewListener onPlayVideoViewListener) {
        this.onPlayVideoViewListener = onPlayVideoViewListener;
    }

    private CRoundDrawableProgressBar roundDrawableProgressBar;

    public PlayVideoView(Context context) {
        super(context);
        initSelf();
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf();
    }

    public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelf();
    }

    private void initSelf() {
        // The view listens to itself; calling setOnXVideoViewListener elsewhere would replace it
        // and stop the fade-in and the relayed callbacks.
        setOnXVideoViewListener(this);
        setAlpha(0.0f);
    }

    /**
     * Ensures fade-in and onPlayStart happen once per attachment; onDetachedFromWindow resets it.
     */
    private boolean videoStarted;
    public static final int ALPHA_DURATION = 500;

    @Override
    public void onVideoPlaying() {
        Log.d(TAG, "onVideoPlaying");
        if (!videoStarted) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            objectAnimator.setDuration(ALPHA_DURATION).start();
            videoStarted = true;
            if (onPlayVideoViewListener != null) {
                onPlayVideoViewListener.onPlayStart();
            }
        }
    }

    /**
     * 淡出, 结束后停止播放并从父布局移除
     */
    public void alphaToFinishPlaying() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Stopping and removal happen only when the parent is a ViewGroup; otherwise the
                // view stays transparent but keeps playing.
                if (getParent() instanceof ViewGroup) {
                    stopVideo();
                    ((ViewGroup) getParent()).removeView(PlayVideoView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.setDuration(ALPHA_DURATION).start();
    }

    @Override
    public void onVideoPaused() {
    }

    @Override
    public void onVideoTouchUp() {

    }

    @Override
    public void onVideoCompleted() {
        Log.d(TAG, "onVideoCompleted");
        // Completion is relayed only after a start was reported, so a video that never reached
        // playing-clear sends no completion.
        if (onPlayVideoViewListener != null && videoStarted) {
            onPlayVideoViewListener.onVideoComplete();
        }
    }

    @Override
    public CRoundDrawableProgressBar getProgressBar() {
        // Created lazily because initView calls this getter from the superclass constructor. Every
        // later call returns the same instance.
        if (roundDrawableProgressBar == null) {
            roundDrawableProgressBar = new CRoundDrawableProgressBar(getContext());
            roundDrawableProgressBar.setMax(100L);
            roundDrawableProgressBar.setCurrent(0L);
        }
        return roundDrawableProgressBar;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag lets the next attachment fade in and report onPlayStart again.
        videoStarted = false;
        if (onPlayVideoViewListener != null) {
            onPlayVideoViewListener.onVideoViewDetached();
        }
    }

    public interface OnPlayVideoViewListener {
        void onPlayStart();

        void onVideoComplete();

        void onVideoViewDetached();
    }
}
