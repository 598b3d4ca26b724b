/*
 * Stateless facade that forwards each remote-controller and system query straight to the matching
 * static method of SystemUtilManager and returns that result unchanged, so behaviour on missing
 * hardware or empty data is whatever that class gives.
 */
package com.dalsaria.ralrerix.business.manager.system;

import android.content.Context;

import com.dalsaria.ralrerix.util.SystemUtilManager;

import java.util.List;

public class SystemManager {


    /**
     * 遥控是否插入
     */
    public boolean isRemoteControllerConnect() {
        return SystemUtilManager.isRemoteControllerConnect();
    }

    public String getRemoteControllerFactory() {
        return SystemUtilManager.getRemoteControllerFactory();
    }


    public String getRemoteControllerVersion(Context context) {
        return SystemUtilManager.getRemoteControllerVersion(context);
    }

    public void loadRecentApp() {
        SystemUtilManager.loadRecentApp();
    }

    public List<String> queryDBListForFlag(int mark) {
        return SystemUtilManager.queryDBListForFlag(mark);
    }

}
