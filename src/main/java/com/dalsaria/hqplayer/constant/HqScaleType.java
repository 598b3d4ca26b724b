/*
 * Three ways of fitting the video's size to the render view's size.
 */
package com.dalsaria.hqplayer.constant;

/**
 * 视频的适配模式，见 RoundCornerUtil.getRenderViewSize
 */
public enum HqScaleType {
    CENTER,
    CENTER_CROP,
    STRETCH
}
