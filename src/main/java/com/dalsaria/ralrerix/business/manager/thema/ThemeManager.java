/*
 * Builds, saves and reads the current theme as ThemeInfo JSON, using one Gson instance and
 * SettingsUtils storage. Type 2 is a custom theme given by path. Types 0, 1 and 3 are built here,
 * and 1 and 3 take the first plain file in a fixed directory, with a version read from that file
 * as an APK. Each store method rejects the wrong kind of theme, so type 2 is written only through
 * the custom path.
 */
package com.dalsaria.ralrerix.business.manager.thema;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.ralrerix.entity.theme.ThemeInfo;
import com.dalsaria.ralrerix.util.SettingsUtils;
import com.google.gson.Gson;

import java.io.File;

public class ThemeManager {
    private Gson mGson = new Gson();
    private static final String SPRING_THEME_PATH = "system/springTheme";
    private static final String THEME_PATH = "system/theme/";
    public static final String THEME_DARK_PATH = THEME_PATH + "theme_dark";

    public ThemeInfo getCurrentThemeInfo(Context context) {
        // Gson returns null for a null JSON string, so if SettingsUtils yields null this method
        // returns null and callers must handle it.
        String themeInfoJson = SettingsUtils.getThemeInfo(context);
        return mGson.fromJson(themeInfoJson, ThemeInfo.class);
    }

    /**
     * 将构建好的 themeInfo 按类型存入数据
     *
     * @param context
     * @param themeInfo
     */
    public void saveThemeInfo(Context context, ThemeInfo themeInfo) {
        // Routes by type, and each target re-checks the same condition, so from here its guard
        // always passes and exactly one write happens.
        if (themeInfo.getType() != 2) {
            saveDefaultOrBuildInThemeInfo(context, themeInfo);
        } else {
            saveCustomThemeInfo(context, themeInfo);
        }
    }

    public void saveDefaultOrBuildInThemeInfo(Context context, int type) {
        // Type 2 needs a path and name, so it cannot be built from the type alone and is skipped
        // without saving.
        if (type == 2) {
            return;
        }
        ThemeInfo themeInfo = buildDefaultOrBuildInThemeInfo(context, type);
        saveCurrentThemeInfo(context, mGson.toJson(themeInfo));
    }

    /**
     * 只允许系统类型的存储
     */
    public void saveDefaultOrBuildInThemeInfo(Context context, @NonNull ThemeInfo themeInfo) {
        if (themeInfo.getType() == 2) {
            return;
        }
        saveCurrentThemeInfo(context, mGson.toJson(themeInfo));
    }

    public void saveCustomThemeInfo(Context context, @NonNull ThemeInfo themeInfo) {
        if (themeInfo.getType() != 2) {
            return;
        }
        saveCurrentThemeInfo(context, mGson.toJson(themeInfo));
    }

    private void saveCurrentThemeInfo(Context context, @Nullable String themeInfoJson) {
        SettingsUtils.updateTheme(context, themeInfoJson);
    }

    public ThemeInfo buildCustomThemeInfo(Context context, int
            themeType, String themeName, String themePath) {
        ThemeInfo themeInfo = new ThemeInfo();
        // Type is forced to 2 and the caller's themeType is kept as innerType. The version is ""
        // when themePath is missing or cannot be parsed.
        themeInfo.setType(2);
        themeInfo.setThemePath(themePath);
        themeInfo.setInnerType(themeType);
        themeInfo.setThemeName(themeName);
        themeInfo.setVersion(apkInfo(context, themePath));
        return themeInfo;
    }

    public ThemeInfo buildDefaultOrBuildInThemeInfo(Context context, int type) {
        ThemeInfo themeInfo = new ThemeInfo();

        // Any type other than 0, 1 or 3 matches no case, so the ThemeInfo comes back with no
        // fields set by this method.
        switch (type) {
            case 0:
            {
                themeInfo.setType(type);
                break;
            }
            case 1:
            {
                themeInfo.setType(type);
                themeInfo.setThemePath(getBuildInThemePath(THEME_PATH));
                themeInfo.setVersion(apkInfo(context, themeInfo.getThemePath()));
                break;
            }
            case 3: {
                themeInfo.setType(type);
                themeInfo.setThemePath(getBuildInThemePath(SPRING_THEME_PATH));
                themeInfo.setVersion(apkInfo(context, themeInfo.getThemePath()));
                break;
            }
        }
        return themeInfo;
    }

    public boolean isThemeValid(int type) {
        // Only types 1 and 3 can pass, and only if their directory exists and lists at least one
        // entry. Entries are not inspected, so a directory holding only subdirectories passes
        // while getBuildInThemePath finds no file in it.
        switch (type) {
            case 1:
            {
                File file = new File(THEME_PATH);
                if (!file.exists()) {
                    return false;
                }
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    return false;
                }
                break;
            }
            case 3:
            {
                File file = new File(SPRING_THEME_PATH);
                if (!file.exists()) {
                    return false;
                }
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    return false;
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Returns the first non-directory entry in the order File.list gives, which Java does not
     * sort. Example: THEME_PATH holding subdirectory a and file b.apk builds system/theme//b.apk,
     * which File normalizes, so getPath returns system/theme/b.apk.
     */
    private String getBuildInThemePath(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return "";
        }
        String themePkgs[] = file.list();
        for (String themePkg : themePkgs) {
            File themePkgFile = new File(path + File.separator +
                    themePkg);
            if (!themePkgFile.isDirectory()) {
                return themePkgFile.getPath();
            }
        }
        return "";
    }


    /**
     * Parses the file as an APK archive without installing it and returns its versionName. A
     * missing file, or one the package manager cannot parse, gives "".
     */
    private String apkInfo(Context context,String apkPath) {
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return "";
        }
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        return packageInfo != null ? packageInfo.versionName : "";
    }

}
