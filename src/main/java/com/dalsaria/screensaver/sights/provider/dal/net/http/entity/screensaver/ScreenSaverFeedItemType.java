package com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver;

/**
 * Item types of the feed; the code is what the feed JSON carries and what the carousel uses as view type.
 */
public enum ScreenSaverFeedItemType {
    TYPE_UNKNOWN(0),
    TYPE_PIC(1),
    TYPE_VIDEO(2),
    TYPE_LOCAL(3);

    private final int code;

    ScreenSaverFeedItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
