package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.delegate.BasePalaemonFocusViewGroupSystemDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonFocusViewGroup;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

/**
 * A view pager that is a palaemon D-pad target: neighbours by id or view, key and focus listeners,
 * focus ratio and frame art, handled by a BasePalaemonFocusViewGroupSystemDelegate.
 */
public class DBViewPager extends ViewPager implements PalaemonFocusViewGroup {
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
