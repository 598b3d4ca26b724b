/*
 * A dialog whose content slides in from the right edge as a fixed-width panel. setContentView
 * wraps the inflated layout in a right-aligned frame that stays hidden until the slide starts, and
 * hands that frame to the superclass as the view to animate. onCreateContentAnimator builds a
 * translation-X animator for showing or hiding and cancels any earlier one first. onAnimationStart
 * reveals the frame when its own animator begins.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBFrameLayout;

public class RightListDialog extends BaseAlphaDialog {

    /**
     * The slide duration, in milliseconds.
     */
    private static final int DURATION_CONTENT = 320;

    private ObjectAnimator transitionAnimator;
    private DBFrameLayout contentView;

    public RightListDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlurBgDisable(true);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        contentView = new DBFrameLayout(getContext());
        super.setContentView(contentView);
        // The cast expects the superclass to host content in a RelativeLayout. The params only
        // exist once super.setContentView has added the frame.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The width uses the same scaled 680 that the animator uses as its off-screen offset, so
        // the panel moves exactly its own width.
        layoutParams.width = Axis.scaleX(680);
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        contentView.setLayoutParams(layoutParams);
        contentView.setVisibility(View.GONE);//先隐藏。

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with the frame as root but without attaching keeps the layout's own params,
        // which addView then applies.
        View contentView = inflater.inflate(layoutResID, this.contentView, false);
        this.contentView.addView(contentView);

        setAnimationView(this.contentView);
        setBgDismissDelay(120);
    }

    @NonNull
    @Override
    protected ObjectAnimator onCreateContentAnimator(boolean show) {
        // The earlier animator is cancelled so a show and a hide never overlap. Its listener is
        // removed only after cancel, so that animator's cancel and end callbacks still arrive
        // here, but nothing later does.
        endAnimation();

        // Showing moves from scaled 680 to 0, entering from the right. Hiding moves from 0 to
        // scaled 680, leaving to the right.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, show ? Axis.scaleX(680) : 0, !show ? Axis.scaleX(680) : 0);
        transitionAnimator = ObjectAnimator.ofPropertyValuesHolder(contentView, p1);
        transitionAnimator.setDuration(DURATION_CONTENT);
        transitionAnimator.setInterpolator(show ? new AccelerateDecelerateInterpolator() : new AccelerateDecelerateInterpolator());
        // The dialog listens to its own animator, and onAnimationStart compares against
        // transitionAnimator to recognise it.
        transitionAnimator.addListener(this);

        return transitionAnimator;
    }

    private void endAnimation() {
        if (null != transitionAnimator) {
            transitionAnimator.cancel();
            transitionAnimator.removeListener(this);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Only this animator ends the GONE state set in setContentView. A hide starts with the
        // frame already visible and leaves it visible while it slides out.
        if (animation == transitionAnimator) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
    }
}
