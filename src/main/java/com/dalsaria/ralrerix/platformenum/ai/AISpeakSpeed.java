/*
 * Speech speed int constants rising from slow 3 through middle 5 to fast 7.
 */
package com.dalsaria.ralrerix.platformenum.ai;

/**
 * ================
 * AI平台说话语速常量
 */
public @interface AISpeakSpeed {
    int SPEED_MIDDLE = 5;
    int SPEED_SLOW = 3;
    int SPEED_FAST = 7;
}
