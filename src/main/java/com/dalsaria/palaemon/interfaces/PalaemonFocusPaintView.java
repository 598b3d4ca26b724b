package com.dalsaria.palaemon.interfaces;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Paints the focus frame and moves it to a rect or a view.
 */
public interface PalaemonFocusPaintView {
    void moveFocus(Rect oldRect, Rect newRect, int offset);

    void moveFocus(View view, int incrementWidth, int incrementHeight);

    void moveFocus(Rect rect);

    void moveFocus(Rect oldRect, Rect rect);

    void hideFocusedViewMove();

    void showFocusedViewMove(View view);

    void onDraw(Canvas canvas);

    void onDraw(Canvas canvas, boolean drawCursor);
}
