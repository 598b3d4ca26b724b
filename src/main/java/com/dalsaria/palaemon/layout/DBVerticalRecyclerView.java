package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonFocusRecyclerView;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;
import com.dalsaria.palaemon.leanback.BaseGridView;

/**
 * A vertical grid (a GridLayoutManager whose span count is the number of columns) that is a palaemon
 * D-pad target: keys leaving its edge go to the edge listener, then to the neighbours by id or
 * view, handled by a PalaemonFocusRecyclerViewSystemDelegate.
 */
public class DBVerticalRecyclerView extends BaseGridView implements PalaemonFocusRecyclerView {
    private PalaemonFocusRecyclerViewSystemDelegate mFocusDelegate;

    public DBVerticalRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mFocusDelegate = new PalaemonFocusRecyclerViewSystemDelegate(this);
        mFocusDelegate.initAttributes(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
    }

    public int getNumColumns() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void setOnRecyclerViewPalaomenListener(PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener listener) {
        mFocusDelegate.setOnRecyclerViewPalaomenListener(listener);
    }

    @Override
    public void setOnPalaemonFocusListener(PalaemonFocusListener listener) {
        mFocusDelegate.setOnPalaemonFocusListener(listener);
    }

    @Override
    public void requestPalaemonFocus() {
        mFocusDelegate.requestPalaemonFocus();
    }

    @Override
    public boolean left() {
        return mFocusDelegate.left();
    }

    @Override
    public boolean up() {
        return mFocusDelegate.up();
    }

    @Override
    public boolean right() {
        return mFocusDelegate.right();
    }

    @Override
    public boolean down() {
        return mFocusDelegate.down();
    }

    @Override
    public void setFocusLeftId(int viewId) {
        mFocusDelegate.setFocusLeftId(viewId);
    }

    @Override
    public void setFocusLeftView(View view) {
        mFocusDelegate.setFocusLeftView(view);
    }

    @Override
    public void setFocusRightId(int viewId) {
        mFocusDelegate.setFocusRightId(viewId);
    }

    @Override
    public void setFocusRightView(View view) {
        mFocusDelegate.setFocusRightView(view);
    }

    @Override
    public void setFocusUpId(int viewId) {
        mFocusDelegate.setFocusUpId(viewId);
    }

    @Override
    public void setFocusUpView(View view) {
        mFocusDelegate.setFocusUpView(view);
    }

    @Override
    public void setFocusDownId(int viewId) {
        mFocusDelegate.setFocusDownId(viewId);
    }

    @Override
    public void setFocusDownView(View view) {
        mFocusDelegate.setFocusDownView(view);
    }

    @Override
    public void setOnFocusRatio(float ratio) {
        mFocusDelegate.setOnFocusRatio(ratio);
    }

    @Override
    public float getOnFocusRatio() {
        return mFocusDelegate.getOnFocusRatio();
    }

    @Override
    public void setOnFocusBgRes(FocusedBgResource focusedBgResource) {
        mFocusDelegate.setOnFocusBgRes(focusedBgResource);
    }

    @Override
    public FocusedBgResource getOnFocusBgRes() {
        return mFocusDelegate.getOnFocusBgRes();
    }

    public void setPalaemonKeyListener(PalaemonKeyListener listener) {
        mFocusDelegate.setPalaemonKeyListener(listener);
    }
}
