package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.dalsaria.palaemon.delegate.BasePalaemonFocusViewGroupSystemDelegate;
import com.dalsaria.palaemon.interfaces.PalaemonFocusDelegating;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

/**
 * A view pager that is a palaemon D-pad target: neighbours by id or view, key and focus listeners,
 * focus ratio and frame art, handled by a BasePalaemonFocusViewGroupSystemDelegate.
 */
public class DBViewPager extends ViewPager implements PalaemonFocusDelegating<BasePalaemonFocusViewGroupSystemDelegate> {
    private BasePalaemonFocusViewGroupSystemDelegate mFocusDelegate;

    public DBViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public DBViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mFocusDelegate = new BasePalaemonFocusViewGroupSystemDelegate(this);
        mFocusDelegate.initAttributes(context, attrs);
    }

    @Override
    public BasePalaemonFocusViewGroupSystemDelegate getPalaemonFocusDelegate() {
        return mFocusDelegate;
    }

    public void setPalaemonKeyListener(PalaemonKeyListener listener) {
        mFocusDelegate.setPalaemonKeyListener(listener);
    }
}
