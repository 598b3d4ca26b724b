/*
 * Shows a background image that changes with a fade. changeBackground loads a url as a bitmap
 * through Glide, and each load's callback first checks that it is still the newest target.
 * startAnimation then records the result in curDrawable and curBgUrl, and two ValueAnimators,
 * which share this view as their listener, fade the image alpha down to 0 and back up to 255. The
 * new drawable is put in place as the show animator starts. A null url or a failed load fades to
 * the default background.
 */
package com.ralrerix.ralrerix_base_viewer.base.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.view.DBImageView;

/**
 * 自动换肤ImageView
 * 1.带动画效果，200ms透明度变化。
 * 2.不使用post方法更换背景
 * 使用：
 * 1。默认背景 {@link #setDefaultBackground(Drawable)}
 * 2。更换url {@link #changeBackground(String)}
 */

public class CAutoChangedBgImageView extends DBImageView implements Animator.AnimatorListener,ValueAnimator.AnimatorUpdateListener
{

    /**
     * Length in milliseconds of each half of the fade, so a change from a visible image takes hide
     * plus show, 400 ms.
     */
    private final static int ALPHA_DURATION = 200;
    private ValueAnimator valueAnimatorHide;
    private ValueAnimator valueAnimatorShow;
    private Drawable defaultbackground;
    /**
     * Picked by startAnimation but only set on the view when the show animator starts, which is
     * always at alpha 0.
     */
    private Drawable curDrawable;

    public CAutoChangedBgImageView(Context context)
    {
        super(context);
        initData();
    }

    public CAutoChangedBgImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initData();
    }

    public CAutoChangedBgImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        defaultbackground = new ColorDrawable(Color.TRANSPARENT);
        // Starts fully transparent so the first change skips the hide half and fades straight in.
        setImageAlpha(0);
    }

    /**
     * Only affects later changes: the shown drawable is kept, and the new value is read on the
     * next failed load or null url.
     */
    public void setDefaultBackground(Drawable drawbale) {
        this.defaultbackground = drawbale;
    }

    /**
     * Source url of the drawable last picked, or null after the default was chosen, so null
     * requests are never skipped as duplicates.
     */
    private String curBgUrl;
    private SimpleTarget<Bitmap> bgTarget;
    public void changeBackground(@Nullable final String imgUrl){
        // Clearing the target first makes any pending load stale even when the call returns early:
        // after "a" is shown, calling with "b" and then "a" drops b's result because its target no
        // longer matches.
        bgTarget = null;
        // 去重
        if(imgUrl != null && imgUrl.equals(curBgUrl)){
            return;
        }
        if( imgUrl == null ) {
            startAnimation(null, null);
            return;
        }
        //加载图片及加载失败默认图片
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(defaultbackground);

        // The bitmap is requested at Axis.getWidth() by Axis.getHeight() and center-cropped, and
        // the new target is stored in bgTarget within the same expression so the callbacks can
        // compare against it.
        Glide.with(getContext())
                .asBitmap()
                .load(imgUrl)
                .apply(options)
                .into(bgTarget = new SimpleTarget<Bitmap>(Axis.getWidth(), Axis.getHeight()) {
                    @Override
                    public void onResourceReady(@Nullable Bitmap resource, Transition<? super Bitmap> transition) {
                        // A newer call has replaced or cleared bgTarget, so this result is
                        // dropped.
                        if (this != bgTarget) {
                            return;
                        }
                        startAnimation(resource, imgUrl);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load shows the default background, as a null url does.
                        if (this != bgTarget) {
                            return;
                        }
                        startAnimation(null, null);
                    }

                });
    }

    private String lastSuccessBgUrl;  // 上一次图片要加载成功时的加载地址

    /**
     * Reloads the last url that loaded; if it is still curBgUrl the duplicate check makes this a
     * no-op, and if nothing has loaded yet it falls back to the default background.
     */
    public void resetBackgroud(){
        changeBackground(lastSuccessBgUrl);
    }

    private void startAnimation(@Nullable Bitmap resource, String imgUrl){
        // isAttachedToWindow needs API 19, so the check only runs above 18; a detached view
        // ignores the result and leaves curBgUrl unchanged, so the same url can be asked for
        // again.
        if (Build.VERSION.SDK_INT > 18 && !isAttachedToWindow()) {
            return;
        }

        if( resource == null ){
            curDrawable = defaultbackground;
        }else{
            lastSuccessBgUrl = imgUrl;
            curDrawable = new BitmapDrawable(resource);
        }
        curBgUrl = imgUrl; // 最后更新图片的来源地址

        startChangeBg();

    }

    private void startChangeBg() {
        // A fade stopped partway, say at alpha 120, leaves the view above 0, so a hide runs from
        // 120 down to 0 before the new drawable fades in.
        cancelAnimation();
        if( getImageAlpha() == 0 )
            startShowAnimation();
        else
            startHideAnimation();
    }

    private void startHideAnimation() {
        valueAnimatorHide = ValueAnimator.ofInt(getImageAlpha(), 0);
        valueAnimatorHide.addUpdateListener(this);
        valueAnimatorHide.addListener(this);
        valueAnimatorHide.setInterpolator(new FastOutLinearInInterpolator());
        valueAnimatorHide.setDuration(ALPHA_DURATION);
        valueAnimatorHide.start();
    }

    private void startShowAnimation() {
        valueAnimatorShow = ValueAnimator.ofInt(getImageAlpha(), 255);
        valueAnimatorShow.addUpdateListener(this);
        valueAnimatorShow.addListener(this);
        valueAnimatorShow.setInterpolator(new LinearOutSlowInInterpolator());
        valueAnimatorShow.setDuration(ALPHA_DURATION);
        valueAnimatorShow.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    /**
     * The hide animator loses its listeners before cancel, because cancel also reports an end and
     * onAnimationEnd would otherwise chain into a new show.
     */
    private void cancelAnimation(){
        if(valueAnimatorShow!=null){
            if(valueAnimatorShow.isRunning()) {
                valueAnimatorShow.cancel();
            }
            valueAnimatorShow.removeUpdateListener(this);
            valueAnimatorShow.removeListener(this);
            valueAnimatorShow = null;
        }
        if(valueAnimatorHide!=null){
            valueAnimatorHide.removeUpdateListener(this);
            valueAnimatorHide.removeListener(this);
            if(valueAnimatorHide.isRunning()) {
                valueAnimatorHide.cancel();
            }
            valueAnimatorHide = null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if( animation == valueAnimatorShow ){
            setImageDrawable(curDrawable);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // The hide half chains into the show half, and the show half ends without further action.
        if( animation == valueAnimatorHide ){
            startShowAnimation();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int alpha = (Integer) animation.getAnimatedValue();
        setImageAlpha(alpha);
    }
}
