/*
 * Maps integer jump codes to named jump kinds. convert scans the constants in declaration order
 * and returns UNKNOWN (code -1) for any code that no constant holds.
 */
package com.dalsaria.leradbase.base_data.entity;

public enum JumpType {
    /**
     * 乐睿跳乐睿
     */
    LAUNCHER_INNER(0),
    /**
     * 乐睿跳三方
     */
    THIRD_OUTER(1),

    /**
     * 乐睿跳h5
     */
    H5(2),

    /**
     * 图片滚动页
     */
    IMG(3),
    /**
     * 页面刷新
     */
    PAGE_REFRESH(4),
    /**
     * 爱奇艺
     */
    IQIYI(5),
    /**
     * etna 命令
     */
    ETNA_COMMAND(6),
    /**
     * 启航在线课堂
     */
    EDUCATION(7),


    UNKNOWN(-1);

    int code;

    JumpType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * This is a linear search over values(), and it never returns null: convert(5) gives IQIYI and
     * convert(9) gives UNKNOWN.
     */
    public static JumpType convert(int code) {
        JumpType[] values = values();
        for (JumpType value : values) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
