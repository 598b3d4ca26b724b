/*
 * Declares the user-data protocol, which extends IBaseProtocol and is also Serializable. It covers
 * read access to the current user and child-mode info, string key/value preference storage, the
 * device id, and JumpConfig-driven navigation: opening the app, opening the HTML activity, and
 * sending a command that reports success as a boolean. It also has a login-status request and two
 * string transforms for URLs. The NonNull annotations mark the user and child info, the formatted
 * strings and the jump configs as never null, both as return values and as arguments.
 */
package com.dalsaria.leradbase.user_data.protocol;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dalsaria.leradbase.base_data.entity.JumpConfig;
import com.dalsaria.leradbase.base_data.protocol.IBaseProtocol;
import com.dalsaria.leradbase.user_data.entity.ChildInfo;
import com.dalsaria.leradbase.user_data.entity.User;
import com.dalsaria.leradbase.user_data.entity.UserPreference;

import java.io.Serializable;

public interface IProtocolUserData extends IBaseProtocol,Serializable{

    //获取当前的用户（如是登录了的话）
    @NonNull
    User getCurrentUser();

    //获取当前的小孩模式
    @NonNull
    ChildInfo getCurrentChildInfo();

    //保存用户偏好
    void saveUserPreference(String key, String value);

    //获取用户偏好
    UserPreference getUserPreference(String key);

    //设备id
    String getDeviceId();

    //根据跳转信息进行跳转的核心方法
    void requestOperateApp(Context context, @NonNull JumpConfig jumpConfig);

    //到达HtmlActivity的核心跳转方法
    void requestToHtmlActivity(Context context, @NonNull JumpConfig jumpConfig);

    //发送指令
    boolean requestSendCommendToEtna(Context context, @NonNull JumpConfig jumpConfig);

    //请求用户登录状态
    void requestUserLoginStatus();

    //封装好的url
    @NonNull
    String formattedHttpUrl(@NonNull String url);

    //跳过url
    @NonNull
    String formatToSkipVersion(@NonNull String skipUrl);
}
