package com.dalsaria.hqplayer.listener;

/**
 * <pre>
 *     desc   : 首帧回调
 * </pre>
 */
public interface OnRenderedFirstFrameListener {
    /**
     * 视频首帧
     */
    void onRenderedFirstFrame();
}
