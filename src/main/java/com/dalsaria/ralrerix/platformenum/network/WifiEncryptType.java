/*
 * Source-retained Wi-Fi encryption codes: 0 for an open network, 1 for WPA, 2 for WEP.
 */
package com.dalsaria.ralrerix.platformenum.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * =================
 * wifi加密类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WifiEncryptType {
    int ENCRYPT_NONE = 0;
    int ENCRYPT_WPA = 1;
    int ENCRYPT_WEP = 2;
}
