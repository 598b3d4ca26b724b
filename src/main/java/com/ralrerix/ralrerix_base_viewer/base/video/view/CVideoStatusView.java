/*
 * Supplies CVideoView with its parts: a round-drawable progress bar on a 0 to 100 scale, a
 * full-size image for the paused state and a loading view. It also holds a switch for showing the
 * paused image.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.view.DBImageView;

public class CVideoStatusView extends CVideoView {

    private CRoundDrawableProgressBar roundDrawableProgressBar;
    private DBImageView pausedIv;
    private boolean isShowPausedView;

    public CVideoStatusView(Context context) {
        super(context);
    }

    public CVideoStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CVideoStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowPausedView = true;
    }

    @Override
    public CRoundDrawableProgressBar getProgressBar() {
        // Created once and then reused, so later calls return the same bar with its progress.
        if (roundDrawableProgressBar == null) {
            roundDrawableProgressBar = new CRoundDrawableProgressBar(getContext());
            roundDrawableProgressBar.setMax(100);
            roundDrawableProgressBar.setCurrent(0);
        }
        return roundDrawableProgressBar;
    }

    @Override
    public View getPausedView() {
        // Each call builds a new image and replaces pausedIv, so setShowPausedView affects only
        // the most recent one.
        pausedIv = new DBImageView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pausedIv.setLayoutParams(layoutParams);
        return pausedIv;
    }

    @Override
    public CLoadingView getLoadingView() {
        // A new loading view is made on each call.
        return new CLoadingView(getContext());
    }

    @Override
    public boolean isShowPausedView() {
        return isShowPausedView;
    }

    /**
     * pausedIv is only set by getPausedView, so that call must come first or this throws
     * NullPointerException.
     */
    public void setShowPausedView(boolean showPausedView) {
        isShowPausedView = showPausedView;
        if (showPausedView){
            pausedIv.setVisibility(VISIBLE);
        }else{
            pausedIv.setVisibility(GONE);
        }
    }
}
