/*
 * Animates one or two properties of a single View by driving a ValueAnimator that has no target
 * and copying its values onto the view in its own update callback. Builder collects the view, up
 * to two Float properties with start and end values, a duration, an interpolator and a listener,
 * and build() copies them into an XAnimator. maker() must run before start(): it creates the
 * ValueAnimator, loads one PropertyValuesHolder per axis and returns it. On each frame,
 * onAnimationUpdate looks up the animated value by property name and writes it through a fixed set
 * of View setters.
 */
package com.ralrerix.ralrerix_base_viewer.base.animator;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * 动画统一发送类
 * <p>
 * 时间默认
 */

public class XAnimator implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Used by maker() when duration is 0, and by AnimationUtil.playTogether for whole sets.
     */
    public static final long DEFAULT_ANIMATION_TIME = 150;
    /**
     * Fallback when no interpolator is given; it starts slowly and speeds up.
     */
    public static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateInterpolator();

    private View target;
    /**
     * Created lazily by maker() and then reused, so repeated maker() calls return the same
     * animator with its listeners added once.
     */
    private ValueAnimator animator;

    // 一次只针对一个控件有xy两个属性的情况
    private Property<?, Float> propertyX;
    private Property<?, Float> propertyY;
    private float originValueX;
    private float originValueY;
    private float endValueX;
    private float endValueY;
    /**
     * A value of 0 means unset and is replaced by 150 ms in maker().
     */
    private long duration;
    private Interpolator interpolator;
    private Animator.AnimatorListener animatorListener;

    public XAnimator(Builder builder) {
        target = builder.targetView;
        propertyX = builder.propertyX;
        propertyY = builder.propertyY;
        originValueX = builder.originValueX;
        originValueY = builder.originValueY;
        duration = builder.duration;
        endValueX = builder.endValueX;
        endValueY = builder.endValueY;
        interpolator = builder.interpolator;
        animatorListener = builder.animatorListener;
    }

    /**
     * 开始动画
     */
    public XAnimator start() {
        // Does nothing until maker() has created the animator. AnimationUtil's chains call start()
        // on the returned ValueAnimator instead of this method.
        if (animator != null) {
            animator.start();
        }
        return this;
    }

    /**
     * 制造动画
     *
     * @return
     */
    public ValueAnimator maker() {
        // With no target there is nothing to update, so no animator is built and callers get null.
        if (target == null)
            return null;
        if (animator == null) {
            animator = new ValueAnimator();
            animator.setDuration(0 == duration ? DEFAULT_ANIMATION_TIME : duration);
            animator.setInterpolator(interpolator == null ? DEFAULT_INTERPOLATOR : interpolator);
            animator.addUpdateListener(this);

            if (animatorListener != null) {
                animator.addListener(animatorListener);
            }
        }
        // Values are reloaded on every call. Each holder is keyed by its Property's name, which
        // onAnimationUpdate later passes to getAnimatedValue. Unset start and end values are 0.
        animator.setValues(
                PropertyValuesHolder.ofFloat(propertyX, originValueX, endValueX),
                PropertyValuesHolder.ofFloat(propertyY, originValueY, endValueY)
        );
        return animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (target == null)
            return;

        // Each axis is written only when its property was set, so a single-axis animation leaves
        // the other view property untouched.
        if (propertyX != null)
            doViewAnimation(propertyX.getName(), animation);
        if (propertyY != null)
            doViewAnimation(propertyY.getName(), animation);
    }

    /**
     * View执行动画
     * @param property
     * @param animator
     */
    private void doViewAnimation(String property, ValueAnimator animator) {
        if (target == null)
            return;
        // Only these five names reach the view; any other property name animates with no visible
        // effect. The cast unboxes the Float the holder produced.
        switch (property) {
            case "alpha":
                target.setAlpha((float) animator.getAnimatedValue(property));
                break;
            case "scaleX":
                target.setScaleX((float) animator.getAnimatedValue(property));
                break;
            case "scaleY":
                target.setScaleY((float) animator.getAnimatedValue(property));
                break;
            case "translationX":
                target.setTranslationX((float) animator.getAnimatedValue(property));
                break;
            case "translationY":
                target.setTranslationY((float) animator.getAnimatedValue(property));
                break;
        }
    }


    /**
     * Fields left unset stay null or 0, which XAnimator reads as no property on that axis, start
     * and end values of 0, the default 150 ms duration and the default interpolator.
     */
    public static class Builder {
        private View targetView;
        private Property<?, Float> propertyX;
        private Property<?, Float> propertyY;
        private float originValueX;
        private float originValueY;
        private float endValueX;
        private float endValueY;
        private long duration;
        private Interpolator interpolator;
        private Animator.AnimatorListener animatorListener;

        public Builder() {
        }

        /**
         * 控件
         *
         * @param targetView
         * @return
         */
        public Builder target(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder propertyX(Property<?, Float> propertyX) {
            this.propertyX = propertyX;
            return this;
        }

        public Builder propertyY(Property<?, Float> propertyY) {
            this.propertyY = propertyY;
            return this;
        }

        public Builder originValueX(float originValueX) {
            this.originValueX = originValueX;
            return this;
        }

        public Builder originValueY(float originValueY) {
            this.originValueY = originValueY;
            return this;
        }

        public Builder endValueY(float endValueY) {
            this.endValueY = endValueY;
            return this;
        }

        public Builder endValueX(float endValueX) {
            this.endValueX = endValueX;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder listener(Animator.AnimatorListener animatorListener) {
            this.animatorListener = animatorListener;
            return this;
        }

        /**
         * Each build() makes a new XAnimator with no animator yet, so one builder can produce
         * independent runs.
         */
        public XAnimator build() {
            return new XAnimator(this);
        }
    }
}
