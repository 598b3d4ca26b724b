package com.dalsaria.gonzalez;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for the gonzalez screen-adaptation library (not served by any registry): sizes are
 * designed for 1920x1080 and scaled to the real screen, read from the system display metrics.
 */
public class GonScreenAdapter {
    private static final GonScreenAdapter INSTANCE = new GonScreenAdapter();
    private static final int DEFAULT_WIDTH = 1920;
    private static final int DEFAULT_HEIGHT = 1080;

    public static GonScreenAdapter getInstance() {
        return INSTANCE;
    }

    public int scaleX(int x) {
        return x * getScreenWidth() / DEFAULT_WIDTH;
    }

    public int scaleY(int y) {
        return y * getScreenHeight() / DEFAULT_HEIGHT;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    public int getDefaultWidth() {
        return DEFAULT_WIDTH;
    }

    public int getDefaultHeight() {
        return DEFAULT_HEIGHT;
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
