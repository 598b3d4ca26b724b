/*
 * Static shortcuts that build one-shot property animations on a View through XAnimator and start
 * them at once, plus helpers that group animators into an AnimatorSet. Each shortcut fills an
 * XAnimator.Builder with one or two View properties and their start and end values, then chains
 * build(), maker() and start(). The ValueAnimator from maker() therefore runs immediately and is
 * not returned to the caller. An omitted duration or interpolator falls back to XAnimator's 150 ms
 * and AccelerateInterpolator. A null target makes maker() return null, so the chained start()
 * throws a NullPointerException.
 */
package com.ralrerix.ralrerix_base_viewer.base.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * 属性动画
 */

public class AnimationUtil {

    /**
     * Start value used when a caller gives only an end value: full scale for enlarge, full opacity
     * for alpha, and a 1-pixel offset for translation.
     */
    private static final float DEFAULT_PROPERTY_VALUE = 1.0f;

    /**
     * 出场
     */
    public static final Interpolator EASE_OUT = new LinearOutSlowInInterpolator();
    /**
     * 消场
     */
    public static final Interpolator EASE_IN = new FastOutLinearInInterpolator();
    /**
     * Quintic ease-out f(t) = 1 + (t - 1)^5. --t lowers t before any factor is read, so all five
     * factors are t - 1. At t = 0 it gives 0, at 0.5 it gives 1 - 0.03125 = 0.96875, and at 1 it
     * gives 1, so most of the motion happens early.
     */
    public static final Interpolator INTERPOLATOR_RECYCLER_VIEW = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            return 1f + (--t) * t * t * t * t;
        }
    };

    /**
     * 放大
     *
     * @param target 目标
     * @param size   目标放大到的大小
     */
    public static void enlarge(View target, float size) {
        // Scales both axes from 1 to size over the default 150 ms; for example, a size of 1.2 ends
        // with the view 20 % larger.
        new XAnimator.Builder()
                .target(target)
                .propertyX(View.SCALE_X)
                .propertyY(View.SCALE_Y)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .originValueY(DEFAULT_PROPERTY_VALUE)
                .endValueX(size)
                .endValueY(size)
                .build().maker().start();
    }

    /**
     * 放大
     *
     * @param target
     * @param sizeX  放大到X属性上的大小
     * @param sizeY  放到到Y属性上的大小
     */
    public static void enlarge(View target, float sizeX, float sizeY) {
        // Same as the single-size form, but the two axes may end at different scales.
        new XAnimator.Builder().target(target)
                .propertyX(View.SCALE_X)
                .propertyY(View.SCALE_Y)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .originValueY(DEFAULT_PROPERTY_VALUE)
                .endValueX(sizeX)
                .endValueY(sizeY)
                .build().maker().start();
    }

    public static void enlarge(View target, float sizeX, float sizeY, Interpolator interpolator) {
        // As above with a caller interpolator; a null one falls back to AccelerateInterpolator
        // inside XAnimator.
        new XAnimator.Builder().target(target)
                .propertyX(View.SCALE_X)
                .propertyY(View.SCALE_Y)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .originValueY(DEFAULT_PROPERTY_VALUE)
                .endValueX(sizeX)
                .endValueY(sizeY)
                .interpolator(interpolator)
                .build().maker().start();
    }

    /**
     * 放大
     *
     * @param target
     * @param sizeX        放大到X属性上的大小
     * @param sizeY        放到到Y属性上的大小
     * @param duration     放大动画执行时长
     * @param interpolator 插值器
     */
    public static void enlarge(View target, float sizeX, float sizeY, long duration, Interpolator interpolator) {
        // A duration of 0 is treated as unset and becomes 150 ms.
        new XAnimator.Builder().target(target)
                .duration(duration)
                .propertyX(View.SCALE_X)
                .propertyY(View.SCALE_Y)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .originValueY(DEFAULT_PROPERTY_VALUE)
                .endValueX(sizeX)
                .endValueY(sizeY)
                .interpolator(interpolator)
                .build().maker().start();
    }

    /**
     * 转换动画
     *
     * @param target   目标
     * @param x        X轴目标位置
     * @param y        Y轴目标位置
     * @param duration 动画时长
     */
    public static void translation(View target, float x, float y, long duration, Interpolator interpolator) {
        // Both translations start at 1, not at the view's current offset. For example,
        // translation(v, 100, 0, ...) moves translationX from 1 to 100 and translationY from 1 to
        // 0.
        new XAnimator.Builder().target(target)
                .duration(duration)
                .propertyX(View.TRANSLATION_X)
                .propertyY(View.TRANSLATION_Y)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .originValueY(DEFAULT_PROPERTY_VALUE)
                .endValueX(x)
                .endValueY(y)
                .interpolator(interpolator)
                .build().maker().start();
    }

    /**
     * 转换动画
     *
     * @param target        目标
     * @param x             X轴目标位置
     * @param y             Y轴目标位置
     * @param interpolator  动画插值器
     */
    public static void translation(View target, float x, float y, Interpolator interpolator) {
        // Same start-at-1 behaviour as above, with the default 150 ms duration.
        new XAnimator.Builder()
                .target(target)
                .propertyX(View.TRANSLATION_X)
                .propertyY(View.TRANSLATION_Y)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .originValueY(DEFAULT_PROPERTY_VALUE)
                .endValueX(x)
                .endValueY(y)
                .interpolator(interpolator)
                .build().maker().start();
    }

    /**
     * 转换动画
     *
     * @param target 目标
     * @param x      X轴目标位置
     * @param y      Y轴目标位置
     */
    public static void translation(View target, float x, float y) {
        // Default duration and interpolator; start values are again 1 on both axes.
        new XAnimator.Builder().target(target)
                .propertyX(View.TRANSLATION_X)
                .propertyY(View.TRANSLATION_Y)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .originValueY(DEFAULT_PROPERTY_VALUE)
                .endValueX(x)
                .endValueY(y)
                .build().maker().start();
    }

    /**
     * X轴移动
     *
     * @param target
     * @param originValueX
     * @param endValueX
     */
    public static void translationX(View target, float originValueX, float endValueX) {
        // Only the X property is set. propertyY stays null, so XAnimator writes translationX on
        // each frame and leaves translationY alone.
        new XAnimator.Builder().target(target)
                .propertyX(View.TRANSLATION_X)
                .originValueX(originValueX)
                .endValueX(endValueX)
                .build().maker().start();
    }

    /**
     * X轴移动
     *
     * @param target
     * @param originValueX
     * @param endValueX
     * @param interpolator
     */
    public static void translationX(View target, float originValueX, float endValueX, Interpolator interpolator) {
        // As above with a caller interpolator.
        new XAnimator.Builder().target(target)
                .propertyX(View.TRANSLATION_X)
                .originValueX(originValueX)
                .endValueX(endValueX)
                .interpolator(interpolator)
                .build().maker().start();
    }

    public static void translationX(View target, float originValueX, float endValueX, int duration, Interpolator interpolator, Animator.AnimatorListener listener) {
        // Only overload here that attaches a listener. XAnimator adds it to the ValueAnimator it
        // creates, so the listener gets this run's start, end and cancel callbacks. A duration of
        // 0 still means 150 ms.
        new XAnimator.Builder().target(target)
                .propertyX(View.TRANSLATION_X)
                .originValueX(originValueX)
                .endValueX(endValueX)
                .duration(duration)
                .interpolator(interpolator)
                .listener(listener)
                .build()
                .maker()
                .start();
    }


    /**
     * Y轴移动
     *
     * @param target
     * @param originValueY
     * @param endValueY
     */
    public static void translationY(View target, float originValueY, float endValueY) {
        // Mirror of translationX for the Y axis; the X property stays null and is not written.
        new XAnimator.Builder().target(target)
                .propertyY(View.TRANSLATION_Y)
                .originValueY(originValueY)
                .endValueY(endValueY)
                .build().maker().start();
    }

    /**
     * Y轴移动
     *
     * @param target
     * @param originValueY
     * @param endValueY
     * @param interpolator
     */
    public static void translationY(View target, float originValueY, float endValueY, Interpolator interpolator) {
        // As above with a caller interpolator.
        new XAnimator.Builder().target(target)
                .propertyY(View.TRANSLATION_Y)
                .originValueY(originValueY)
                .endValueY(endValueY)
                .interpolator(interpolator)
                .build().maker().start();
    }


    /**
     * 抖动动画
     *
     * @param target
     */
    public static void shakeAnim(View target) {
        // Keyframes -5, 0, 5, 0 on translationX at 150 ms a pass. A repeat count of 3 plays four
        // passes, about 600 ms, and leaves the view at offset 0 whatever its offset was before.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, new float[]{-5, 0, 5, 0});
        objectAnimator.setRepeatCount(3);
        objectAnimator.setDuration(150);
        objectAnimator.start();
    }

    public static void translationY(View target, float originValueY, float endValueY, int duration, Interpolator interpolator) {
        // A duration of 0 falls back to 150 ms.
        new XAnimator.Builder().target(target)
                .propertyY(View.TRANSLATION_Y)
                .originValueY(originValueY)
                .endValueY(endValueY)
                .duration(duration)
                .interpolator(interpolator)
                .build().maker().start();
    }

    /**
     * 渐入
     *
     * @param target
     */
    public static void alphaIn(View target) {
        // Fades from fully transparent to opaque, whatever the view's current alpha.
        new XAnimator.Builder().target(target)
                .propertyX(View.ALPHA)
                .originValueX(0f)
                .endValueX(1f)
                .build().maker().start();
    }

    /**
     * 渐出
     *
     * @param target
     */
    public static void alphaOut(View target) {
        // Fades from opaque to transparent. The view stays at alpha 0 afterwards and keeps its
        // visibility.
        new XAnimator.Builder().target(target)
                .propertyX(View.ALPHA)
                .originValueX(1f)
                .endValueX(0f)
                .build().maker().start();
    }

    /**
     * 透明度
     *
     * @param target
     * @param endValue
     */
    public static void alpha(View target, float endValue) {
        // Starts at 1, so alpha(v, 0.5f) fades from opaque to half even when the view is already
        // dimmer.
        new XAnimator.Builder().target(target)
                .propertyX(View.ALPHA)
                .originValueX(DEFAULT_PROPERTY_VALUE)
                .endValueX(endValue)
                .build().maker().start();
    }

    public static void alpha(View target, float originValue, float endValue) {
        // Like the two-value form, but with an explicit start value.
        new XAnimator.Builder().target(target)
                .propertyX(View.ALPHA)
                .originValueX(originValue)
                .endValueX(endValue)
                .build().maker().start();
    }

    public static void alpha(View target, float originValue, float endValue, int duration) {
        // Explicit duration; 0 falls back to 150 ms.
        new XAnimator.Builder()
                .target(target)
                .duration(duration)
                .propertyX(View.ALPHA)
                .originValueX(originValue)
                .endValueX(endValue)
                .build()
                .maker()
                .start();
    }

    /**
     * 设置属性动画某一属性值
     *
     * @param target
     * @param property     属性对象
     * @param originValue  属性起始值
     * @param endValue     属性结束值
     */
    public static void animator(final View target, final Property<?, Float> property, float originValue, float endValue) {
        // Any Float property can be passed, but XAnimator writes only alpha, scaleX, scaleY,
        // translationX and translationY to the view. Other property names animate values that are
        // never applied.
        new XAnimator.Builder().target(target)
                .propertyX(property)
                .originValueX(originValue)
                .endValueX(endValue)
                .build().maker().start();
    }

    public static void scale(View target, float scale) {
        // Animates from the given scale back to 1 on both axes; for example, scale(v, 0.8f) grows
        // the view from 80 % to full size.
        scale(target, scale, 1f);
    }

    public static void scale(View target, float startScale, float endScale) {
        // Both axes share the same start and end values, so the view keeps its aspect ratio.
        new XAnimator.Builder().target(target)
                .propertyX(View.SCALE_X)
                .originValueX(startScale)
                .endValueX(endScale)
                .propertyY(View.SCALE_Y)
                .originValueY(startScale)
                .endValueY(endScale)
                .build().maker().start();
    }

    /**
     * 一起播放
     *
     * @param animators
     * @return
     */
    public static AnimatorSet playTogether(Animator... animators) {
        // Returns the set without starting it, so the caller must call start(). The set's 150 ms
        // duration and AccelerateInterpolator apply to every child and replace the children's own.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setInterpolator(XAnimator.DEFAULT_INTERPOLATOR);
        animatorSet.setDuration(XAnimator.DEFAULT_ANIMATION_TIME);
        return animatorSet;
    }

    /**
     * 一起播放
     *
     * @param animatorListener
     * @param animators
     * @return
     */
    public static AnimatorSet playTogether(Animator.AnimatorListener animatorListener, Animator... animators) {
        // Adds the listener to the set, so it hears the group start and end rather than each
        // child.
        AnimatorSet animatorSet = playTogether(animators);
        animatorSet.addListener(animatorListener);
        return animatorSet;
    }

    /**
     * 一起播放
     *
     * @param animationTime 动画时间
     * @param startDelay    开始延迟
     * @param animators     动画列表
     * @return
     */
    public static AnimatorSet playTogether(long animationTime, long startDelay, Animator... animators) {
        // Replaces the base overload's 150 ms with animationTime and delays the whole group by
        // startDelay.
        AnimatorSet animatorSet = playTogether(animators);
        animatorSet.setDuration(animationTime);
        animatorSet.setStartDelay(startDelay);
        return animatorSet;
    }
}
