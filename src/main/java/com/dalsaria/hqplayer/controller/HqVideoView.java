/*
 * Abstract video container that holds a half-screen and a fullscreen controller layout, both
 * inflated from XML attributes, and shows one at a time according to the isFullscreen flag.
 * setFullscreen moves the view into or out of fullscreen through ScaleUtil, swaps the layouts'
 * visibility, passes the flag to the base class and then resizes the render view. Each changeUiTo*
 * hook from the base class picks its fullscreen or half-screen abstract variant by the same flag,
 * so subclasses write the UI for each state once per mode.
 */
package com.dalsaria.hqplayer.controller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.hqplayer.R;
import com.dalsaria.hqplayer.scale.ScaleUtil;

/**
 * 控制器之视频容器
 */
public abstract class HqVideoView extends BaseHqVideoView {

    /**
     * Controller layout for the non-fullscreen mode; null when the half-screen layout attribute is
     * not set.
     */
    private View halfscreenLayout;
    private View fullscreenLayout;
    /**
     * Current mode, read by every changeUiTo* dispatcher and by setControllerLayoutVisibility;
     * starts from the isFullscreen XML attribute, default false.
     */
    private boolean isFullscreen;
    /**
     * Parent, child index and layout params captured on entering fullscreen and handed to
     * ScaleUtil.sendToBack on leaving it.
     */
    private ViewParent originalParent;
    private int originalIndexOfChild;
    private ScaleUtil.LayoutParams originalParams;

    public HqVideoView(Context context) {
        this(context, null);
    }

    public HqVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HqVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HqVideoView);
        // A resource id of 0 means the attribute is absent, so that layout is not inflated and its
        // field stays null.
        int halfscreenLayoutId = typedArray.getResourceId(R.styleable.HqVideoView_halfscreen_layout_id, 0);
        int fullscreenLayoutId = typedArray.getResourceId(R.styleable.HqVideoView_fullscreen_layout_id, 0);
        isFullscreen = typedArray.getBoolean(R.styleable.HqVideoView_isFullscreen, false);
        typedArray.recycle();

        if (halfscreenLayoutId != 0) {
            this.halfscreenLayout = inflate(getContext(), halfscreenLayoutId, null);
            // Both layouts fill this view and overlap; visibility alone decides which one shows.
            this.addView(this.halfscreenLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        if (fullscreenLayoutId != 0) {
            this.fullscreenLayout = inflate(getContext(), fullscreenLayoutId, null);
            this.addView(this.fullscreenLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        // Runs after both layouts are added so the starting visibility applies to them;
        // setFullscreen is not called here, so an XML isFullscreen of true only switches the
        // layouts.
        init();
    }

    @Override
    public void init() {
        super.init();
        setControllerLayoutVisibility();
    }

    public final boolean isFullscreen() {
        return isFullscreen;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Nothing changes, not even the flag, unless ScaleUtil.isInstanceOfILayoutAttachDetach
        // returns true for this view.
        if (!ScaleUtil.isInstanceOfILayoutAttachDetach(this)) {
            return;
        }
        // Set before the steps below so the visibility swap and the base class both see the new
        // mode.
        isFullscreen = fullscreen;

        if (isFullscreen) {
            // remember where the view sat so it can be put back when leaving fullscreen
            originalParent = getParent();
            // The cast requires the current parent to be a ViewGroup.
            originalIndexOfChild = ((ViewGroup) originalParent).indexOfChild(this);
            originalParams = ScaleUtil.convertLayoutParams(this);
            ScaleUtil.bringToFront(this);

            // Fullscreen placement: match parent in both directions with all four margins zero.
            ScaleUtil.LayoutParams layoutParams = new ScaleUtil.LayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.marginLeft = 0;
            layoutParams.marginTop = 0;
            layoutParams.marginRight = 0;
            layoutParams.marginBottom = 0;
            ScaleUtil.setLayoutParams(this, layoutParams);
        } else {
            ScaleUtil.sendToBack(this, originalParent, originalIndexOfChild, originalParams);
        }

        requestLayout();
        setControllerLayoutVisibility();
        super.setFullscreen(isFullscreen);

        // Posted rather than called directly, so the measured size is read on a later main-thread
        // turn instead of before the requested layout runs.
        post(() -> resetRenderViewSize(getMeasuredWidth(), getMeasuredHeight()));
    }

    /**
     * When both layouts exist exactly one is visible; the hidden one uses GONE so it takes no
     * layout space.
     */
    protected void setControllerLayoutVisibility() {
        if (halfscreenLayout != null) {
            halfscreenLayout.setVisibility(isFullscreen ? GONE : VISIBLE);
        }

        if (fullscreenLayout != null) {
            fullscreenLayout.setVisibility(isFullscreen ? VISIBLE : GONE);
        }
    }

    @Override
    protected final void changeUiToPreparing() {
        if (isFullscreen) {
            changeUiToFullscreenPreparing();
        } else {
            changeUiToHalfScreenPreparing();
        }
    }

    /**
     * Subclasses supply one pair of hooks per UI state, one for each mode.
     */
    protected abstract void changeUiToHalfScreenPreparing();

    protected abstract void changeUiToFullscreenPreparing();

    @Override
    protected void changeUiToPrepared() {
        if (isFullscreen) {
            changeUiToFullscreenPrepared();
        } else {
            changeUiToHalfScreenPrepared();
        }
    }

    protected abstract void changeUiToHalfScreenPrepared();

    protected abstract void changeUiToFullscreenPrepared();

    @Override
    protected final void changeUiToPlayingClear() {
        if (isFullscreen) {
            changeUiToFullscreenPlayingClear();
        } else {
            changeUiToHalfScreenPlayingClear();
        }
    }

    protected abstract void changeUiToHalfScreenPlayingClear();

    protected abstract void changeUiToFullscreenPlayingClear();

    @Override
    protected final void changeUiToPlayingShow() {
        if (isFullscreen) {
            changeUiToFullscreenPlayingShow();
        } else {
            changeUiToHalfScreenPlayingShow();
        }
    }

    protected abstract void changeUiToHalfScreenPlayingShow();

    protected abstract void changeUiToFullscreenPlayingShow();

    @Override
    protected final void changeUiToSeekingClear() {
        if (isFullscreen) {
            changeUiToFullscreenSeekingClear();
        } else {
            changeUiToHalfScreenSeekingClear();
        }
    }

    protected abstract void changeUiToHalfScreenSeekingClear();

    protected abstract void changeUiToFullscreenSeekingClear();

    @Override
    protected final void changeUiToSeekingShow() {
        if (isFullscreen) {
            changeUiToFullscreenSeekingShow();
        } else {
            changeUiToHalfScreenSeekingShow();
        }
    }

    protected abstract void changeUiToHalfScreenSeekingShow();

    protected abstract void changeUiToFullscreenSeekingShow();

    @Override
    protected final void changeUiToPaused() {
        if (isFullscreen) {
            changeUiToFullscreenPaused();
        } else {
            changeUiToHalfScreenPaused();
        }
    }

    protected abstract void changeUiToHalfScreenPaused();

    protected abstract void changeUiToFullscreenPaused();

}
