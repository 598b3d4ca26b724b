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
 * A horizontal grid (a GridLayoutManager whose span count is the number of rows) that is a palaemon
 * D-pad target: keys leaving its edge go to the edge listener, then to the neighbours by id or
 * view, handled by a PalaemonFocusRecyclerViewSystemDelegate.
 */
public class DBHorizontalRecyclerView extends BaseGridView implements PalaemonFocusRecyclerView, PalaemonFocusDelegating<PalaemonFocusRecyclerViewSystemDelegate> {
    private PalaemonFocusRecyclerViewSystemDelegate mFocusDelegate;

    public DBHorizontalRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public DBHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mFocusDelegate = new PalaemonFocusRecyclerViewSystemDelegate(this);
        mFocusDelegate.initAttributes(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
    }

    public int getNumRows() {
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
