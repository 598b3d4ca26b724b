/*
 * Scales layout values from a fixed 1920x1080 design size to the real screen size, which it reads
 * once from DisplayMetrics. init must run first. Until then the screen fields are 0, so scaleX,
 * scaleY and scale return 0, and toDesignX and toDesignY divide by zero. All the math is integer
 * arithmetic that multiplies before it divides, so results truncate toward zero.
 */
package com.dalsaria.palaemon.axis;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * 简单的大小适应程序
 *
 * @deprecated
 */
@Deprecated
public class Axis {
    private static int screenWidth;
    private static int screenHeight;
    /**
     * Design dimensions that every design value passed in is measured against.
     */
    private static int width = 1920;
    private static int height = 1080;
    private static float scaledDensity;

    public static void init(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        scaledDensity = displayMetrics.scaledDensity;
        // A reported height of 672 is replaced by 720, and 1008 by 1080, so scaleY and toDesignY
        // use the replaced height.
        if (screenHeight == 672) {
            screenHeight = 720;
        } else if (screenHeight == 1008) {
            screenHeight = 1080;
        }
    }

    /**
     * 比例转换，x应该在0-width之间
     * return  0-screenWidth之间实际大小的数值
     * 主要应用场景如：布局排布时候左边距
     * 缩放比
     */
    public static int scaleX(int x) {
        // Example on a 1280-pixel-wide screen: 960 * 1280 / 1920 = 640.
        return x * screenWidth / width;
    }

    /**
     * 比例转换，y应该在0-height之间
     * return  0-screenHeight之间实际大小的数值
     * 主要应用场景如：布局排布时候顶部距
     * 缩放比
     */
    public static int scaleY(int y) {
        return y * screenHeight / height;
    }

    public static int getWidth() {
        return screenWidth;
    }

    public static int getHeight() {
        return screenHeight;
    }

    public static float getScaledDensity() {
        return scaledDensity;
    }

    /**
     * 将实际屏幕的值转换成标准移植尺寸的值
     */
    public static int toDesignX(int value){
        return value * width / screenWidth;
    }

    /**
     * 将实际屏幕的值转换成标准移植尺寸的值
     */
    public static int toDesignY(int value){
        return value * height / screenHeight;
    }

    /**
     * 尺寸转换
     * 主要应用场景如：图片、控件、文字大小
     */
    public static int scale(int size) {
        // Uses the shorter side of each size so that square items stay square. Example on a
        // 1280x720 screen: 30 * 720 / 1080 = 20.
        return size * Math.min(screenWidth, screenHeight) / Math.min(width, height);
    }

    /**
     * 适应TextView的TextSize
     */
    public static void adaptionTextSize(TextView textView, int size) {
        // setTextSize(float) takes sp, so dividing by scaledDensity makes the rendered pixel size
        // come out near scale(size).
        textView.setTextSize(Axis.scale(size) / Axis.getScaledDensity());
    }

    /**
     * 适应Text 大小
     */
    public static int scaleTextSize(int size) {
        return (int) (Axis.scale(size) / Axis.getScaledDensity());
    }
}
