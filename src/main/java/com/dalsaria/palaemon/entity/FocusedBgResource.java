package com.dalsaria.palaemon.entity;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;

/**
 * The art of a focus frame: a drawable (or, by type, the paint view's preset rect/round bitmap),
 * how it is sliced (corner length inside a cursor bitmap of cursorWidth x cursorHeight pixels) and
 * how far, in design units, the frame reaches out past the focused view on each side.
 */
public class FocusedBgResource {
    /**
     * 0: the drawable resId; 1: the preset rect bitmap; 2: the preset round bitmap.
     */
    public int focusedBgType;
    public int resId;
    public PalaemonFocusPaintViewDelegate.DrawType drawType;
    public int cornerLength;
    public int cursorWidth;
    public int cursorHeight;
    public int leftoffset;
    public int topOffset;
    public int rightOffset;
    public int bottomOffset;
    public boolean drawWithAnimation = true;

    public FocusedBgResource(PalaemonFocusPaintViewDelegate.DrawType drawType, int resId, int cornerLength,
                             int cursorWidth, int cursorHeight, int leftoffset, int topOffset,
                             int rightOffset, int bottomOffset) {
        this.drawType = drawType;
        this.resId = resId;
        this.cornerLength = cornerLength;
        this.cursorWidth = cursorWidth;
        this.cursorHeight = cursorHeight;
        this.leftoffset = leftoffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
    }

    public int getFocusedBgType() {
        return focusedBgType;
    }

    public boolean isDrawWithAnimation() {
        return drawWithAnimation;
    }
}
