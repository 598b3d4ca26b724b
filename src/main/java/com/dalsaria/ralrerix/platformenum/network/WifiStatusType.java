/*
 * Source-retained Wi-Fi connection states numbered 0 to 7, with 0 for none and 7 for disconnected.
 */
package com.dalsaria.ralrerix.platformenum.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ================
 * wifi连接状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WifiStatusType {
    int TYPE_NONE = 0;
    int TYPE_SAVED = 1;
    /**
     * Connected (3) sits between connecting (2) and authenticating (4), so numeric order does not
     * follow connection order.
     */
    int TYPE_CONNECTING = 2;
    int TYPE_CONNECTED = 3;
    int TYPE_AUTHENTICATING = 4;
    int TYPE_OBTAINING_IPADDR = 5;
    int TYPE_SCANNING = 6;
    int TYPE_DISCONNECTED = 7;
}
