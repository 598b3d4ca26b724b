package com.dalsaria.palaemon.delegate;

import android.graphics.Rect;
import android.view.View;

/**
 * Rect arithmetic for the focus frame: a view's rect in its window, moved or grown by a focus ratio.
 */
public class PalaemonFocusMoveHelpDelegate {

    public Rect getGlobalRect(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public void offsetRect(Rect rect, int dx, int dy) {
        rect.offset(dx, dy);
    }

    /**
     * Grows the rect about the view's pivot to the size the view has when scaled by ratio.
     */
    public void scaleRect(View view, Rect rect, float ratio) {
        float pivotX = rect.left + view.getPivotX();
        float pivotY = rect.top + view.getPivotY();
        rect.set(Math.round(pivotX - (pivotX - rect.left) * ratio), Math.round(pivotY - (pivotY - rect.top) * ratio),
                Math.round(pivotX + (rect.right - pivotX) * ratio), Math.round(pivotY + (rect.bottom - pivotY) * ratio));
    }
}
