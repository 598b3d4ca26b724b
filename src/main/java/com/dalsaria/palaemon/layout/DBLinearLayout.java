/*
 * A LinearLayout that becomes a palaemon focus group in the same way as DBFrameLayout. Every
 * constructor calls init after super, so one BasePalaemonFocusViewGroupSystemDelegate is in place
 * before any method forwarded through PalaemonFocusDelegating uses it.
 */
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalsaria.palaemon.delegate.BasePalaemonFocusViewGroupSystemDelegate;
import com.dalsaria.palaemon.interfaces.PalaemonFocusDelegating;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

/**
 * A linear layout that is a palaemon D-pad target: neighbours by id or view, key and focus listeners,
 * focus ratio and frame art, handled by a BasePalaemonFocusViewGroupSystemDelegate.
 */
public class DBLinearLayout extends LinearLayout implements PalaemonFocusDelegating<BasePalaemonFocusViewGroupSystemDelegate> {
    private BasePalaemonFocusViewGroupSystemDelegate mFocusDelegate;

    public DBLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DBLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mFocusDelegate = new BasePalaemonFocusViewGroupSystemDelegate(this);
        // Attributes from XML reach the delegate here; a layout built in code passes null.
        mFocusDelegate.initAttributes(context, attrs);
    }

    @Override
    public BasePalaemonFocusViewGroupSystemDelegate getPalaemonFocusDelegate() {
        return mFocusDelegate;
    }

    /**
     * This sits outside PalaemonFocusViewGroup, so it is not covered by the interface defaults and
     * forwards to the delegate directly.
     */
    public void setPalaemonKeyListener(PalaemonKeyListener listener) {
        mFocusDelegate.setPalaemonKeyListener(listener);
    }
}
