/*
 * Linear layout that sends touch events and pre-IME key events to a ClickDelegateImpl before the
 * platform dispatch, and stores click, up-click and long-click listeners in that delegate. Each
 * constructor creates the delegate after the super constructor returns. setOnClickListener also
 * creates the delegate if it is reached first. setScaleView and setClickScaleDisable forward to
 * the delegate, and calls made before it exists are ignored. The key and drawing-order overrides
 * pass straight through to the superclass.
 */
package com.ralrerix.ralrerix_base_view.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.palaemon.layout.DBLinearLayout;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.ClickDelegateImpl;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.OnUpClickListener;

public class BLinearLayout extends DBLinearLayout {

    private ClickDelegateImpl clickDelegate;

    public BLinearLayout(Context context) {
        super(context);
        init();
    }

    public BLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        if (clickDelegate == null) {
            clickDelegate = new ClickDelegateImpl(this);
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Returns the superclass order unchanged, so children keep the platform's drawing order.
        return super.getChildDrawingOrder(childCount, drawingPosition);
    }

    public void setClickScaleDisable(boolean disable){
        if (clickDelegate != null){
            clickDelegate.setScaleDisable(disable);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // A true result from the delegate stops the key event before normal pre-IME dispatch.
        return clickDelegate.dispatchKeyEventPreIme(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Delegate first. When it consumes the event, the layout and its children do not receive
        // the touch.
        return clickDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    public void setScaleView(View view){
        if (clickDelegate != null){
            clickDelegate.setScaleView(view);
        }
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
        // Registered even when l is null. The layout then stays long-clickable, and the wrapper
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
        // Creates the delegate if the super constructor reaches this method before this class's
        // constructor has called init.
        init();
        clickDelegate.setOnClickListener(listener);
        // An empty listener is set so the platform marks the layout clickable. Clicks are
        // delivered to the caller's listener by the delegate.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
