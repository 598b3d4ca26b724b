/*
 * Source-retained int codes for voice tone types, numbered 0 to 3 with no gaps.
 */
package com.dalsaria.ralrerix.platformenum.ai;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音音色 --类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AITone {
    int SWEET_GIRL = 0;
    int WOMAN = 1;
    int CHILD = 2;
    int MAN = 3;
}
