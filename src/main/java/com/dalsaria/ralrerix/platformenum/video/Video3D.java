/*
 * Source-retained int constants naming 3D video display modes, checked only at compile time; no
 * constant uses the value 3.
 */
package com.dalsaria.ralrerix.platformenum.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 3D视频类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Video3D {

    int VIDEO_CLOSE_3D = 0;
    int VIDEO_3D_LEFT_RIGHT = 1;
    int VIDEO_3D_UP_DOWN = 2;
    int VIDEO_3D_TO_2D = 4;
    int VIDEO_2D_TO_3D = 5;
    int VIDEO_BLUE_RAY = 6;
    int VIDEO_3D_To_2D_LEFT_RIGHT = 7;
    int VIDEO_3D_TO_2D_UP_DOWN = 8;

}
