/*
 * Source-retained int codes for trapezoid correction direction: 1 for positive, 2 for side.
 */
package com.dalsaria.ralrerix.platformenum.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 梯型矫正
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TrapezoidCorrectionType {
    int POSITIVE =  1;
    int SIDE = 2;
}
