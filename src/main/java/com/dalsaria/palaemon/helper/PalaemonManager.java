package com.dalsaria.palaemon.helper;

/**
 * Palaemon's global settings. Scale mode 0 keeps the focus frame at a focused view's unscaled size.
 */
public class PalaemonManager {
    private static final PalaemonManager INSTANCE = new PalaemonManager();
    private int scaleMode = 1;

    public static PalaemonManager getInstance() {
        return INSTANCE;
    }

    public int getScaleMode() {
        return scaleMode;
    }
}
