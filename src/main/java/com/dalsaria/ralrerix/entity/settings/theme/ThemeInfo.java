/*
 * Deprecated serializable theme record holding a theme name, version and APK path, plus two static
 * settings shared by every instance: the theme directory path and the default theme name.
 */
package com.dalsaria.ralrerix.entity.settings.theme;

import com.dalsaria.ralrerix.api.RalrerixAPI;

import java.io.Serializable;

@Deprecated
public class ThemeInfo implements Serializable {
    /**
     * Public, static and not final, so any code can change this path for every user of the class.
     */
    public static String themePath = "/system/theme";
    /**
     * Read once from RalrerixAPI when this class is first loaded.
     */
    public static String defaultTheme = RalrerixAPI.Theme.THEME_LIGHT.getTheme();

    public String themeApkPath;

    private String themeName;

    private String version;

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setThemeApkPath(String themeApkPath) {
        this.themeApkPath = themeApkPath;
    }

    public String getThemeApkPath() {
        return themeApkPath;
    }
}
