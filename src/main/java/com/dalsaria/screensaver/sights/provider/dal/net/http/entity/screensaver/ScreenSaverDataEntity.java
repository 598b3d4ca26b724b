/*
 * Gson-mapped feed payload of ScreenSaverHttpResponse; either list is null when the JSON leaves it
 * out.
 */
package com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver;

import java.util.List;

/**
 * The feed: the slides in playing order and the adverts.
 */
public class ScreenSaverDataEntity {
    private List<ScreenSaverFeedItem> items;
    private List<ScreenSaverAdsItem> ads;

    public List<ScreenSaverFeedItem> getItems() {
        return items;
    }

    public void setItems(List<ScreenSaverFeedItem> items) {
        this.items = items;
    }

    public List<ScreenSaverAdsItem> getAds() {
        return ads;
    }

    public void setAds(List<ScreenSaverAdsItem> ads) {
        this.ads = ads;
    }

    @Override
    public String toString() {
        // Prints the items in full but only the number of ads, which is 0 when ads is null.
        return "ScreenSaverDataEntity{items=" + items + ", ads=" + (ads == null ? 0 : ads.size()) + "}";
    }
}
