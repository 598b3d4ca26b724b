/*
 * Source-retained int constants for far-field wake sensitivity: 0 for high, 1 for low.
 */
package com.dalsaria.ralrerix.platformenum.ai;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 唤醒设置 -- 远场唤醒--远场唤醒灵敏度
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AIFarAwakeSensitivity {
    int HIGH = 0;
    int LOW = 1;
}
