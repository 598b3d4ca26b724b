/*
 * Sleep time constants are measured in seconds, for example FIFTEEN_MIN is 15 * 60 = 900 and
 * ONE_HOUR is 3600, while NEVER evaluates to 0.
 */
package com.dalsaria.ralrerix.platformenum.custom.screenoff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 休眠时间，常量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScreenOffTime {

    int NEVER = 0 * 60;  //永不
    int FIFTEEN_MIN = 15 * 60;  //15分钟
    int THIRTY_MIN = 30 * 60;  //30分钟
    int ONE_HOUR = 1 * 60 * 60;  //1小时
    int FIVE_HOUR = 5 * 60 * 60;  //5小时
    int TEN_HOUR = 10 * 60 * 60;  //10小时

}
