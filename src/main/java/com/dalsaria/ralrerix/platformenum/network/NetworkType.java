/*
 * Source-retained network type codes; -1 marks no network, while Wi-Fi is 1 and Ethernet is 9.
 */
package com.dalsaria.ralrerix.platformenum.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ========================
 * 网络类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NetworkType {

    int TYPE_NONE = -1;
    int TYPE_WIFI = 1;
    int TYPE_ETHERNET = 9;

}
