package com.dalsaria.gonzalez;

/**
 * Stand-in for the gonzalez view contract: a view whose size and margins are given in 1920x1080
 * design units and scaled to the screen by GonScreenAdapter.
 */
public interface IGonView {
    void setGonHeight(int height);

    int getGonHeight();

    int getGonWidth();

    void setGonMarginBottom(int marginBottom);

    int getGonMarginLeft();

    int getGonMarginTop();
}
