package com.dalsaria.palaemon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view the focus frame is painted on; isDraw says whether it is the one painting now.
 */
public class DalsariaPalaemonFocusPaint extends View {
    protected boolean isDraw = true;

    public DalsariaPalaemonFocusPaint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalsariaPalaemonFocusPaint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }
}
