/*
 * Wraps the dialog in an alpha fade: show() fades in the background view and the animation view,
 * and dismiss() starts a fade-out whose background animator performs the real dismiss through the
 * parent class when it ends. isShowing links the two paths, because the background end callback
 * only dismisses when the last request was to hide. setBgBlur must be called before
 * setAnimationView, and setAnimationView only after onCreate. It reads the blur flag and styles
 * bgView, which the parent creates in onCreate.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import com.dalsaria.ralrerix_base_viewer.R;

public class BaseAlphaDialog extends BaseDialog implements Animator.AnimatorListener {

    /**
     * ********************************************************************************************
     * 任务处理 View 渐变出现
     */

    private static final int DURATION_ALPHA_BG = 200; // 背景与内容渐变时间

    /**
     * Target of the default content fade and of the visibility change in onAnimationStart; set by
     * setAnimationView.
     */
    private View contentView; // 用于动画的 View
    private boolean bgBlur; // 背景是否需要模糊
    private boolean positiveShow; // 显示时背景和动画 view 直接隐藏, 不播放出现动画

    /**
     * Milliseconds the background waits before fading out, while the content fade has no delay.
     * With 300, the content is gone at 200 ms, the background fades from 300 to 500 ms, and the
     * real dismiss follows.
     */
    private int bgDismissDelay; // 背景淡出延时

    private ObjectAnimator contentAlphaAnimator; // 内容渐变动画
    private ObjectAnimator bgAlphaAnimator; // 背景渐变动画

    public BaseAlphaDialog(Context context) { super(context); }

    @Override
    public void show() {
        // This is set before the animation restarts. The old background animator is cancelled
        // without its listener, so its end callback cannot dismiss the dialog.
        isShowing = true;
        super.show();
        // Before onCreate has built the background there is nothing to animate, so the dialog is
        // shown without a fade.
        if(null == bgView) return;
        if(positiveShow){
            bgView.setVisibility(View.GONE);
            // Both views stay hidden until a later fade starts, since onAnimationStart turns them
            // visible again.
            contentView.setVisibility(View.GONE);
        }else {
            startBgViewAnimation(true);
        }
    }
    public void setAnimationView(View content) {
        contentView = content;
        if(bgBlur) bgView.setBackgroundResource(R.drawable.bg_blur_image);
        else bgView.setBackgroundColor(getContext().getResources().getColor(R.color.alpha_fifty_percent_black_bg));
    }
    public void setBgDismissDelay(int bgDismissDelay) { this.bgDismissDelay = bgDismissDelay; }
    public void setBgBlur(boolean bgBlur) { this.bgBlur = bgBlur; }
    public void setPositiveShow(boolean positiveShow) { this.positiveShow = positiveShow; }

//  ********************************************************************************************

    protected boolean isShowing; // 是否处于显示状态, 控制真正 dismiss 与 dismiss动画

    @Override
    public void dismiss() {
        isShowing = false;
        // Without a background view no animator would call back, so the dialog is dismissed at
        // once.
        if(null == bgView) {
            super.dismiss();
            return;
        }

        startBgViewAnimation(false);
    }
//  ********************************************************************************************
    // 开始淡入或淡出的动画
    protected void startBgViewAnimation(boolean show) {
        endAnimation(); // 取消所有动画效果
        // 开始背景动画
        View view = bgView;
        // Show fades alpha from 0 to 1 and hide from 1 to 0, each over 200 ms.
        bgAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(view
                , PropertyValuesHolder.ofFloat(View.ALPHA, show ? 0 : 1, show ? 1 : 0));
        bgAlphaAnimator.setDuration(DURATION_ALPHA_BG);
        bgAlphaAnimator.setStartDelay(show ? 0 : bgDismissDelay);
        bgAlphaAnimator.addListener(this);
        bgAlphaAnimator.start();

        // 开始内容动画
        // 子类重写 onCreateContentAnimator(show)
        contentAlphaAnimator = onCreateContentAnimator(show);
        if (null != contentAlphaAnimator) {
            // A subclass animator is started as returned, with no duration or listener added here,
            // so onAnimationStart does not make contentView visible for it.
            contentAlphaAnimator.start(); // 由子类创建渐变动画
        } else {
            contentAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(contentView
                    , PropertyValuesHolder.ofFloat(View.ALPHA, show ? 0 : 1, show ? 1 : 0));
            contentAlphaAnimator.setDuration(DURATION_ALPHA_BG);
            contentAlphaAnimator.addListener(this);
            contentAlphaAnimator.start();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Making the views visible here undoes the GONE state left by a positive show.
        if(animation == contentAlphaAnimator) contentView.setVisibility(View.VISIBLE);
        else if(animation == bgAlphaAnimator) bgView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the background animator ends the dialog; the end of the content animator is
        // ignored.
        if(animation == bgAlphaAnimator) {
            // 淡出后, 执行父类 dismiss
            if(!isShowing){
                super.dismiss(); // 淡出动画播放完毕, 真正 dismiss
            }
        }
    }

    private void endAnimation() {
        // Animator.cancel() itself reports onAnimationEnd, which is why the listener is removed
        // before the cancel and not after it.
        if(null != bgAlphaAnimator) { bgAlphaAnimator.removeListener(this); bgAlphaAnimator.cancel(); }
        if(null != contentAlphaAnimator) contentAlphaAnimator.cancel();
    }

    @Override public void onAnimationCancel(Animator animation) { }
    @Override public void onAnimationRepeat(Animator animation) { }

    // 子类重写创建渐变动画, 如果返回空, 则使用默认渐变动画创建
    protected ObjectAnimator onCreateContentAnimator(boolean isShow) { return null; }

//  ********************************************************************************************
}
