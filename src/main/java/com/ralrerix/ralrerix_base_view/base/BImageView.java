/*
 * Image view with the same delegate-based routing of touch events, pre-IME key events and click,
 * up-click and long-click listeners as the other base views. It also has a protected initView hook
 * that each constructor calls once the delegate exists. setScaleView and setClickScaleDisable
 * forward to the delegate.
 */
package com.ralrerix.ralrerix_base_view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.palaemon.view.DBImageView;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.ClickDelegateImpl;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.OnUpClickListener;

public class BImageView extends DBImageView{

    private ClickDelegateImpl clickDelegate;


    public BImageView(Context context) {
        super(context);
        init();
        // initView runs inside this constructor. A subclass override therefore executes before the
        // subclass's own field initializers and constructor body, and cannot rely on them.
        initView();
    }

    public BImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initView();
    }

    public BImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initView();
    }


    private void init(){
        if (clickDelegate == null) {
            clickDelegate = new ClickDelegateImpl(this);
        }
    }

    public void setClickScaleDisable(boolean disable){
        if (clickDelegate != null){
            clickDelegate.setScaleDisable(disable);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return clickDelegate.dispatchKeyEventPreIme(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees the touch first. A true result skips the image view's normal touch
        // handling.
        return clickDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    public void setScaleView(View view){
        if (clickDelegate!=null){
            clickDelegate.setScaleView(view);
        }
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        clickDelegate.setOnLongClickListener(l);
        // Registered even when l is null, so the view stays long-clickable and the long click is
        // reported as unhandled.
        super.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return l!=null && l.onLongClick(v);
            }
        });
    }

    public void setOnUpClickListener(OnUpClickListener listener){
        clickDelegate.setOnUpClickListener(listener);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // Needed because the super constructor may call this method before this class's
        // constructor has run init. The null check in init prevents a second delegate.
        init();
        clickDelegate.setOnClickListener(listener);
        // The placeholder only makes the platform treat the view as clickable. The delegate
        // invokes the real listener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 初始化一个自定义View
     */
    protected void initView() {
    }

}
