package com.dalsaria.screensaver.sights.provider.dal.net.http.webapi;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.application.configuration.ApplicationConfiguration;

/**
 * <dl>
 * <dt>WebApiConstants</dt>
 * <dd>Description:WebApi常量</dd>
 * </dl>
 */
public final class WebApiConstants {

    //HTTP测试域名--测试环境
    private static final String HTTP_URL_ITG = "http://test.example";
    private static final String HTTPS_URL_ITG = "http://test.example";

    //HTTP域名--生产环境
    private static final String HTTP_URL_STG = "http://primary.example";
    private static final String HTTPS_URL_STG = "http://primary.example";

    private static final String HTTP_STANDBY_STG = "http://standby.example";
    private static final String HTTPS_STANDBY_STG = "http://standby.example";

    private static final String TEST_HOST_STUFF = "test.example";
    public static final String HOST_STANDBY="standby.example";
    private static  final String HOST_STUFF="primary.example";
    /**
     * HTTP port for STG environment
     */
    private final static int HTTP_PORT_STG = 80;

    private WebApiConstants() {
    }

    /**
     * <p>
     * 获取HTTP访问API 地址或域名和服务相关参数，但不包括HTTP API资源URL
     * </p>
     *
     * @return String value Http HOST URL
     */
    public static String getHttpHost() {
        if (isUseStandByHost) {
            return HTTP_STANDBY_STG + WebApi.API_VERSION_V1;
        }
        if (ProviderApplication.getInstance().getApplicationConfiguration().isTestMode()) {
            return HTTP_URL_ITG + WebApi.API_VERSION_V1;
        } else {
            return HTTP_URL_STG + WebApi.API_VERSION_V1;
        }

    }


    /**
     * @param url http api url
     * @return url prefixed with the HTTP host when not already present
     */
    public static String formatHttpWebApi(String url) {
        // The host is read on every call, so a switch made by exchangeHost applies to the next
        // formatted url. url must not be null.
        String baseurl = getHttpHost();
        // A url already prefixed with another known host has that host removed first.
        url = stripKnownHost(url, HTTP_URL_ITG, HTTP_URL_STG, HTTP_STANDBY_STG);
        // Skips the prefix when the url already holds the current host, so formatting the same url
        // twice does not double it.
        if (!url.contains(baseurl)) {
            url = baseurl + url;
        }
        return url;
    }

    private static String stripKnownHost(String url, String... hosts) {
        for (String host : hosts) {
            String base = host + WebApi.API_VERSION_V1;
            if (url.startsWith(base)) {
                return url.substring(base.length());
            }
        }
        return url;
    }

    /**
     * <p>
     * 获取HttpsHost
     * </p>
     *
     * @return String value HTTPS API HOST Root
     */

    public static String getHttpsHost() {
        if (isUseStandByHost) {
            return HTTPS_STANDBY_STG + WebApi.API_VERSION_V1;
        }
        if (ProviderApplication.getInstance().getApplicationConfiguration().isTestMode()) {
            return HTTPS_URL_ITG + WebApi.API_VERSION_V1;
        } else {
            return HTTPS_URL_STG + WebApi.API_VERSION_V1;
        }
    }

    /**
     * <p>
     * 格式化得到Https api
     * </p>
     *
     * @param url param https api url
     * @return String value https api url
     */
    public static String formatHttpsWebApi(final String url) {
        String baseurl = getHttpsHost();
        String newUrl = stripKnownHost(url, HTTPS_URL_ITG, HTTPS_URL_STG, HTTPS_STANDBY_STG);
        // Same no-double-prefix rule as formatHttpWebApi.
        if (!newUrl.contains(baseurl)) {
            newUrl = baseurl + newUrl;
        }
        return newUrl;
    }

    /***
     * 切换服务主备地址
     * */
    public static void exchangeHost() {
        ProviderApplication application = ProviderApplication.getInstance();
        ApplicationConfiguration applicationConfiguration = application.getApplicationConfiguration();
        // Never switches in debug builds; otherwise switches only when the configuration is
        // missing or not in test mode.
        if (!application.isDebug()) {
            if (applicationConfiguration == null || !applicationConfiguration.isTestMode()) {
                // Time of the switch in epoch milliseconds, read back through
                // getLastChangeHostTime.
                lastChangeHostTime = System.currentTimeMillis();
                // Each call flips the flag, so two calls return to the original host.
                isUseStandByHost = !isUseStandByHost;
            }
        }
    }

    /**
     * Process-wide state shared by every caller; starts on the primary host.
     */
    private static boolean isUseStandByHost = false;
    private static long lastChangeHostTime;

    /**
     * Sets the flag directly and leaves lastChangeHostTime unchanged.
     */
    public static void setIsUseStandByHost(boolean isUseStandByHost) {
        WebApiConstants.isUseStandByHost = isUseStandByHost;
    }

    public static boolean isIsUseStandByHost() {
        return isUseStandByHost;
    }

    public static long getLastChangeHostTime() {
        return lastChangeHostTime;
    }

    public static void setLastChangeHostTime(long lastChangeHostTime) {
        WebApiConstants.lastChangeHostTime = lastChangeHostTime;
    }
}
