package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.gonzalez.GonLayoutParamsHelper;
import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.gonzalez.IGonView;

/**
 * Stand-in for gonzalez's text view: a TextView whose design-unit size, margins and text size
 * (gon_textSize) are scaled to the screen.
 */
public class GonTextView extends TextView implements IGonView {
    private GonLayoutParamsHelper gon;

    public GonTextView(Context context) {
        super(context);
        gon = new GonLayoutParamsHelper(this, null);
    }

    public GonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        gon = new GonLayoutParamsHelper(this, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("gon_textSize".equals(attrs.getAttributeName(i))) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, GonScreenAdapter.getInstance().scaleY(attrs.getAttributeIntValue(i, 0)));
            }
        }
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
