/*
 * Reads and sets the remote controller's manufacturer name, each call given an Android Context.
 */
package com.dalsaria.ralrerix.business.manager.remote;

import android.content.Context;

public interface IRalrerixRemoteManager {

    /**
     * 获取连接的遥控器的厂商名称
     */
    String getRemoteControllerFactoryName(Context context);

    /**
     * 设置遥控器的厂商名称
     */
    boolean setRemoteControllerFactoryName(Context context, String factoryName);
}
