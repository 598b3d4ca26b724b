package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.core.IPlayer;

/**
 * 设置Player播放完成回调接口
 *
 * @see com.dalsaria.hqplayer.core.IPlayer
 */
public interface OnCompletionListener {

    /**
     * 播放完成
     * @param player Player对象
     */
    void onCompletion(IPlayer player);
}
