/*
 * Adds palaemon focus behaviour to a design-unit sized text view by delegating it to a
 * PalaemonFocusViewSystemDelegate. The superclass constructor runs first in each constructor; init
 * then creates the delegate bound to this view and lets it read the XML attributes, passing null
 * from the code-only constructor. Both the delegate getter and the key listener setter use that
 * single delegate.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.palaemon.delegate.PalaemonFocusViewSystemDelegate;
import com.dalsaria.palaemon.interfaces.PalaemonFocusDelegating;
import com.dalsaria.palaemon.interfaces.PalaemonFocusView;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

/**
 * A text view (design-unit sized) that is a palaemon D-pad target: neighbours by id or view, key and focus listeners,
 * focus ratio and frame art, handled by a PalaemonFocusViewSystemDelegate.
 */
public class DBTextView extends GonTextView implements PalaemonFocusView, PalaemonFocusDelegating<PalaemonFocusViewSystemDelegate> {
    /**
     * Created in init and not reassigned, so callers always see the same delegate.
     */
    private PalaemonFocusViewSystemDelegate mFocusDelegate;

    public DBTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mFocusDelegate = new PalaemonFocusViewSystemDelegate(this);
        mFocusDelegate.initAttributes(context, attrs);
    }

    @Override
    public PalaemonFocusViewSystemDelegate getPalaemonFocusDelegate() {
        return mFocusDelegate;
    }

    @Override
    public void setOnPalaemonKeyListener(PalaemonKeyListener listener) {
        // No listener is kept here; the delegate owns it.
        mFocusDelegate.setOnPalaemonKeyListener(listener);
    }
}
