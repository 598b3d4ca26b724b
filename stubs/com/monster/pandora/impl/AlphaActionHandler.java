package com.monster.pandora.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.monster.pandora.define.OnPandoraListener;

/**
 * Stand-in for the pandora animation library's AlphaActionHandler (outside code, not served by any
 * registry): animates a view's alpha from one value to another.
 */
public class AlphaActionHandler {
    private float fromAlpha;
    private float toAlpha;
    private long duration;
    private OnPandoraListener listener;

    public AlphaActionHandler setValue(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        return this;
    }

    public AlphaActionHandler setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AlphaActionHandler setOnListener(OnPandoraListener listener) {
        this.listener = listener;
        return this;
    }

    public void onViewActionOccur(final View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, fromAlpha, toAlpha);
        animator.setDuration(duration);
        if (listener != null) {
            final OnPandoraListener onPandoraListener = listener;
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onPandoraListener.onAnimationStart(target);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onPandoraListener.onAnimationEnd(target);
                }
            });
        }
        animator.start();
    }
}
