package com.dalsaria.screensaver.sights.provider.bll.rxevents;

/**
 * Posted when the files of one feed item are in the cache; carries their local paths.
 */
public class RxDownVideoSuccessEvent {
    private int type;
    private String picUrl;
    private String videoUrl;
    private String picEnd;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPicEnd() {
        return picEnd;
    }

    public void setPicEnd(String picEnd) {
        this.picEnd = picEnd;
    }
}
