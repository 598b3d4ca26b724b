package com.dalsaria.gonzalez;

/**
 * Stand-in for the gonzalez view contract: a view whose size and margins are given in 1920x1080
 * design units and scaled to the screen by GonScreenAdapter; the view's GonLayoutParamsHelper keeps them.
 */
public interface IGonView {
    GonLayoutParamsHelper getGonHelper();

    default void setGonHeight(int height) {
        getGonHelper().setHeight(height);
    }

    default int getGonHeight() {
        return getGonHelper().getHeight();
    }

    default int getGonWidth() {
        return getGonHelper().getWidth();
    }

    default void setGonMarginBottom(int marginBottom) {
        getGonHelper().setMarginBottom(marginBottom);
    }

    default int getGonMarginLeft() {
        return getGonHelper().getMarginLeft();
    }

    default int getGonMarginTop() {
        return getGonHelper().getMarginTop();
    }
}
