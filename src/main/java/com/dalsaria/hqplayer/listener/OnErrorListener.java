package com.dalsaria.hqplayer.listener;

/**
 * 设置Player异常回调接口
 *
 * @see com.dalsaria.hqplayer.core.IPlayer
 */
public interface OnErrorListener {

    /**
     * 异常
     * @param th Throwable
     *
     */
    void onError(Throwable th);
}
