/*
 * Pins the dialog's content panel to the right edge, slides it in horizontally, and holds back the
 * real dismissal until a matching slide-out ends. onViewCreated sizes and hides the inherited
 * contentView, then starts the entry slide, and dismiss() starts the exit slide instead of
 * closing. This class listens to both slides. The isShowing flag tells onAnimationEnd whether the
 * slide that finished was an exit that should close the dialog.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.axis.Axis;

/**
 * 右侧列表弹窗
 */
public abstract class RightListDialogFragment extends BaseDialogFragment implements Animator.AnimatorListener {

    private View bgView;
    /**
     * Set true by the entry path and false by dismiss(). onAnimationEnd reads it to decide whether
     * the slide that just ended should close the dialog.
     */
    private boolean isShowing;
    /**
     * The slide in progress, kept so endAnimation can detach and cancel it before another starts.
     */
    private ObjectAnimator transitionAnimator;
    private ObjectAnimator alphaAnimator;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        layoutParams.width = Axis.scaleX(422);
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        contentView.setLayoutParams(layoutParams);
        // Kept invisible until the slide reports onAnimationStart, so the panel is not drawn at
        // its resting place before it moves.
        contentView.setVisibility(View.INVISIBLE);
        startShow();
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    private boolean startShow() {
        if (contentView == null){
            return false;
        }
        isShowing = true;
        startTransitionAnimation(true);
        return true;
    }

    @Override
    public void dismiss() {
        // With no content view there is nothing to slide, so the dialog closes at once; otherwise
        // closing waits for the exit slide's onAnimationEnd.
        if (contentView == null){
            super.dismiss();
            return;
        }
        isShowing = false;
        startTransitionAnimation(false);
    }

    /**
     * Entry moves translationX from Axis.scaleX(680) to 0 and exit from 0 to Axis.scaleX(680),
     * each over 300 ms after a 50 ms delay. The exit starts from 0, so dismissing during the entry
     * makes the panel jump back to rest before it slides out.
     */
    public void startTransitionAnimation(boolean enter) {
        endAnimation();
        transitionAnimator = ObjectAnimator.ofPropertyValuesHolder(contentView,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                        enter ? Axis.scaleX(680) : 0,
                        !enter ? Axis.scaleX(680) : 0)
        );
        transitionAnimator.setDuration(300);
        transitionAnimator.setStartDelay(enter ? 50 : 50);
        transitionAnimator.setInterpolator(enter ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
        transitionAnimator.addListener(this);
        transitionAnimator.start();
    }

    /**
     * removeListener runs before cancel(), so a cancelled slide does not report onAnimationEnd here.
     */
    private void endAnimation() {
        if (transitionAnimator != null) {
            transitionAnimator.removeListener(this);
            transitionAnimator.cancel();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (contentView.getVisibility() != View.VISIBLE) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Calls the base dismissal, not this class's dismiss(), so the exit slide is not started
        // again. An entry that ends while isShowing is true leaves the dialog open.
        if (!isShowing) {
            contentView.setVisibility(View.INVISIBLE);
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Changes the outcome of the slide in flight: setting it to false during the entry slide makes
     * that slide's end close the dialog.
     */
    public void setShowing(boolean showing) {
        isShowing = showing;
    }
}
