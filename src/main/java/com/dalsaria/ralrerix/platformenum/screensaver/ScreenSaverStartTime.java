/*
 * Source-retained annotation holding int screen-saver start delays, each matching minutes times 60
 * (FIVE_MIN is 300 = 5 × 60), with 0 meaning never.
 */
package com.dalsaria.ralrerix.platformenum.screensaver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScreenSaverStartTime {

    int FIVE_MIN = 300;
    int THIRTY_MIN = 1800;
    int TEN_MIN = 600;
    int ONE_MIN = 60;
    int NEVER = 0;

}
