package com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver;

/**
 * An advert of the feed: the picture the advert dialog shows.
 */
public class ScreenSaverAdsItem {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
