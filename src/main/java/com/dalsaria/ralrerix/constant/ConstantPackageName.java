/*
 * Holds Android package-name strings, all public static final, grouped by the section comments.
 * Seven of them, LAUNCHER_HOME, PARKOUR, ROCKY, CLAIRAUDIENCE_TV, TRIDENT_TV, ASGARD_LAUNCHER and
 * MIDGARD_LAUNCHER, exist only here. NEW_SETTINGS exists only in ThirdAppPackageName, and every
 * other name has the same value in both classes.
 */
package com.dalsaria.ralrerix.constant;

/**
 * Android package names must match the installed package exactly, so keep the leard/ralrerix
 * spellings and the mixed case in TV_VIDEO_DY as written. Most values repeat the deprecated
 * ThirdAppPackageName; edit both while that class remains.
 */
public class ConstantPackageName {

    /**
     * ralrerix 本身
     */
    public static final String LAUNCHER = "com.dalsaria.leard.leradlauncher";
    /**
     * Equals LAUNCHER with .home appended, so a startsWith check against LAUNCHER also matches
     * this value. Compare with equals when the two must be told apart.
     */
    public static final String LAUNCHER_HOME = "com.dalsaria.leard.leradlauncher.home";
    public static final String SCREENSAVER = "com.dalsaria.ralrerix.screensaver";
    /**
     * The identifier keeps the CONTROLL spelling used in ThirdAppPackageName, so callers moving
     * between the classes change only the class name.
     */
    public static final String REMOTE_CONTROLL_OTA_UPDATE = "com.dalsaria.ralrerix.ota3435";
    public static final String RALRERIX_PLAYER = "com.dalsaria.ralrerix.mediaplayer";
    public static final String RALRERIX_EDUCATION = "com.dalsaria.leard.literacy";

    public static final String RALRERIX_ANDES = "com.dalsaria.ralrerix.andes";

    public static final String SETTINGS = "com.dalsaria.leard.settings";


    /**
     * 影视娱乐
     */
    public static final String AISPEECH_TVUI = "com.aispeech.tvui";
    public static final String QQ_MUSIC = "com.tencent.qqmusictv";


    public static final String SPEECH_CLIENT = "com.dalsaria.speech";


    public static final String ROKID_CLIENT = "com.rokid.dalsaria";


    public static final String JOYLINK_CLIENT = "com.dalsaria.joylink";
    public static final String MG_TV = "com.mgtv.tv";


    public static final String IMAGE_BROWSER = "com.dalsaria.mimir.pictureviewer";
    public static final String PARKOUR = "com.dalsaria.parkour";

    /**
     * 信号来源 —— 最近使用
     * 开机设置
     */
    public static final String LB_AW_NEW = "com.hpplay.happyplay.aw.new";

    /**
     * The trailing .sample is part of the package name and must stay.
     */
    public static final String ETNA_CLIENT_SAMPLE = "com.dalsaria.ralrerix.etna.client.sample";

    /**
     * 常用应用
     */
    public static final String ROCKY = "com.dalsaria.ralrerix.rocky";
    public static final String CLAIRAUDIENCE_TV = "com.dalsaria.clairaudience";
    public static final String TRIDENT_TV = "com.dalsaria.trident";
    public static final String ASGARD_LAUNCHER = "com.dalsaria.asgardlauncher";
    public static final String MIDGARD_LAUNCHER = "com.dalsaria.midgardlauncher";
    public static final String FITNESS = "com.dalsaria.health.fitness.os";
    public static final String DB_MANAGER_OS = "com.dalsaria.zhushou.os";
    public static final String FM = "com.monster.tvfm";
    public static final String FILE_MANAGER = "com.tv.filemanager.os";


    public static final String TV_SPORTS = "com.pptv.tvsports";
    /**
     * Same value as ThirdAppPackageName.TV_VIDEO_DY, so a change here must be mirrored there.
     */
    public static final String TV_VIDEO_DY = "com.TVvideo.douyin.os";


    public static final String USER_MANUAL = "com.dalsaria.projector.direction.directionapplication";
    
    public static final String SOGOU = "com.sohu.inputmethod.sogouoem";

}
