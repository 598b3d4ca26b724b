package com.dalsaria.ralrerix.platformenum.display;

/**
 * 画面---画质-----降噪信息类型
 */
public @interface ImageNRType {

    /**
     * -1 is unknown; 0 to 3 rise in strength, and 4 is automatic.
     */
    int IMAGE_NR_MODE_UNKNOWN = -1;  //未知模式
    int IMAGE_NR_MODE_OFF = 0;    //关闭
    int IMAGE_NR_MODE_LOW = 1;    //低(英文  weak)
    int IMAGE_NR_MODE_MIDDLE = 2; //中
    int IMAGE_NR_MODE_HIGH = 3;   //中-高
    int IMAGE_NR_MODE_AUTO = 4;   //自动



}
