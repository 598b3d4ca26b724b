package com.dalsaria.ralrerix.platformenum.display;

/**
 * 画面-----色温类型
 */
public @interface ColorTempType {

    /**
     * -1 marks an unknown mode outside the valid 0 to 3 range.
     */
    int COLOR_TEMP_UNKNOWN = -1; //未知色温模式
    int COLOR_TEMP_COOL = 0;    //冷色调
    int COLOR_TEMP_NATURE = 1;   //自然
    int COLOR_TEMP_WARM = 2;    //暖色调
    int COLOR_TEMP_USER = 3; //用户空间

}
