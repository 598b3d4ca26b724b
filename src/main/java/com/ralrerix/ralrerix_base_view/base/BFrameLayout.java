/*
 * Frame layout that routes touch events, pre-IME key events and click listeners through a
 * ClickDelegateImpl, letting the delegate consume an event before the platform dispatch runs. It
 * also keeps its own reference to the click listener, so callers can fire that listener directly
 * with xPerformClick. mergeView inflates a layout resource straight into this layout. setScaleView
 * and setClickScaleDisable forward to the delegate and do nothing if it does not exist yet.
 */
package com.ralrerix.ralrerix_base_view.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.ClickDelegateImpl;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.OnUpClickListener;

public class BFrameLayout extends DBFrameLayout {

    private ClickDelegateImpl clickDelegate;

    public BFrameLayout(Context context) {
        super(context);
        init();
    }

    public BFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        if (clickDelegate == null) {
            clickDelegate = new ClickDelegateImpl(this);
        }
    }

    /**
     * The resource is inflated with this layout as the attached root, so its top-level views
     * become direct children here rather than being wrapped in another container.
     */
    public void mergeView(int layoutId){
        inflate(getContext(), layoutId, this);
    }

    public void setScaleView(View view){
        if (clickDelegate !=null){
            clickDelegate.setScaleView(view);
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
        // If the delegate consumes the touch, neither this layout's own handling nor its children
        // receive it.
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
        // A non-null wrapper is registered even when l is null. This keeps the layout
        // long-clickable, and the wrapper returns false in that case.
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

    /**
     * The same listener the delegate receives. It is kept only so xPerformClick can call it
     * without going through the delegate.
     */
    private OnClickListener listener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        init();
        clickDelegate.setOnClickListener(listener);
        this.listener = listener;
        // The empty listener marks the layout clickable for the platform. Clicks reach the
        // caller's listener through the delegate instead.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }



    /**
     * Calls the stored listener synchronously with this layout as the source, skipping the
     * delegate and any touch handling. It does nothing when no listener was set or it was set to
     * null.
     */
    public void xPerformClick() {
        if(listener!=null){
            listener.onClick(this);
        }
    }

}
