/*
 * windowAnimatorType is the state that drives the cycle. startAnimator builds values named after
 * it, and onAnimationUpdate reads them back by the same name. onAnimationEnd maps each entry type
 * to its r_ exit type so the second pass slides out, and an r_ type at the end leads to dismiss().
 * Subclasses set rootView, animationView, position and timing in their constructors. show() then
 * adds rootView as a full-screen translucent overlay and starts the entry, but it returns without
 * doing anything until a root view and a non-zero scaled size are set.
 */
package com.ralrerix.ralrerix_base_viewer.overall.window;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.ralrerix.ralrerix_base_util.ResUtil;

/**
 * Full-screen overlay that animates one child in, holds it for showDuration ms, animates it out,
 * then removes itself and asks RalrerixWindowManager for the next window. Each instance runs this
 * cycle once, since the type stays on its exit value afterwards.
 */
public class OverallBaseWindow extends DBRelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private WindowManager windowManager;
    private android.view.WindowManager.LayoutParams layoutParams;
    protected View rootView;//总布局view，用于控制整个窗口的添加移除
    private View animationView;//控制动画的view

    /**
     * Holds the phase as well as the direction: an entry value before and during the slide-in, and
     * its r_ counterpart afterwards. Defaults to sliding in from the bottom.
     */
    private OverallWindowAnimatorType windowAnimatorType = OverallWindowAnimatorType.bottom;
    /**
     * Delay in ms between the end of the entry and the start of the exit; at 0 the exit is posted
     * with no delay.
     */
    private int showDuration = 0;

    /**
     * rootX, rootY, rootWidth and rootHeight are the screen-scaled values from setPosition. This
     * class uses them only for the off-screen distances in startAnimator and the size check in
     * show().
     */
    private int rootX;
    private int rootY;

    private int rootWidth;
    private int rootHeight;

    public enum OverallWindowAnimatorType {
        left, right, top, bottom,

        r_left, r_right, r_top, r_bottom
    }

    private ValueAnimator valueAnimator;

    public OverallBaseWindow(Context context) {
        super(context);
        init();
    }

    public OverallBaseWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverallBaseWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // The overlay never takes key focus, and NOT_TOUCH_MODAL passes touches outside its bounds
        // to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // This system window type needs the overlay permission checked in RalrerixWindowManager.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.gravity = Gravity.NO_GRAVITY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = ResUtil.px2GonX(1920);
        layoutParams.height = ResUtil.px2GonY(1080);
        layoutParams.x = 0;
        layoutParams.y = 0;

        // One animator serves both passes, 500 ms each, and this class is both its update listener
        // and its lifecycle listener.
        valueAnimator = new ValueAnimator();
        valueAnimator.addUpdateListener(this);
        valueAnimator.setDuration(500);
        valueAnimator.addListener(this);
    }

    public OverallBaseWindow setShowDuration(int showDuration) {
        this.showDuration = showDuration;
        return this;
    }


    /**
     * Each value is scaled by GonScreenAdapter, so callers pass design coordinates. A width or
     * height that scales to 0 makes show() return without adding anything.
     */
    public OverallBaseWindow setPosition(int x, int y, int width, int height) {
        this.rootX = GonScreenAdapter.getInstance().scaleX(x);
        this.rootY = GonScreenAdapter.getInstance().scaleY(y);

        this.rootWidth = GonScreenAdapter.getInstance().scaleX(width);
        this.rootHeight = GonScreenAdapter.getInstance().scaleY(height);
        return this;
    }


    public OverallBaseWindow setAnimationView(View animationView) {
        this.animationView = animationView;
        return this;
    }

    public OverallBaseWindow setRootView(View rootView) {
        this.rootView = rootView;
        // The animation translates animationView inside rootView, which is added and removed as a
        // whole, so one view may not fill both roles. The check compares against whatever
        // animation view is set at this moment.
        if (this.rootView == this.animationView) {
            throw new RuntimeException("the rootView  should not be the animationView");
        }
        return this;
    }

    public OverallBaseWindow setAnimatorType(OverallWindowAnimatorType windowAnimatorType) {
        this.windowAnimatorType = windowAnimatorType;
        return this;
    }

    public void show() {
        if (rootView == null || layoutParams == null || windowManager == null || rootWidth == 0 || rootHeight == 0) {
            return;
        }
        windowManager.addView(rootView, layoutParams);
        startAnimator();
    }


    //按当前动画方式执行进入或退出动画，先加速后减速
    private void startAnimator() {
        if (valueAnimator == null || animationView == null) {
            return;
        }
        if (valueAnimator.isRunning()) {
            valueAnimator.end();
        }
        PropertyValuesHolder valuesHolder = null;
        // Entry types animate from an off-screen offset to 0, and r_ types animate from 0 back
        // out. Take a card whose left edge sits at rootX 1492 on a screen 1920 wide: for right it
        // starts 1920 - 1492 = 428 px to the right, just past the screen edge.
        switch (windowAnimatorType) {
            case right:
                valuesHolder = PropertyValuesHolder.ofFloat("right", GonScreenAdapter.getInstance().getScreenWidth() - rootX, 0);
                break;
            case top:
                // Moves the card up by its own height plus its top offset. For example, rootY 60
                // and rootHeight 160 give a start of -220, which puts its bottom edge at the top
                // of the screen.
                valuesHolder = PropertyValuesHolder.ofFloat("top", -rootHeight - rootY, 0);
                break;
            case bottom:
                valuesHolder = PropertyValuesHolder.ofFloat("bottom", GonScreenAdapter.getInstance().getScreenHeight() - rootY, 0);
                break;
            case left:
                valuesHolder = PropertyValuesHolder.ofFloat("left", -rootWidth - rootX, 0);
                break;
            case r_right:
                valuesHolder = PropertyValuesHolder.ofFloat("r_right", 0, GonScreenAdapter.getInstance().getScreenWidth() - rootX);
                break;
            case r_top:
                valuesHolder = PropertyValuesHolder.ofFloat("r_top", 0, -rootHeight - rootY);
                break;
            case r_bottom:
                valuesHolder = PropertyValuesHolder.ofFloat("r_bottom", 0, GonScreenAdapter.getInstance().getScreenHeight() - rootY);
                break;
            case r_left:
                valuesHolder = PropertyValuesHolder.ofFloat("r_left", 0, -rootWidth - rootX);
                break;

        }

        valueAnimator.setValues(valuesHolder);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Each entry type switches to its exit type and schedules the exit. An r_ type here means
        // the exit has just finished, so the default branch tears the window down.
        switch (windowAnimatorType) {
            case right:
                windowAnimatorType = OverallWindowAnimatorType.r_right;
                autoDismissAnimation();
                break;
            case top:
                windowAnimatorType = OverallWindowAnimatorType.r_top;
                autoDismissAnimation();
                break;
            case bottom:
                windowAnimatorType = OverallWindowAnimatorType.r_bottom;
                autoDismissAnimation();
                break;
            case left:
                windowAnimatorType = OverallWindowAnimatorType.r_left;
                autoDismissAnimation();
                break;

            default:
                dismiss();
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled pass ends the window at once, so the manager still moves on to the next
        // queued window.
        dismiss();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (animationView == null) {
            return;
        }
        // Each case reads the value by the name startAnimator gave it for the same type. With a
        // mismatched name, getAnimatedValue returns null and the float cast throws.
        switch (windowAnimatorType) {
            case right:
                Log.d("yl", getClass().getSimpleName() + "----------right: " + (float) valueAnimator.getAnimatedValue("right"));
                animationView.setTranslationX((float) valueAnimator.getAnimatedValue("right"));
                break;
            case top:
                animationView.setTranslationY((float) valueAnimator.getAnimatedValue("top"));
                break;
            case bottom:
                animationView.setTranslationY((float) valueAnimator.getAnimatedValue("bottom"));
                break;
            case left:
                animationView.setTranslationX((float) valueAnimator.getAnimatedValue("left"));
                break;
            case r_right:
                animationView.setTranslationX((float) valueAnimator.getAnimatedValue("r_right"));
                break;
            case r_top:
                animationView.setTranslationY((float) valueAnimator.getAnimatedValue("r_top"));
                break;
            case r_bottom:
                animationView.setTranslationY((float) valueAnimator.getAnimatedValue("r_bottom"));
                break;
            case r_left:
                animationView.setTranslationX((float) valueAnimator.getAnimatedValue("r_left"));
                break;
        }

    }


    /**
     * postDelayed runs startAnimator on this view's thread after showDuration. By then
     * windowAnimatorType already holds the r_ type, so it builds the exit values.
     */
    private void autoDismissAnimation() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimator();
            }
        }, showDuration);
    }


    private void dismiss() {
        if (rootView != null) {
            // The view is removed before takeNext, so this overlay is gone before the next window
            // is requested.
            windowManager.removeView(rootView);
        }
        RalrerixWindowManager.getInstance().takeNext();
    }
}
