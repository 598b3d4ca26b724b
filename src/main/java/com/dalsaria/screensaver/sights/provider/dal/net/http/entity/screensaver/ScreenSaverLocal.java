/*
 * A feed item whose image is a drawable resource id rather than a URL.
 */
package com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver;

/**
 * A built-in slide shown from a drawable resource.
 */
public class ScreenSaverLocal extends ScreenSaverFeedItem {
    private int resourceID;

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    @Override
    public Object getScreenSaverImageUrl() {
        // Returns the id boxed as an Integer, so the image view loads the resource instead of pic.
        return resourceID;
    }
}
