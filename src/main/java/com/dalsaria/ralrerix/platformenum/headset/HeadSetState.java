/*
 * Source-retained headset state flags: 1 means plugged in and 0 means unplugged, so the in state
 * is the nonzero one.
 */
package com.dalsaria.ralrerix.platformenum.headset;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * =================================
 * 耳机插入状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HeadSetState {

    int STATE_HEADSET_IN = 1;
    int STATE_HEADSET_OUT = 0;
}
