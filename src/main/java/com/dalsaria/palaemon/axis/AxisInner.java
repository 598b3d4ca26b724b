/*
 * Offers the same scale, dimension and size-conversion calls as Axis, but every value comes from
 * the GonScreenAdapter singleton. This class holds no state of its own and has no init step.
 */
package com.dalsaria.palaemon.axis;

import android.support.annotation.RestrictTo;

import com.dalsaria.gonzalez.GonScreenAdapter;

/**
 * <p>描述：</p>
 * 基于GonScreenAdapter的尺寸转换，一般不建议使用此方法
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AxisInner {

    public static int scaleX(int x) {
        return GonScreenAdapter.getInstance().scaleX(x);
    }

    public static int scaleY(int y) {
        return GonScreenAdapter.getInstance().scaleY(y);
    }

    public static int getWidth() {
        return GonScreenAdapter.getInstance().getScreenWidth();
    }

    public static int getHeight() {
        return GonScreenAdapter.getInstance().getScreenHeight();
    }

    /**
     * Scales by the shorter screen side over the shorter default side. Example with a 1280x720
     * screen and 1920x1080 defaults: 30 * 720 / 1080 = 20.
     */
    public static int scale(int size) {
        return size * Math.min(GonScreenAdapter.getInstance().getScreenWidth(), GonScreenAdapter.getInstance().getScreenHeight()) / Math.min(GonScreenAdapter.getInstance().getDefaultWidth(), GonScreenAdapter.getInstance().getDefaultHeight());
    }
}
