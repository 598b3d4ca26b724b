/*
 * Playback commands and queries a video view exposes: start from a URL, resume, pause, stop,
 * release, reset and seek, plus reading video size, URL, position, duration, player state and
 * player type.
 */
package com.dalsaria.hqplayer.controller;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;

/**
 * 控制器之视频容器接口
 */

public interface IHqVideoView {

    void attachPlayerAndPlay(String videoUrl);

    void resumeVideo();

    void resumeVideo(String videoUrl);

    void pauseVideo();

    void stopVideo();

    void releaseVideo();

    void resetVideo();

    void resetLoopMode();

    void seekTo(long position);

    int getVideoWidth();

    int getVideoHeight();

    String getVideoUrl();

    long getCurrentPosition();

    long getDuration();

    HqPlayerState getPlayerState();

    HqPlayerType getPlayerType();

}
