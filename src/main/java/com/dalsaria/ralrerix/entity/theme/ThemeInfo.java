package com.dalsaria.ralrerix.entity.theme;

import java.io.Serializable;

/**
 * The theme stored in the settings provider as JSON (see SettingsUtils.DEFAULT_THEME_JSON): type 0
 * default, 1 built-in, 2 custom, 3 spring; innerType is the custom theme's own type.
 */
public class ThemeInfo implements Serializable {
    private int innerType;
    private String themePath;
    private int type;
    private String version;
    private String themeName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }

    public String getThemePath() {
        return themePath;
    }

    public void setThemePath(String themePath) {
        this.themePath = themePath;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
