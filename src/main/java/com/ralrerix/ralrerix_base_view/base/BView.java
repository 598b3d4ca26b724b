/*
 * Plain view that offers each touch event and pre-IME key event to a ClickDelegateImpl before the
 * platform dispatch, and keeps click, up-click and long-click listeners in that delegate. The
 * delegate is created after the super constructor returns, or earlier if setOnClickListener is
 * reached during construction. The key overrides pass straight through to the superclass.
 * setScaleView and setClickScaleDisable forward to the delegate and are ignored until it exists.
 */
package com.ralrerix.ralrerix_base_view.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.ClickDelegateImpl;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.OnUpClickListener;

public class BView extends DBView {


    /**
     * Has no initializer, so a delegate created by setOnClickListener during the super constructor
     * survives field initialization.
     */
    private ClickDelegateImpl clickDelegate;

    public BView(Context context) {
        super(context);
        initParmaters();
    }

    public BView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParmaters();
    }

    public BView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParmaters();
    }

    private void initParmaters(){
        if (clickDelegate == null) {
            clickDelegate = new ClickDelegateImpl(this);
        }
    }

    public void setClickScaleDisable(boolean disable){
        if (clickDelegate != null){
            clickDelegate.setScaleDisable(disable);
        }
    }

    public void setScaleView(View view){
        if (clickDelegate !=null){
            clickDelegate.setScaleView(view);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return clickDelegate.dispatchKeyEventPreIme(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate consumes the touch, the view's normal touch handling does not run.
        return clickDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        clickDelegate.setOnLongClickListener(l);
        // Registered even for a null listener. The view stays long-clickable, and the wrapper then
        // returns false.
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
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Ensures the delegate exists even when the super constructor calls this method before
        // this class's constructor has called initParmaters.
        initParmaters();
        clickDelegate.setOnClickListener(listener);
        // The placeholder only makes the platform treat the view as clickable. The real listener
        // is called by the delegate.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
