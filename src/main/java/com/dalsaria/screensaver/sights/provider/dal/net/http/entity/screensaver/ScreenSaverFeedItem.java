package com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver;

/**
 * One slide of the feed: a picture, or a video with its start picture (pic), end picture and md5.
 */
public class ScreenSaverFeedItem {
    private Integer type;
    private String pic;
    private String picEnd;
    private String videoUrl;
    private String md5;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPicEnd() {
        return picEnd;
    }

    public void setPicEnd(String picEnd) {
        this.picEnd = picEnd;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * What the image view loads for this item.
     */
    public Object getScreenSaverImageUrl() {
        return pic;
    }

    @Override
    public String toString() {
        return "ScreenSaverFeedItem{type=" + type + ", pic='" + pic + "', picEnd='" + picEnd + "', videoUrl='" + videoUrl + "', md5='" + md5 + "'}";
    }
}
