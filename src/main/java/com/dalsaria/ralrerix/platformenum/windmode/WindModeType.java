/*
 * Source-retained int constants choosing a wind mode, 0 for noise reduction and 1 for cooling.
 */
package com.dalsaria.ralrerix.platformenum.windmode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WindModeType {
    int WIND_MODE_NOISEREDUCITON = 0;//降噪模式
    int WIDN_MODE_COOLING = 1;//强劲模式
}
