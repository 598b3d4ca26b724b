/*
 * Nine playback states; BaseHqVideoView treats IDLE and ERROR as holding no media.
 */
package com.dalsaria.hqplayer.constant;

/**
 * 播放器状态，HqPlayer 记录并通知 IHqController
 */
public enum HqPlayerState {
    PLAYER_STATE_IDLE,
    PLAYER_STATE_PREPARING,
    PLAYER_STATE_PREPARED,
    PLAYER_STATE_PLAYING_CLEAR,
    PLAYER_STATE_SEEKING_SHOW,
    PLAYER_STATE_PAUSED,
    PLAYER_STATE_STOPPED,
    PLAYER_STATE_COMPLETED,
    PLAYER_STATE_ERROR
}
