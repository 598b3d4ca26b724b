package com.dalsaria.screensaver.sights.provider.bll.rxevents;

/**
 * Bus event of the carousel: 18 switches to the next slide, 19 asks for the cover of the video slide at
 * the position in data.
 */
public class RxEvent {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
