package com.dalsaria.screensaver.sights.provider.dal.util;

import android.content.Context;

import com.ralrerix.ralrerix_base_viewer.base.video.view.CVideoView;

public class NetworkUtil {

    /**
     * Same rule as the video view's network check: an active network that is connected or connecting.
     */
    public static boolean isAvailable(Context context) {
        return CVideoView.isNetAvailable(context);
    }
}
