package com.ralrerix.ralrerix_base_view.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.palaemon.view.DBButton;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.ClickDelegateImpl;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.OnUpClickListener;

public class BButton extends DBButton{

    /**
     * Created lazily by init. The field has no initializer, so a delegate built while the super
     * constructor ran is not reset to null when this class's fields are initialized.
     */
    private ClickDelegateImpl clickDelegate;

    public BButton(Context context) {
        super(context);
        init();
    }

    public BButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the super constructor, unless setOnClickListener already created the delegate
     * while that constructor executed.
     */
    private void init(){
        if (clickDelegate == null) {
            clickDelegate = new ClickDelegateImpl(this);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // When the delegate returns true, the superclass never sees the event. Otherwise normal
        // pre-IME handling runs.
        return clickDelegate.dispatchKeyEventPreIme(event) || super.dispatchKeyEventPreIme(event);
    }

    public void setClickScaleDisable(boolean disable){
        if (clickDelegate != null){
            clickDelegate.setScaleDisable(disable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
        // The wrapper is registered even for a null listener. The platform therefore keeps the
        // view long-clickable, and the long click is reported as unhandled (false).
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
        init();
        clickDelegate.setOnClickListener(listener);
        // The empty listener only makes the platform mark the view clickable. The real listener is
        // run by the delegate, not by this callback.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
