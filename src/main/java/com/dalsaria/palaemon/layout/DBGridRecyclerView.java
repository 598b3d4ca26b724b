package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;
import com.dalsaria.palaemon.interfaces.PalaemonFocusDelegating;
import com.dalsaria.palaemon.interfaces.PalaemonFocusRecyclerView;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;
import com.dalsaria.palaemon.leanback.BaseGridView;

/**
 * What the horizontal and vertical DB grids share: a GridLayoutManager in the given orientation whose
 * span count is the number of rows or columns, and a palaemon D-pad target: keys leaving its edge go to
 * the edge listener, then to the neighbours by id or view, handled by a
 * PalaemonFocusRecyclerViewSystemDelegate.
 */
abstract class DBGridRecyclerView extends BaseGridView implements PalaemonFocusRecyclerView, PalaemonFocusDelegating<PalaemonFocusRecyclerViewSystemDelegate> {
    private final PalaemonFocusRecyclerViewSystemDelegate mFocusDelegate;

    DBGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int orientation) {
        super(context, attrs, defStyleAttr);
        mFocusDelegate = new PalaemonFocusRecyclerViewSystemDelegate(this);
        mFocusDelegate.initAttributes(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 1, orientation, false));
    }

    int getSpanCount() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void setOnRecyclerViewPalaomenListener(PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener listener) {
        mFocusDelegate.setOnRecyclerViewPalaomenListener(listener);
    }

    @Override
    public PalaemonFocusRecyclerViewSystemDelegate getPalaemonFocusDelegate() {
        return mFocusDelegate;
    }

    public void setPalaemonKeyListener(PalaemonKeyListener listener) {
        mFocusDelegate.setPalaemonKeyListener(listener);
    }
}
