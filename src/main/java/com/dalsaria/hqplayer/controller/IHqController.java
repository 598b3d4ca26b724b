/*
 * Callbacks through which a player is bound to and unbound from a controller and reports errors
 * and state changes.
 */
package com.dalsaria.hqplayer.controller;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.core.IHqPlayer;

/**
 * 视频容器相关控制接口
 */
public interface IHqController {

    /**
     * 将HqPlayer控制器绑定到 该Controller
     */
    void onPlayerAttached(IHqPlayer player);

    void onPlayerDetached();

    void onPlayerError(Throwable ex);

    void onPlayerStateChanged(HqPlayerState playerState);

}
