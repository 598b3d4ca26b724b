package com.dalsaria.screensaver.sights.provider.dal.util;

import com.dalsaria.screensaver.sights.provider.R;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;

import java.net.URI;
import java.util.Random;

/**
 * Signed video URLs (type A: the path signed with an expiry time) and the cache keys of videos.
 */
public class VideoAuthUtil {
    private static final Random RANDOM = new Random();

    /**
     * Appends auth_key=&lt;expiry&gt;-&lt;rand&gt;-0-&lt;md5(path-expiry-rand-0-key)&gt;, valid for expireSeconds
     * from now; the key is the setting app_video_auth_key.
     */
    public static String privateKeyA(String url, long expireSeconds) {
        String key = ProviderApplication.getInstance().getApplication().getString(R.string.app_video_auth_key);
        long expiry = System.currentTimeMillis() / 1000 + expireSeconds;
        String rand = Integer.toHexString(RANDOM.nextInt() & Integer.MAX_VALUE);
        String sign = MD5Util.md5(URI.create(url).getRawPath() + "-" + expiry + "-" + rand + "-0-" + key);
        return url + (url.contains("?") ? "&" : "?") + "auth_key=" + expiry + "-" + rand + "-0-" + sign;
    }

    /**
     * Cache file name of a video URL.
     */
    public static String genterateVideoFileKey(String url) {
        return MD5Util.md5(url);
    }
}
