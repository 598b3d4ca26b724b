/*
 * Integer codes for message states, from unknown (0) through one message read or closed, all read
 * or closed, up to a refresh request (5).
 */
package com.dalsaria.ralrerix.entity.message;

import java.io.Serializable;

public class MessageStatus implements Serializable {
    //信息未知状态
    public static final int STATUS_UN_KNOW = 0;
    //信息已被阅读
    public static final int STATUS_READ_SINGLE = 1;
    //信息已被关闭
    public static final int STATUS_CLOSE_SINGLE = 2;
    //全部被阅读
    public static final int STATUS_READ_ALL = 3;
    //全部被关闭
    public static final int STATUS_CLOSE_ALL = 4;
    //需要刷新
    public static final int STATUS_REFRESH = 5;

}
