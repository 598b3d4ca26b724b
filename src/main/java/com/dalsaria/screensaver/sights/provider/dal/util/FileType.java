package com.dalsaria.screensaver.sights.provider.dal.util;

/**
 * 文件类型（常量的方式区分文件类型）
 *
 */
public class FileType {

    /**
     * Codes run 1 to 10 without gaps; 0 is unused and none (5) marks an unknown type, so a new
     * type should take 11.
     */
    public final static int apk = 0x00000001;        //apk
    public final static int img = 0x00000002;        //图片
    public final static int video = 0x00000003;        //视频
    public final static int mp3 = 0x00000004;        //音频
    public final static int none = 0x00000005;        //未知类型文件

    public final static int wps_word = 0x00000006;        //wps word文件   6
    public final static int wps_excel = 0x00000007;        //wps Excel文件  7
    public final static int wps_ppt = 0x00000008;        //wps ppt文件    8
    public final static int wps_pdf = 0x00000009;        //wps pdf文件    9
    public final static int txt= 0x0000000a;        //wps text文件     10

}
