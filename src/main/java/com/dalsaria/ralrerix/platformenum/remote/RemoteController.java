/*
 * Holds one source-retained String constant, WEINA, rather than int codes.
 */
package com.dalsaria.ralrerix.platformenum.remote;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 编制名称
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RemoteController {

    String WEINA = "NANOSIC";
}
