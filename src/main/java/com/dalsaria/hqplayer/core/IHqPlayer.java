/*
 * Extends IPlayer with state reporting and controller attachment. An implementation records
 * HqPlayerState, forwards state changes and errors to the attached IHqController, reports which
 * engine type it wraps, and can replace its underlying engine through switchPlayer while callers
 * keep using the same object.
 */
package com.dalsaria.hqplayer.core;

import android.content.Context;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.controller.IHqController;

public interface IHqPlayer extends IPlayer {
    /**
     * Player状态变更，通知Controller
     *
     * @param hqPlayerState
     */
    void onHqPlayerStateChanged(HqPlayerState hqPlayerState);

    /**
     * Player出现异常，通知Controller
     *
     * @param throwable
     */
    void onPlayerError(Throwable throwable);

    /**
     * 将IHqController添加到当前Player：如果存在上一个IHqController则先调用其onPlayerDetached()，再调用新IHqController的onPlayerAttached
     *
     * @param hqController
     */
    void onHqPlayerAttached(IHqController hqController);

    /**
     * 切换播放器
     *
     * @param context
     */
    void switchPlayer(Context context);

    /**
     * 获取HqPlayer当前播放器状态
     *
     * @return
     */
    HqPlayerState getHqPlayerState();

    /**
     * 获取HqPlayer当前播放器类型
     *
     * @return
     */
    HqPlayerType getPlayerType();
}
