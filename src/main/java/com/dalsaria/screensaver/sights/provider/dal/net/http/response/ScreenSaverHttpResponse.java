package com.dalsaria.screensaver.sights.provider.dal.net.http.response;

import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverDataEntity;

/**
 * Answer of the feed API: a result code (0 is success), a message and the feed.
 */
public class ScreenSaverHttpResponse {
    public static final int CODE_SUCCESS = 0;

    private int code;
    private String msg;
    private ScreenSaverDataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ScreenSaverDataEntity getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
