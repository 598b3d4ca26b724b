/*
 * Int codes 0 to 2 selecting the red, green or blue user color temperature value.
 */
package com.dalsaria.ralrerix.platformenum.display;

/**
 * 画面----色彩------用户色温数值类型
 */
public @interface ColorTempTypeUserColor {

    int COLOR_TEMP_RED = 0;  //红色色温数值
    int COLOR_TEMP_GREEN = 1;  //绿色色温数值
    int COLOR_TEMP_BLUE = 2;   //蓝色色温数值

}
