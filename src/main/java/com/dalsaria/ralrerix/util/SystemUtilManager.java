/*
 * Queries and commands vendor system services through reflection, so the code needs no
 * compile-time access to those classes. Most methods load a class, some by a name supplied by
 * ProjectionModel, get its singleton through a static getInstance, then invoke a no-argument or
 * int method on it. Each failure is caught and printed, and the method falls back to false,
 * "unknown", an empty list or no action. Nothing is cached, so each call repeats the reflective
 * lookup.
 */
package com.dalsaria.ralrerix.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.dalsaria.ralrerix.business.ProjectionModel;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SystemUtilManager {
    private SystemUtilManager() {
    }

    private static final String UNKNOWN = "unknown";

    /**
     * Starts as false, so a missing class, a missing isRCWorkOK or any thrown exception reports
     * the remote as not connected.
     */
    public static boolean isRemoteControllerConnect() {
        boolean isConnect = false;
        try {
            Class<?> clazz = Class.forName("android.app.SystemUtilsManager");
            Method getInstance = clazz.getMethod("getInstance");
            Object object = getInstance.invoke(null);
            Method method = clazz.getMethod("isRCWorkOK");
            isConnect = (boolean) method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnect;
    }

    public static String getRemoteControllerFactory() {
        String factory = UNKNOWN;
        try {
            String className = "android.bluetooth.BluetoothAdapter";
            Class<?> clazz = Class.forName(className);
            // readHidVpid is looked up on BluetoothAdapter and invoked on the default adapter; any
            // exception along the way leaves the UNKNOWN default.
            Method method = clazz.getMethod("readHidVpid");
            method.setAccessible(true);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            factory = (String) method.invoke(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return factory;
    }


    public static String getRemoteControllerVersion(Context context) {
        try {
            // A thrown exception, including one from a null entity, gives "unknown", while a null
            // version name from the entity is returned as it is.
            return SettingsUtils.getRemoteControlProviderEntity(context).getLocalVerName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "unknown";
    }

    /**
     * 启动近期应用
     */
    public static void loadRecentApp() {
        try {
            // The manager class name comes from ProjectionModel; any failure is only printed, so
            // callers get no signal that nothing was launched.
            Class<?> clazz = Class.forName(ProjectionModel.getSystemUtilManagerPath());
            Method getInstance = clazz.getMethod("getInstance");
            Object object = getInstance.invoke(null);
            Method method = clazz.getMethod("loadRecentApp");
            method.invoke(object);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }


    /**
     * 获取统计到本地的数据
     *
     * @return 本地统计数据
     */
    public static List<String> queryDBListForFlag(int flag) {
        // Starts empty so any failure returns an empty list; a successful call returns whatever
        // the target method returns, cast without checking.
        List<String> list = new ArrayList<>();
        // DB target platforms call getList(flag) on their own manager; other platforms call
        // queryDBListForFlag(flag) on the system util manager.
        if (ProjectionModel.isDbTargetPlatform()) {
            try {
                Class<?> clazz = Class.forName(ProjectionModel.getDbTargetManagerPath());
                Method getInstance = clazz.getMethod("getInstance");
                Object object = getInstance.invoke(null);
                Method method = clazz.getMethod("getList", int.class);
                list = (List<String>) method.invoke(object, flag);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        } else {
            try {
                Class<?> clazz = Class.forName(ProjectionModel.getSystemUtilManagerPath());
                Method getInstance = clazz.getMethod("getInstance");
                Object object = getInstance.invoke(null);
                Method method = clazz.getMethod("queryDBListForFlag", int.class);
                list = (List<String>) method.invoke(object, flag);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return list;
    }

}
