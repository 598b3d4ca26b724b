package com.dalsaria.hqplayer.core;

import android.view.Surface;

import com.dalsaria.hqplayer.listener.OnCompletionListener;
import com.dalsaria.hqplayer.listener.OnErrorListener;
import com.dalsaria.hqplayer.listener.OnPreparedListener;
import com.dalsaria.hqplayer.listener.OnRenderedFirstFrameListener;
import com.dalsaria.hqplayer.listener.OnSeekToListener;

import java.io.IOException;

/**
 * Common contract that every playback engine implements. HqPlayer delegates each call to the
 * current engine.
 */
public interface IPlayer {
    // **************************** 播放器调用方法--开始 ****************************//
    String getDataSource();

    /**
     * May throw IOException. HqPlayer catches and logs it.
     */
    void setDataSource(String dataSource) throws IOException;

    void prepareAsync();

    void start();

    void pause();

    void stop();

    /**
     * 设置播放进度
     *
     * @param msec 进度毫秒
     */
    void seekTo(long msec);

    /**
     * 重置播放器
     */
    void reset();

    /**
     * 释放播放器
     */
    void release();

    /**
     * 设置音量
     *
     * @param volume 音量
     */
    void setVolume(float volume);

    /**
     * 设置播放画面
     *
     * @param surface 用于绘制视频的 Surface 对象
     */
    void setSurface(Surface surface);
    // **************************** 播放器调用方法--结束 ****************************//

    // **************************** 播放器获取方法--开始 ****************************//

    /**
     * 是否正在播放
     *
     * @return true:正在播放 false:未播放
     */
    boolean isPlaying();

    /**
     * 获取视频宽度
     *
     * @return
     */
    int getVideoWidth();

    /**
     * 获取视频的高度
     *
     * @return
     */
    int getVideoHeight();

    /**
     * 获取当前播放位置
     *
     * @return The current position, in milliseconds.
     */
    long getCurrentPosition();

    /**
     * 获取当前播放的时长
     *
     * @return The duration, in milliseconds
     */
    long getDuration();
    // **************************** 播放器获取方法--结束 ****************************//

    // **************************** 播放器监听--开始 ****************************//
    void setOnPreparedListener(OnPreparedListener onPreparedListener);

    /**
     * HqPlayer handles status 701 as seek buffering start and 702 as seek buffering end.
     */
    void setOnSeekToListener(OnSeekToListener onSeekCompleteListener);

    void setOnErrorListener(OnErrorListener onErrorListener);

    void setOnCompletionListener(OnCompletionListener onCompletionListener);

    /**
     * Each engine holds a single listener per callback, and setting a new one replaces the
     * previous one.
     */
    void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener onRenderedFirstFrameListener);
    // **************************** 播放器监听--结束 ****************************//

    /**
     * 清除VideoSurface
     */
    void clearVideoSurface();

    /**
     * 设置循环播放
     *
     * @param loop
     */
    void setLoop(int loop);
}
