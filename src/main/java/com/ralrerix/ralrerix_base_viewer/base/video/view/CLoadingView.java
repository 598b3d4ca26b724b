/*
 * Shows an image that plays a frame animation as a loading indicator, and ties the animation to
 * the view's visibility. The animation starts when the view is set VISIBLE, stops for any other
 * visibility, and stops when the view leaves the window.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;

public class CLoadingView extends DBRelativeLayout {

    private AnimationDrawable animationViewDrawable;
    private Animation loadingAnimation;

    private DBImageView imageLoadingIv;

    public CLoadingView(Context context) {
        super(context);
        initData();
    }

    public CLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public CLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        inflate(getContext(), R.layout.base_viewer_view_loading, this);
        imageLoadingIv = findViewById(R.id.item_video_loading_iv);
        imageLoadingIv.setImageResource(R.drawable.loading_animation_whole);
        // The cast needs the drawable resource to be an animation list; any other drawable type
        // throws ClassCastException here.
        animationViewDrawable = (AnimationDrawable) imageLoadingIv.getDrawable();

    }

    public boolean isRunning() {
        // Reports on the drawable currently held, so after setAnimationViewDrawable it describes
        // the replacement.
        return animationViewDrawable.isRunning();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            animationViewDrawable.start();
        } else {
            animationViewDrawable.stop();
        }
    }

    /**
     * Swapping the drawable does not start it; the new one first runs on the next
     * setVisibility(VISIBLE). The same animation-list cast rule as in initData applies.
     */
    public void setAnimationViewDrawable(@DrawableRes int drawableResId){
        imageLoadingIv.setImageResource(drawableResId);
        animationViewDrawable = (AnimationDrawable) imageLoadingIv.getDrawable();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animationViewDrawable.stop();
    }
}
