/*
 * Builds a playback bar from an inflated layout holding elapsed and total time labels, a
 * play/pause button and a PlayProgressBar. setMax and setCurrent pass values to the inner bar and
 * rewrite the matching label through TimeUtil. setPlayState only switches the button's selected
 * state. Visibility changes fade over 500 ms: visibilityEnable records the requested state, the
 * view stays VISIBLE while fading out, and onAnimationEnd sets GONE or VISIBLE from that flag.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.ralrerix.ralrerix_base_util.TimeUtil;
import com.ralrerix.ralrerix_base_view.base.BImageView;
import com.ralrerix.ralrerix_base_view.base.BTextView;
import com.ralrerix.ralrerix_base_viewer.base.animator.AnimationUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频播放 progress bar
 *
 */
public class CVideoPlayProgressBar extends DBFrameLayout implements Animator.AnimatorListener {

    private BTextView spendTimeTv;
    private BTextView totalTimeTv;
    private BImageView playControlBtn;
    private PlayProgressBar progressBar;


    private static final int PROGRESS_BAR_HEIGHT = 150;
    //middle axis height 中轴线
    private static final int MIDDLE_AXIS_HEIGHT = 60;

    /**
     * Distance from the bottom of this view to the line that the button and the progress icon are
     * centred on, scaled from 60 by Axis.
     */
    private int middleAxisHeight;

    private long current = 0;
    private long max = 0;
    private boolean showBubble;
    private int progressBarHeight = PROGRESS_BAR_HEIGHT;
    /**
     * Kept only for getPlayState; the button's selected state is what shows it.
     */
    private int playState = State.PLAY;

    /**
     * Requested visibility, read when a fade ends; it starts from the visibility the view had when
     * constructed.
     */
    private boolean visibilityEnable;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int PLAY = 1; //播放
        int PAUSE = 2; //暂停
    }

    public CVideoPlayProgressBar(Context context) {
        super(context);
        init();
    }

    public CVideoPlayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CVideoPlayProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        middleAxisHeight = Axis.scaleY(MIDDLE_AXIS_HEIGHT);
        // Lets children draw past this layout's bounds.
        setClipChildren(false);
        setGonHeight(progressBarHeight);
        inflate(getContext(), R.layout.base_viewer_view_play_video_bar, this);

        //findViewById
        View view = getRootView();

        // The lookups search from getRootView(), whose tree includes the layout just inflated into
        // this view.
        progressBar = view.findViewById(R.id.play_progress_bar);
        playControlBtn = view.findViewById(R.id.play_progress_control_btn);

        spendTimeTv = view.findViewById(R.id.play_progress_spend_time);
        totalTimeTv = view.findViewById(R.id.play_progress_total_time);

        visibilityEnable = getVisibility() == VISIBLE;


    }

    public void setShowBubble(boolean showBubble) {
        this.showBubble = showBubble;
        progressBar.setShowBubble(showBubble);
    }

    /**
     * The total-time label is built from the same value given to the inner bar.
     */
    public void setMax(long max) {
        this.max = max;
        progressBar.setMax(max);
        setTotalTime();
    }

    public void setCurrent(long current) {
        this.current = current;
        progressBar.setCurrent(current);
        refreshPlayTime();
    }

    private void refreshPlayTime() {
        spendTimeTv.setText(TimeUtil.getPlayTime(current));
    }

    private void setTotalTime() {
        totalTimeTv.setText(TimeUtil.getPlayTime(max));
    }


    /**
     * Read back from the inner bar, not from the local fields, so the result is whatever that bar
     * holds.
     */
    public long getCurrent() {
        return progressBar.getCurrent();
    }

    public long getMax() {
        return progressBar.getMax();
    }

    public void setProgressBarHeight(int progressBarHeight) {
        this.progressBarHeight = progressBarHeight;
    }


    public void setBackGround(@DrawableRes int res) {
        setBackgroundResource(res);
    }


    public void setPlayState(@State int state) {
        playState = state;
        // PAUSE selects the button; PLAY and any other value clear it.
        switch (state) {
            case State.PAUSE:
                playControlBtn.setSelected(true);
                break;

            case State.PLAY:
            default:
                playControlBtn.setSelected(false);
        }
    }

    private void layout(){
        refreshLayout(playControlBtn,playControlBtn.getGonHeight());
        refreshLayout(progressBar,progressBar.getProgressIconHeight());
    }

    /**
     * Sets the bottom margin so the child's vertical centre sits middleAxisHeight above the
     * bottom. With middleAxisHeight 60 and a child 40 high, the margin is 60 - 20 = 40.
     */
    private void refreshLayout(IGonView iGonView, int height) {
        iGonView.setGonMarginBottom(middleAxisHeight - height / 2);
    }

    /**
     * Skips the fade and leaves visibilityEnable unchanged.
     */
    public void setVisibilityImmediately(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        // During a fade-out the view still reports VISIBLE, so a VISIBLE request made then fades
        // it in again instead of returning here.
        if (getVisibility() == visibility && (visibility != VISIBLE || visibilityEnable)) {
            return;
        }
        if (visibility == VISIBLE) {
            visibilityEnable = true;
            AnimationUtil.alpha(this, 0, 1);
            PropertyValuesHolder alphaValue = PropertyValuesHolder.ofFloat("alpha", 0, 1);
            ObjectAnimator objectAnimator = new ObjectAnimator();
            objectAnimator.setTarget(this);
            objectAnimator.setValues(alphaValue);
            objectAnimator.setDuration(500);
            objectAnimator.addListener(this);
            objectAnimator.start();
            super.setVisibility(VISIBLE);
        } else {
            // Hiding keeps the view VISIBLE so the fade from 1 to 0 can be seen. INVISIBLE and
            // GONE both end as GONE in onAnimationEnd.
            visibilityEnable = false;
            super.setVisibility(VISIBLE);
            PropertyValuesHolder alphaValue = PropertyValuesHolder.ofFloat("alpha", 1, 0);
            ObjectAnimator objectAnimator = new ObjectAnimator();
            objectAnimator.setTarget(this);
            objectAnimator.setValues(alphaValue);
            objectAnimator.setDuration(500);
            objectAnimator.addListener(this);
            objectAnimator.start();

        }
    }

    public int getPlayState() {
        return playState;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each fade's end reads the current flag, so when a fade-in and a fade-out overlap, the
        // last request decides the final visibility.
        if (!visibilityEnable) {
            super.setVisibility(GONE);
        }else{
            super.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }



}
