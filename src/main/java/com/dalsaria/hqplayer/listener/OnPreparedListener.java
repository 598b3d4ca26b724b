package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.core.IPlayer;

/**
 * 设置Player准备回调接口
 *
 * @see com.dalsaria.hqplayer.core.IPlayer
 */
public interface OnPreparedListener {

    /**
     * 准备回调
     * @param p Player对象
     */
    void onPrepared(IPlayer p);
}
