/*
 * A non-cancelable dialog that shows one frame-animation drawable inside a layout whose image view
 * uses RelativeLayout params. The delegate calls setMargin and startAnimation from its show
 * listener, after onCreate has found the image view. dismiss stops the animation and releases it,
 * so the next show starts from a fresh drawable.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.widget.RelativeLayout;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.view.DBImageView;

public class LoadingDialog extends BaseDialog {

    private DBImageView animationView;
    private AnimationDrawable animationViewDrawable;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlurBgDisable(true);
        // Neither the back key nor an outside touch closes it. The delegate adds its own back-key
        // handling.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.base_viewer_dialog_base_viewer_loading);
        initView();
    }

    private void initView() {
        animationView = ((DBImageView) findViewById(R.id.dialog_base_viewer_loading_lav));
    }

    public void startAnimation(@DrawableRes int animationResource) {
        animationView.setImageResource(animationResource);
        // The cast requires the resource to be an animation-list drawable. Any other kind throws
        // ClassCastException here.
        animationViewDrawable = (AnimationDrawable) animationView.getDrawable();
        animationViewDrawable.start();
    }

    public void setMargin(int marginLeft, int marginTop){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)animationView.getLayoutParams();
        // The top margin is always set, scaled by Axis. Example: setMargin(0, 474) centres the
        // view with a scaled top of 474, and setMargin(910, 474) then adds a scaled left margin
        // and drops the centring.
        layoutParams.topMargin = Axis.scaleY(marginTop);
        // 0 means centred horizontally; any other value drops the rule an earlier centred show
        // left on the view's params.
        if (marginLeft != 0){
            layoutParams.leftMargin = Axis.scaleX(marginLeft);
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        }else{
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        animationView.setLayoutParams(layoutParams);
    }


    @Override
    public void show() {
        super.show();
        // Non-null only when an earlier startAnimation ran and no dismiss has cleared it. On a
        // first show it is null, and the show listener starts the animation instead.
        if (null != animationViewDrawable) {
            animationViewDrawable.start();
        }
    }

    @Override
    public void dismiss() {
        // The image is cleared and the reference dropped, so startAnimation must run again before
        // a later show displays anything.
        super.dismiss();
        if (null != animationViewDrawable) {
            animationViewDrawable.stop();
            animationView.setImageDrawable(null);
            animationViewDrawable = null;
        }
    }


}
