package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.view.View;

/**
 *  视频播放 会用到的方法  播放 拖动 暂停 恢复
 *  获取进度条 暂停布局 loading布局 的方法
 */
public interface CommonVideoView {
    void playVideo(String url);

    /**
     * actionDown is true while the key is held, which only moves the bar, and false on release,
     * which seeks.
     */
    void frontwardVideo(boolean actionDown);

    void backwardVideo(boolean actionDown);

    void pauseVideo();

    void resumeVideo();

    CRoundDrawableProgressBar getProgressBar();

    View getPausedView();

    View getLoadingView();
}
