package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.GonLayoutParamsHelper;
import com.dalsaria.gonzalez.IGonView;

/**
 * Stand-in for gonzalez's plain view: a View whose design-unit size and margins are scaled to the
 * screen.
 */
public class GonView extends View implements IGonView {
    private GonLayoutParamsHelper gon;

    public GonView(Context context) {
        super(context);
        gon = new GonLayoutParamsHelper(this, null);
    }

    public GonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gon = new GonLayoutParamsHelper(this, attrs);
    }

    public GonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gon = new GonLayoutParamsHelper(this, attrs);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return gon == null ? super.getLayoutParams() : gon.apply(super.getLayoutParams());
    }

    @Override
    public GonLayoutParamsHelper getGonHelper() {
        return gon;
    }
}
