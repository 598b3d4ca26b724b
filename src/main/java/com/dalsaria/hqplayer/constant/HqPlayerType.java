/*
 * Engine kinds; BaseHqVideoView reports UNKNOWN_PLAYER while no player is attached.
 */
package com.dalsaria.hqplayer.constant;

/**
 * 播放器类型，HqPlayerOption 的播放器序列由它组成
 */
public enum HqPlayerType {
    EXO_PLAYER,
    SYSTEM_PLAYER,
    IJK_PLAYER_SOFT,
    IJK_PLAYER_HARD,
    UNKNOWN_PLAYER
}
