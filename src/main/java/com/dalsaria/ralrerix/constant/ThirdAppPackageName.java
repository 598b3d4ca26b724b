/*
 * Deprecated set of Android package names. Every value except NEW_SETTINGS also appears unchanged
 * in ConstantPackageName, which holds seven further names.
 */
package com.dalsaria.ralrerix.constant;

/**
 * Any use of this class raises a compiler deprecation warning. Switching a caller to
 * ConstantPackageName keeps the same value for every shared name.
 */
@Deprecated
public class ThirdAppPackageName {

    public static final String AISPEECH_TVUI = "com.aispeech.tvui";

    //    Leard Settings. This is a leard projetor system component settings
    public static final String SETTINGS = "com.dalsaria.leard.settings";
    /**
     * The stock Android TV settings package, which is distinct from SETTINGS. It has no
     * counterpart in ConstantPackageName, so callers moving off this class need a new constant for
     * it.
     */
    public static final String NEW_SETTINGS = "com.android.tv.settings";

    public static final String LAUNCHER = "com.dalsaria.leard.leradlauncher";

    public static final String RALRERIX_EDUCATION = "com.dalsaria.leard.literacy";

    public static final String RALRERIX_ANDES = "com.dalsaria.ralrerix.andes";


    /**
     * The identifier keeps the CONTROLL spelling used in ConstantPackageName, so a migrating
     * caller changes only the class name.
     */
    public static final String REMOTE_CONTROLL_OTA_UPDATE = "com.dalsaria.ralrerix.ota3435";
    public static final String DB_MANAGER_OS = "com.dalsaria.zhushou.os";

    public static final String FM = "com.monster.tvfm";
    public static final String FILE_MANAGER = "com.tv.filemanager.os";


    public static final String SCREENSAVER = "com.dalsaria.ralrerix.screensaver";


    public static final String FITNESS = "com.dalsaria.health.fitness.os";
    public static final String TV_SPORTS = "com.pptv.tvsports";
    public static final String TV_VIDEO_DY = "com.TVvideo.douyin.os";

    public static final String QQ_MUSIC = "com.tencent.qqmusictv";

    public static final String SPEECH_CLIENT = "com.dalsaria.speech";

    public static final String MG_TV = "com.mgtv.tv";

    public static final String JOYLINK_CLIENT = "com.dalsaria.joylink";


    public static final String IMAGE_BROWSER = "com.dalsaria.mimir.pictureviewer";

    public static final String RALRERIX_PLAYER = "com.dalsaria.ralrerix.mediaplayer";


    public static final String ETNA_CLIENT_SAMPLE = "com.dalsaria.ralrerix.etna.client.sample";



    public static final String USER_MANUAL = "com.dalsaria.projector.direction.directionapplication";


//    Channel
    public static final String LB_AW_NEW = "com.hpplay.happyplay.aw.new";


    public static final String ROKID_CLIENT = "com.rokid.dalsaria";

    public static final String SOGOU = "com.sohu.inputmethod.sogouoem";

}
