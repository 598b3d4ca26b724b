package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.core.IPlayer;

/**
 * <pre>
 *     desc   : 用于监听缓存开始和缓存结束
 * </pre>
 */
public interface OnSeekToListener {
    /**
     * 缓存状态回调
     *
     * @param p    Player对象
     * @param code 701 缓存开始，702 缓存结束
     */
    void onSeekTo(IPlayer p, int code);
}
