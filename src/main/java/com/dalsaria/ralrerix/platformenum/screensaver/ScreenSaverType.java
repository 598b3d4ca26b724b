/*
 * Maps screen-saver kinds to a numeric code, a catalog name and a legacy Chinese name. The three
 * static lookups scan values() in declaration order, return the first match, and fall back to
 * SCREEN_UN_KNOW. The setters change the shared enum constant itself, so a new code or name
 * affects every later lookup in the process.
 */
package com.dalsaria.ralrerix.platformenum.screensaver;

/**
 * 屏保类型
 *
 */

public enum ScreenSaverType {

    SCREEN_UN_KNOW(-1, "json_screen_saver_unknown", "未知屏保"),
    SCREEN_SIGHTS(3, "json_screen_saver_landscape", "风景屏保"),
    /**
     * SCREEN_FILMS and SCREEN_CONTENT share code 0 and the same catalog name, so both convert
     * overloads return SCREEN_FILMS, which is declared first, for either value.
     */
    SCREEN_FILMS(0, "json_screen_saver_content", "影视屏保"),
    SCREEN_CONTENT(0, "json_screen_saver_content", "内容屏保"),
    SCREEN_DYNAMIC(4, "json_screen_saver_dynamic", "动态屏保"),
    SCREEN_MUSIC(5, "json_screen_saver_music", "音乐屏保"),
    SCREEN_BEAUTY(6, "json_screen_saver_beauty", "美拍屏保"),
    SCREEN_DIAL(101, "json_screen_saver_dial_clock", "表盘屏保"),
    SCREEN_NUMBER(102, "json_screen_saver_digital_clock", "数字屏保"),
    SCREEN_CUSTOM(103, "json_screen_saver_custom", "自定义屏保");

    int code;
    String name;//屏保目录分类名称
    String oldName;//旧版屏保中文名称

    ScreenSaverType(int code, String name, String oldName) {
        this.code = code;
        this.name = name;
        this.oldName = oldName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public static ScreenSaverType convert(int listType) {
        for (ScreenSaverType screenSaverType : values()) {
            if (screenSaverType.getCode() == listType) return screenSaverType;
        }
        return SCREEN_UN_KNOW;
    }

    /**
     * The argument is the receiver of equals, so a null name throws NullPointerException instead
     * of returning SCREEN_UN_KNOW.
     */
    public static ScreenSaverType convert(String scrrenSaverName) {
        for (ScreenSaverType screenSaverType : values()) {
            if (scrrenSaverName.equals(screenSaverType.getName()))
                return screenSaverType;
        }
        return SCREEN_UN_KNOW;
    }

    /**
     * Matches against the legacy Chinese name, which is the only lookup that can return
     * SCREEN_CONTENT because its old name is distinct.
     */
    public static ScreenSaverType oldConvert(String scrrenSaverName) {
        for (ScreenSaverType screenSaverType : values()) {
            if (scrrenSaverName.equals(screenSaverType.getOldName()))
                return screenSaverType;
        }
        return SCREEN_UN_KNOW;
    }

}
