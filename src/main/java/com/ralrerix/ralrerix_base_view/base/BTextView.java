/*
 * Text view whose touch events and pre-IME key events are offered to a ClickDelegateImpl before
 * the platform dispatch. Click, up-click and long-click listeners are stored in that delegate
 * rather than run by the platform. The delegate is created after the super constructor returns, or
 * earlier if setOnClickListener is reached during construction. setScaleView and
 * setClickScaleDisable forward to the delegate once it exists. The remaining key overrides pass
 * straight through to the superclass.
 */
package com.ralrerix.ralrerix_base_view.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.ClickDelegateImpl;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.OnUpClickListener;

public class BTextView extends DBTextView {

    private ClickDelegateImpl clickDelegate;


    public BTextView(Context context) {
        super(context);
        initParmaters();
    }

    public BTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParmaters();
    }

    public BTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParmaters();
    }


     private boolean hasMarqueeSelected;
    /**
     * Also called from setOnClickListener, which the super constructor may reach before this
     * constructor body runs. The null check keeps a single delegate in either order.
     */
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
        // A true result from the delegate means the superclass never handles the key event.
        return clickDelegate.dispatchKeyEventPreIme(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Delegate first. Consumed touches skip the text view's own touch handling.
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
        // The wrapper is registered even when l is null, so the view stays long-clickable and the
        // long click counts as unhandled.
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
        initParmaters();
        clickDelegate.setOnClickListener(listener);
        // The empty listener marks the view clickable for the platform. The delegate runs the
        // caller's listener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
