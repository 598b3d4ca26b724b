package com.dalsaria.gonzalez;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in part of gonzalez: keeps one view's design-unit size and margins (from the layout's
 * gon_layout_* attributes or the setters) and writes them, scaled, into the view's layout params
 * when they are first read and again after a setter; what the view then changes in them stays.
 * Values never set leave the layout params as they are. A setter asks the view for a new layout.
 */
public class GonLayoutParamsHelper {
    private static final int UNSET = Integer.MIN_VALUE;
    private int width = UNSET;
    private int height = UNSET;
    private int marginLeft = UNSET;
    private int marginTop = UNSET;
    private int marginBottom = UNSET;
    private ViewGroup.LayoutParams applied;
    private final View view;

    public GonLayoutParamsHelper(View view, AttributeSet attrs) {
        this.view = view;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("gon_layout_width".equals(name)) {
                width = attrs.getAttributeIntValue(i, UNSET);
            } else if ("gon_layout_height".equals(name)) {
                height = attrs.getAttributeIntValue(i, UNSET);
            } else if ("gon_layout_marginLeft".equals(name)) {
                marginLeft = attrs.getAttributeIntValue(i, UNSET);
            } else if ("gon_layout_marginTop".equals(name)) {
                marginTop = attrs.getAttributeIntValue(i, UNSET);
            } else if ("gon_layout_marginBottom".equals(name)) {
                marginBottom = attrs.getAttributeIntValue(i, UNSET);
            }
        }
    }

    public ViewGroup.LayoutParams apply(ViewGroup.LayoutParams params) {
        if (params == null || params == applied) {
            return params;
        }
        applied = params;
        GonScreenAdapter adapter = GonScreenAdapter.getInstance();
        if (width != UNSET) {
            params.width = width > 0 ? adapter.scaleX(width) : width;
        }
        if (height != UNSET) {
            params.height = height > 0 ? adapter.scaleY(height) : height;
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (marginLeft != UNSET) {
                margins.leftMargin = adapter.scaleX(marginLeft);
            }
            if (marginTop != UNSET) {
                margins.topMargin = adapter.scaleY(marginTop);
            }
            if (marginBottom != UNSET) {
                margins.bottomMargin = adapter.scaleY(marginBottom);
            }
        }
        return params;
    }

    public void setHeight(int height) {
        this.height = height;
        changed();
    }

    public int getHeight() {
        return valueOf(height);
    }

    public int getWidth() {
        return valueOf(width);
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        changed();
    }

    public int getMarginLeft() {
        return valueOf(marginLeft);
    }

    public int getMarginTop() {
        return valueOf(marginTop);
    }

    private void changed() {
        applied = null;
        view.requestLayout();
    }

    private static int valueOf(int value) {
        return value == UNSET ? 0 : value;
    }
}
