/*
 * Source-retained eye protection modes: 0 switches it off, 1 is standard and 2 is the child
 * setting.
 */
package com.dalsaria.ralrerix.platformenum.protection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 护眼模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EyeProtectionMode {

    int EYE_PROTECTION_CLOSE = 0;
    int EYE_PROTECTION_STANDARD = 1;
    int EYE_PROTECTION_CHILD = 2;

}
