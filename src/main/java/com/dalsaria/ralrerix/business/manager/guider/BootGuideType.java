/*
 * Integer codes for the boot-guide steps, stored in BootGuiderRule.bootGuiderType. With SOURCE
 * retention the annotation is dropped at compile time and only the constant values remain.
 */
package com.dalsaria.ralrerix.business.manager.guider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 开机引导类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BootGuideType {
    /**
     * 权限获取
     */
    int PREHANDLER = 0;
    /**
     * 首页您好引导
     */
    int HELLO = 1;
    /**
     * 遥控器介绍
     */
    int CONTROLLER = 2;
    /**
     * 网络检测
     */
    int NETWORK = 3;
    /**
     * 重点推荐
     */
    int FOCUS = 4;
    /**
     * 兴趣
     */
    int INTEREST = 5;
    /**
     * 二维码
     */
    int QRCODE = 6;
    /**
     * 准备提交中
     */
    int PREPARE = 7;

    /**
     * 登录
     */
    int LOGIN = 8;
    /**
     * 无需登录的二维码
     */
    int QRCODE_PRO_1_0 = 9;

    /**
     * 想看精选页
     */
    int FAVORITES = 10;

    int REMOTE_VOICE = 11;

    /**
     * Value 12 is not assigned, so the codes are not a contiguous range. In BootGuiderManager,
     * only BACK_TO_LAUNCHER_HOME gets special handling.
     */
    int INSTALL_GUIDE = 13;

    int BLANK = 100;
    /**
     * 插座用户返回桌面
     */
    int BACK_TO_LAUNCHER_HOME = 101;
}
