/*
 * Holds shared web API path fragments and a nested holder for entry parameter values.
 */
package com.dalsaria.screensaver.sights.provider.dal.net.http.webapi;

/**
 * <dl>
 * <dt>WebApi</dt>
 * <dd>Description:WebApi统一入口</dd>
 * </dl>
 */
public final class WebApi {
    /**
     * Appended to each host root to form the API base.
     */
    public static final String API_VERSION_V1 = "/api/v1/";
    public static final String API_VERSION_skip = "/skip/";

    /**
     * <dl>
     * <dt>Main</dt>
     * <dd>Description: 主入口链接及链接参数元数据标准化定义</dd>
     * </dl>
     */
    public static class Main {
        public static final String SCREEN_SAVER_ALL = "all";
    }
}
