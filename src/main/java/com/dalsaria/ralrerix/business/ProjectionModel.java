/*
 * Tells device models apart by comparing Build.MODEL with fixed model strings, and reads integer
 * package-list flags from a system manager class found by reflection. For the black and white list
 * flags, the HOME_EDGE model uses DBTargetManager. Otherwise the flags come from the server
 * SystemUtilsManager on X1 and from android.app.SystemUtilsManager on other models. Each flag
 * getter returns -1 when the class or field cannot be loaded or read.
 */
package com.dalsaria.ralrerix.business;

import android.os.Build;

import java.lang.reflect.Field;

public class ProjectionModel {
    /**
     * 影投型号列表
     */
    //智能
    public static final String D1S = "DBD1S";
    public static final String F1C = "F1C";
    public static final String C1S = "C1S";

    public static final String DBLF2 = "DBLF2";

    //普通
    public static final String D2H = "D2H";
    /**
     * Each value is the exact string matched against Build.MODEL, so names and values can differ;
     * for example, C2 matches DBC2.
     */
    public static final String D1 = "D1";
    public static final String C1 = "C1";
    public static final String F1 = "F1";
    public static final String C2 = "DBC2";
    public static final String F3 = "F3";
    public static final String K1 = "DBK1";
    public static final String M3 = "M3";
    public static final String D3X = "DBD3X";
    public static final String DBZ20A = "DBZ20A";

    //camera
    public static final String B1 = "B1";


    /**
     * 机顶盒新增型号
     */
    public static final String H1 = "H1";
    public static final String A1PRO = "DBA1Pro";
    public static final String B3Pro = "DBB3Pro";
    public static final String H1A = "H1A";
    public static final String HOME_EDGE = "DBZ1Pro";

    public static final String X1 = "DBX1";


    /**
     * 获取指定的模型系统设置管理管理类
     *
     * @return
     */
    public static String getSystemUtilManagerPath() {
        // 如果是X1的话,跳转到指定文件去
        if (Build.MODEL.equals(X1)) {
            return "com.dalsaria.server.utils.SystemUtilsManager";
        }
        // Reached for every model but X1; the match is exact, with no space removal as in isBox.
        return "android.app.SystemUtilsManager";
    }

    /**
     * 是否是盒子
     */
    public static boolean isBox() {
        // Spaces are stripped before matching, so a model reported as "DB B3Pro" still matches
        // B3Pro.
        String model = Build.MODEL.replaceAll(" ", "");

        switch (model) {
            case B1:
            case B3Pro:
            case H1:
            case H1A:
            case HOME_EDGE:
            case A1PRO:
                return true;
            default:
                return false;
        }
    }


    /**
     * 是否是大眼睛平台
     */
    public static boolean isDbTargetPlatform() {
        String model = Build.MODEL.replaceAll(" ", "");
        return HOME_EDGE.equals(model);
    }


    /**
     * 获取黑名单标签
     */
    public static int getBlackListFlag() {
        if (isDbTargetPlatform()) {
            try {
                Class<?> clazz = Class.forName(getDbTargetManagerPath());
                // The field is static, so the argument to getInt is ignored; any failure, such as
                // the class being absent, yields -1 with no fallback to SystemUtilsManager.
                return clazz.getDeclaredField("FLAG_FORBID_INSTALL").getInt(clazz);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        try {
            // Reached only when the model is not HOME_EDGE.
            Class<?> clazz = Class.forName(ProjectionModel.getSystemUtilManagerPath());
            Field field = clazz.getDeclaredField("DBBLACKLIST_FLAG");
            return field.getInt(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取白名单标签
     */
    public static int getWhiteListFlag() {
        if (isDbTargetPlatform()) {
            try {
                Class<?> clazz = Class.forName(getDbTargetManagerPath());
                // Mirrors getBlackListFlag, reading FLAG_FORBID_UNINSTALL instead of
                // FLAG_FORBID_INSTALL.
                return clazz.getDeclaredField("FLAG_FORBID_UNINSTALL").getInt(clazz);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        try {
            Class<?> clazz = Class.forName(ProjectionModel.getSystemUtilManagerPath());
            Field field = clazz.getDeclaredField("DBWHITELIST_FLAG");
            return field.getInt(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取不显示到主页的应用
     */
    public static int getUnDisplayListFlag() {
        // Has no HOME_EDGE branch, so on that model it still reads SystemUtilsManager and returns
        // -1 if that lookup fails.
        try {
            Class<?> clazz = Class.forName(ProjectionModel.getSystemUtilManagerPath());
            Field field = clazz.getDeclaredField("DBUNDISPLAYLIST_FLAG");
            return field.getInt(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * 获取大眼睛平台类的path
     */
    public static String getDbTargetManagerPath() {
        return "android.dalsaria.target.DBTargetManager";
    }
}
