/*
 * Declares the device platform contract as one final holder class whose nested interfaces group
 * functions by module: audio, acoustics, AI voice and gestures, system control, general settings,
 * eye protection, input sources, HDMI CEC, battery, and display (image, keystone, projection,
 * brightness, zoom, graphics and focus). Implementations supply all behaviour; callers pass the
 * int and String constants declared here, which are checked only at build time because every
 * IntDef and StringDef uses SOURCE retention. Several nested enums pair a numeric code with a
 * label and turn a raw code back into a constant with a linear scan that falls back to an unknown
 * constant. Some of these enums expose setters on their fields, so the constants themselves are
 * shared mutable state.
 */
package com.dalsaria.ralrerix.api;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.dalsaria.ralrerix.entity.settings.SettingsScreenValue;
import com.dalsaria.ralrerix.entity.settings.device.DeviceInfoEntity;
import com.dalsaria.ralrerix.platformenum.display.ColorTempTypeUserColor;
import com.dalsaria.ralrerix.util.TextUtil;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

/**
 * 平台框架接口，按模块划分
 */
public final class PlatFormFrameworkApi {


    /*******************************************************音频*****************************************************************************************************************/
   public interface Audio {


        /*******均衡器******/
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({
                // The StringDef lists the accepted band keys; with SOURCE retention only lint
                // checks it, and any String still compiles and reaches the implementation at
                // runtime.
                EQUALIZER_BAND.EQUALIZER_BAND_5K,
                EQUALIZER_BAND.EQUALIZER_BAND_1500,
                EQUALIZER_BAND.EQUALIZER_BAND_500,
                EQUALIZER_BAND.EQUALIZER_BAND_120,
                EQUALIZER_BAND.EQUALIZER_BAND_10K})
        @interface EQUALIZER_BAND {
            String EQUALIZER_BAND_5K = "EqBand5K";
            String EQUALIZER_BAND_1500 = "EqBand1500";
            String EQUALIZER_BAND_500 = "EqBand500";
            String EQUALIZER_BAND_120 = "EqBand120";
            String EQUALIZER_BAND_10K = "EqBand10K";
        }

        /*******获取或设置均衡器值******/
        int getEqBand(String band);

        /**
         * Takes a band key and a gain. Neither parameter is annotated, so nothing at compile time
         * limits band to the five EQUALIZER_BAND keys or gain to any range.
         */
        boolean setEqBand(String band, int gain);

        /*******杜比音效控制******/
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                // The DRC modes are consecutive ints from 0 to 2; the IntDef guides lint only, so
                // an out-of-range int such as 3 still compiles when passed unannotated.
                DolbyVoice.DRC_OFF,
                DolbyVoice.DRC_LINE,
                DolbyVoice.DRC_RF})
        @interface DolbyVoice {
            int DRC_OFF = 0;
            int DRC_LINE = 1;
            int DRC_RF = 2;
        }

        /**
         * dtsMode carries no IntDef, so no constant group constrains it; getDtsAudio returns the
         * same plain int.
         */
        int getDtsAudio();

        boolean setDtsAudio(int dtsMode);

        /**
         * The return value is not annotated with DolbyVoice, so lint does not check comparisons of
         * it against DRC_OFF, DRC_LINE or DRC_RF.
         */
        int getDolbyVoiceOptions();

        /**
         * Because the parameter is annotated, lint flags an argument that is not one of the
         * DolbyVoice constants, for example a literal 3.
         */
        boolean setDolbyVoiceOptions(@DolbyVoice int dolbyVoiceOptions);

        int getDigitalVoiceOptions();

        /**
         * The parameter is tied to DigitalVoice, which is declared further down this interface and
         * marked deprecated; Java allows referring to a nested annotation type before its
         * declaration.
         */
        boolean setDigitalVoiceOptions(@DigitalVoice int digitalVoiceOptions);

        void initDigitalOutputMode();

        /**
         * Output modes run from PCM = 0 to TRANSCODE = 4 with no gaps and no unknown value, so any
         * code outside 0..4 has no name here.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                DigitalVoice.PCM,
                DigitalVoice.SPDIF,
                DigitalVoice.HDMI,
                DigitalVoice.BYPASS,
                DigitalVoice.TRANSCODE
        })
        @Deprecated
        @interface DigitalVoice {
            int PCM = 0;
            int SPDIF = 1;
            int HDMI = 2;
            int BYPASS = 3;
            int TRANSCODE = 4;
        }

        /**
         * Eleven modes from 0 to 10 with no gaps; the trailing comma inside the IntDef array is
         * legal Java.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                SoundMode.SOUND_MODE_STANDARD,
                SoundMode.SOUND_MODE_MUSIC,
                SoundMode.SOUND_MODE_MOVIE,
                SoundMode.SOUND_MODE_SPORTS,
                SoundMode.SOUND_MODE_USER,
                SoundMode.SOUND_MODE_AI,
                SoundMode.SOUND_MODE_DTS,
                SoundMode.SOUND_MODE_3DBEAUTY,
                SoundMode.SOUND_MODE_DYNAMICBASS,
                SoundMode.SOUND_MODE_CLEARVOICE,
                SoundMode.SOUND_MODE_HIFI,
        })
        @interface SoundMode {
            int SOUND_MODE_STANDARD = 0;
            int SOUND_MODE_MUSIC = 1;
            int SOUND_MODE_MOVIE = 2;
            int SOUND_MODE_SPORTS = 3;
            int SOUND_MODE_USER = 4;
            int SOUND_MODE_AI = 5;
            int SOUND_MODE_DTS = 6;
            int SOUND_MODE_3DBEAUTY = 7;
            int SOUND_MODE_DYNAMICBASS = 8;
            int SOUND_MODE_CLEARVOICE = 9;
            int SOUND_MODE_HIFI = 10;
        }

        /**
         * Returns a plain int with no SoundMode annotation, so lint does not check switches over
         * it.
         */
        int getAudioSoundMode();

        /**
         * For example setAudioSoundMode(SoundMode.SOUND_MODE_HIFI) passes 10; lint rejects a bare
         * literal not taken from SoundMode.
         */
        boolean setAudioSoundMode(@SoundMode int soundMode);

        /**
         * Each of these three setters returns a boolean and has a matching is...() query below
         * that reads the switch back.
         */
        boolean setEnableBootSound(boolean enable);//开关开机音效

        boolean setEnableKeySound(boolean enable);//开关按键音效

        boolean setEnableAmpliflerTone(boolean enable);//开关功放音效

        boolean isEnableBootSound();//是否开启开机音效

        boolean isEnableKeySound();//是否开启按键音效

        boolean isEnableAmpliflerTone();//是否开启功放音效


        /**
         * 声音输出源
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                // Unlike several other groups in this file, which use -1 for unknown, here
                // SOURCE_UNKNOWN is 0, so a zero output source means unknown and the speaker is 1.
                VoiceOutput.SOURCE_UNKNOWN,//未知
                VoiceOutput.SOURCE_SPKR,//扬声器
                VoiceOutput.SOURCE_EARPHONE,//耳机
                VoiceOutput.SOURCE_SPDIF,//spdif
                VoiceOutput.SOURCE_ARC,//arc
                VoiceOutput.SOURCE_COAXIAL,//同轴线
                VoiceOutput.SOURCE_OPTICAL_FIBER,//光纤
                VoiceOutput.SOURCE_BLUETOOTH,//蓝牙
                VoiceOutput.SOURCE_HDMI//hdmi
        })
        @interface VoiceOutput {
            int SOURCE_UNKNOWN = 0;//未知
            int SOURCE_SPKR = 1;//扬声器
            int SOURCE_EARPHONE = 2;//耳机
            int SOURCE_SPDIF = 3;//spdif
            int SOURCE_ARC = 4;//arc
            int SOURCE_COAXIAL = 5;//同轴线
            int SOURCE_OPTICAL_FIBER = 6;//光纤
            int SOURCE_BLUETOOTH = 7;//蓝牙
            int SOURCE_HDMI = 8;//hdmi
        }

        boolean setVoiceOutputSource(@VoiceOutput int voiceOutputSourceMode);

        /**
         * The annotated return lets lint check switch statements and comparisons over the result
         * against the VoiceOutput constants.
         */
        @VoiceOutput
        int getVoiceOutputSourceMode();

        /*****闹钟音量调节******/
        int getAlarmVolume();

        /**
         * No range is declared for the value; getAlarmVolume reads back whatever level the
         * implementation reports.
         */
        boolean adjustAlarmVolume(int valume);

        /******闹钟静音******/
        boolean muteAlarm(boolean isBrusher);

        /******闹钟是否静音******/
        boolean isAlarmMute();

        /**
         * Typed as short (1 and 0); as interface fields they are implicitly public static final,
         * and comparing them with an int widens them without loss.
         */
        public static final short ARC_ON = (short) 1;
        public static final short ARC_OFF = (short) 0;
    }

    /****************************************************声学***********************************************************************************************************************************************************/
   public interface Acoustics {

        /**
         * These three values equal the codes of the first three EmAcousticsMode constants, so an
         * int from getCurrentAcousticsType can be mapped with EmAcousticsMode.convert, for example
         * 2 becoming EM_ACOUSTICS_MODE_EXTERNAL_USB.
         */
        public static final int BLUE_TOOTH_ACOUSTICS = 0;
        public static final int EASY_LISTENING = 1;
        public static final int EXTERNAL_USB = 2;

        /**
         * 声学设置
         **/
        enum EmAcousticsMode {
            /**
             * Each constant pairs a numeric code with a display label; the unknown constant uses
             * -1, outside the 0..2 range of the real modes.
             */
            EM_ACOUSTICS_MODE_BLUE_TOOTH(0, "蓝牙音响"),
            EM_ACOUSTICS_MODE_EASY_LISTENING(1, "随便听听"),
            EM_ACOUSTICS_MODE_EXTERNAL_USB(2, "外接U盘"),
            EM_ACOUSTICS_MODE_UNKNOW(-1, "未知");

            /**
             * The field called name is separate from Enum.name(): name() still returns the
             * identifier such as EM_ACOUSTICS_MODE_BLUE_TOOTH, while this field holds the label.
             * Both fields are package-private and non-final.
             */
            int code;
            String name;

            EmAcousticsMode(int code, String name) {
                this.code = code;
                this.name = name;
            }

            /**
             * Scans values() in declaration order and returns the first match. convert(1) gives
             * EM_ACOUSTICS_MODE_EASY_LISTENING; convert(5) matches nothing and gives
             * EM_ACOUSTICS_MODE_UNKNOW; convert(-1) reaches the same constant by a direct match.
             * The method never returns null.
             */
            public static EmAcousticsMode convert(int code) {
                for (EmAcousticsMode item : EmAcousticsMode.values()) {
                    if (item.code == code) {
                        return item;
                    }
                }
                return EM_ACOUSTICS_MODE_UNKNOW;
            }
        }

        /**
         * Returns a raw int rather than the enum; pass it through EmAcousticsMode.convert to get a
         * constant.
         */
        int getCurrentAcousticsType();

        /**
         * Takes a raw int, not EmAcousticsMode, so the caller supplies one of the
         * BLUE_TOOTH_ACOUSTICS, EASY_LISTENING or EXTERNAL_USB values or an enum's code.
         */
        boolean setAcousticsType(int Acoustics);

        /**
         * 随便听听设置
         */
        boolean intelligentAcoustics();

        /**
         * 音响模式随便听听自动播放
         */
        boolean isAutoPlayInAudioMode();

        /**
         * Setter for the state read by isAutoPlayInAudioMode; it returns nothing, so the change
         * can only be confirmed by reading that query back.
         */
        void switchAudioModeAutoPlay(boolean enable);

    }

    /*******************************************************************AI 设置*************************************************************************************************************/
    public interface AI {

       /**
        * Every AI switch follows one pattern: a setter that returns boolean and a query that reads
        * the state back, as with setMicOn and isMicOn.
        */
       boolean setMicOn(boolean on);
       boolean isMicOn();
       boolean setCameraOn(boolean on);
       boolean isCameraOn();
       boolean setSmartSpeakerOn(boolean on);// AI智能设置中 智能管家
        boolean isSmartSpeakerOn();
       boolean setFarAwake(boolean on);
        boolean isFarAwakeOn();// 远场唤醒开关
        boolean isOneShotOn();// 一次唤醒
        boolean setOneShot(boolean on);//开关
       /**
        * No range is declared for sensitivity; getFarAwakeSensitivity returns the stored level as
        * a plain int.
        */
       boolean setFarAwakeSensitivity(int sensitivity);
        int getFarAwakeSensitivity();// 远场唤醒灵敏度

        /**
         * No minimum is declared for AI volume; getAIVolumeMax is the only bound this interface
         * exposes for setAIVolume.
         */
        int getAIVolume();// AI语音音量
        int getAIVolumeMax();// AI语音最大音量
        boolean setAIVolume(int volume);

        int getAITone();// AI音调
        boolean setAITone(int speed);

        int getAISpeakSpeed();// AI语速
        /**
         * Speech speed has its own maximum getter, while tone has none, so tone values carry no
         * bound in this interface.
         */
        boolean setAISpeakSpeed(int speed);
         int getAISpeakSpeedMax();

       /**
        * The general hand-gesture switch sits beside separate video and desktop gesture switches,
        * each with its own setter and query.
        */
       boolean setHandGestureOn(boolean on);// AI手势开关
       boolean isHandGestureOn();

       boolean setVideoHandGestureOn(boolean on);// AI视频手势开关
       boolean isVideoHandGesture();// 是否开启视频手势

        boolean setDesktopHandGestureOn(boolean on);// AI桌面手势开关
        boolean isDesktopHandGesture();// 是否开启桌面手势

        /**
         * setPickUp pairs with isPickUpOn and returns a boolean like the other AI setters.
         */
        boolean setPickUp(boolean on);
        boolean isPickUpOn();//AI拾音效果是否开启


    }

    /**
     * 系统控制
     */
    public interface Control {

        /**
         * showRecentApps returns nothing; isRecentAppShow is the query that tells whether the list
         * is showing.
         */
        void showRecentApps();

        //最近任务是否显示
        boolean isRecentAppShow();

        //移除所有任务
        void removeAllTask();

        //设置进入蓝牙音箱模式
        void openBlueToothSpeakMode();

        //设置进入普通模式
        void openNormalMode();

        //设置进入外放模式
        void openLoudSpeakMode();

        //检测首次开机后是否恢复过出厂设置
        //返回true 是首次开机后恢复出厂设置
        boolean isFirstBootAfterFactoryReset();

        //执行内存清理
        void doRamClear();

        /**
         * 开关蓝色呼吸灯模式
         */
        void switchBlueBreathMode(boolean isOn);

        /**
         * Both the version code passed in and the one returned by get8008VersionCode are Strings,
         * so any comparison between them is a string comparison unless the caller parses them.
         */
        boolean install8008(String path, String versionCode);

        String get8008VersionCode();

        /**
         * 获取OTA前置码
         */
        String getOtaPreCode();

        /**
         * Takes the OTA code as a String; getOtaPreCode supplies a String value of the same type.
         */
        void setOtaUpdate(String otaCode);

        /**
         * 核心组件安装
         */

        void coreUpdate(Context path, File file) throws IOException;

        /**
         * Overload of coreUpdate: the earlier variant reports failure only through IOException,
         * while this one declares no checked exception and reports through OnCoreInstallListener's
         * prepareSuccess or prepareFailed. The Context parameter is named path; final on an
         * interface method parameter has no effect on implementations.
         */
        void coreUpdate(Context path, File file, final OnCoreInstallListener listener);

        /**
         * Deprecated form without a wrapper argument; the overload below adds a
         * PlatformFrameworkWrapper. Both require a non-null listener and declare IOException and
         * InterruptedException.
         */
        @Deprecated
        void coreUpdateValidCheck(@NonNull OnCoreUpdateListener listener) throws IOException, InterruptedException;

        void coreUpdateValidCheck(PlatformFrameworkWrapper mPlatformFrameworkManager, @NonNull OnCoreUpdateListener listener) throws IOException, InterruptedException;

        /**
         * validate receives a result flag and an APK path and may itself throw
         * InterruptedException or IOException, the same two checked exceptions that
         * coreUpdateValidCheck declares.
         */
        interface OnCoreUpdateListener {
            void validate(boolean result, String apkPath) throws InterruptedException, IOException;
        }


        /**
         * Install callbacks: prepareSuccess carries no data, and prepareFailed carries a message
         * string.
         */
        interface OnCoreInstallListener {

            void prepareSuccess();

            void prepareFailed(String msg);
        }


    }

    /**
     * 通用设置
     */
   public interface Common {

        //系统语言
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({
                // The codes differ in form: ZH_CH is "zh_CN", the regional Chinese codes use a
                // "zh_r" prefix, and EN is just "en". Code comparing a language string must use
                // these exact forms. UNKNOWN is "NA", the same value as
                // RemoteControlManfactorNames.UNKNOWN, so the string alone does not show which
                // group it came from.
                LanguageSources.ZH_CH,
                LanguageSources.ZH_rHK,
                LanguageSources.ZH_rMO,
                LanguageSources.ZH_rTW,
                LanguageSources.EN,
                LanguageSources.UNKNOWN//其他
        })
        @interface LanguageSources {

            // Some constants spell out public static final and others omit it; inside an
            // annotation type both forms declare the same implicit public static final field.
            public static final String UNKNOWN = "NA";

            /**
             * 简体中文
             **/
            String ZH_CH = "zh_CN";
            /**
             * 香港
             **/
            String ZH_rHK = "zh_rHK";
            /**
             * 台湾
             **/
            String ZH_rTW = "zh_rTW";
            /**
             * 澳门
             **/
            String ZH_rMO = "zh_rMO";
            /**
             * 英文
             **/
            public static final String EN = "en";
        }

        //遥控器品牌名称
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({
                // Brand codes are short strings, with "NA" for any other brand.
                RemoteControlManfactorNames.BK,
                RemoteControlManfactorNames.YT,
                RemoteControlManfactorNames.UNKNOWN//其他品牌
        })
        @interface RemoteControlManfactorNames {
            public static final String UNKNOWN = "NA";

            public static final String BK = "BK";

            public static final String YT = "YT";
        }

/**********指示灯设置相关*********************/

        @IntDef({
                // Three lights use 0..2 and UNKNOWN uses -1; the IntDef order does not need to
                // match the values.
                IndicatorLight.RED_LIGHT,
                IndicatorLight.WHITE_LIGHT,
                IndicatorLight.BLUE_LIGHT,
                IndicatorLight.UNKNOWN
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface IndicatorLight {
            public static final int RED_LIGHT = 0;
            public static final int WHITE_LIGHT = 1;
            public static final int BLUE_LIGHT = 2;
            public static final int UNKNOWN = -1;
        }

        /**
         * lightIndex is an unannotated int, so the IndicatorLight values are only a convention
         * here and lint does not enforce them.
         */
        boolean setIndicatorLightState(int lightIndex, boolean reverse);

        boolean isIndicatorLightStateOn(int lightIndex);

        /**
         * Deprecated array form; isIndicatorLightStateOn answers with a boolean for a single light
         * index instead.
         */
        @Deprecated
        String[] getIndicatorLightState();

        /**
         * 语言相关
         */
        void switchSystemLanguage(String language);

        /**
         * Takes a language argument as well as returning the current language String; neither this
         * method nor switchSystemLanguage annotates its parameter with LanguageSources.
         */
        String getCurrentSystemLanguage(String language);

        /**
         * 散热风扇相关接口
         */
        /*******获取散热风扇速度等级*******/
        int getFanSpeed();

        /******设置散热风扇速度等级********/
        void setFanSpeed(int speed);

        /******获取散热风扇模式*******/
        int getFanMode();

        /******设置散热风扇模式*******/
        void setFanMode(int mode);

        /***** iso 挂载 *****/
        String mountIso(String isoFilePath);

        /****** 判断屏幕显示状态 ******/
        boolean isScreenOn();

        /******** 系统进入睡眠 *******/
        void systemSleep();

        /******* 屏幕亮灭  *******/
        void openScreen();

        /**
         * Counterpart of openScreen; isScreenOn reads the resulting state.
         */
        void closeScreen();

        //重启
        void reboot();

        /****** 屏幕截屏 ******/
        String screenShot();


        /*******遮挡保护是否开启*******/
        boolean isCoverProtectEnable();

        /*****休眠时间设置的相关*****/
        void setScreenOffTime(int seconds);

        /**
         * Per its parameter name setScreenOffTime takes seconds; this getter declares no unit of
         * its own.
         */
        int getScreenOffTime();

        /**
         * Sets the screen saver interval; getScreenSaverStartupTime reads a value back, while
         * runScreenSaver and closeScreenSaver start and stop the saver directly.
         */
        void setScreenSaver(int interval);

        /** 开启屏保程序***/
        void runScreenSaver();

        /**** 关闭屏保程序 ****/
        void closeScreenSaver();

        /**
         * Returns a plain int with no unit declared in this interface.
         */
        int getScreenSaverStartupTime();

        /**************设置遮挡保护开关**************/
        void setCoverProtectEnable(boolean on);

        /*****获取遥控器电池值****/
        String getRemoteBatteryValue();

        /****是否开启3D*****/
        boolean isEnable3D();

        /****开关3D *****/
        boolean enable3D(boolean enable);

        /**
         * Gives a numeric 3D status alongside the boolean isEnable3D, so the two can report the
         * state at different detail.
         */
        int get3DStatus();

        /***
         * 是否允许安装应用
         * **/
        boolean isAppEnableInstall();

       /**
        * Setter paired with isAppEnableInstall; allowInstall further down checks a single package
        * instead.
        */
       boolean setAppEnableInstall(boolean enable);

        /********
         * 连接第三方应用
         * ********/
        void connectThirdPartyApp();

        /******开关adb******/
        boolean enableAdb(boolean enable);

        /**
         * The only reset entry point here, and it needs a Context argument.
         */
        void factoryReset(Context context);

        /**
         * Scopes run from 0 to 2; switchRemoteSpeechWakeupColseScope takes them as a plain int and
         * getRemoteSpeechWakeupCloseScope returns one.
         */
        @IntDef({SpeechWakeupCloseScope.golbal,
                SpeechWakeupCloseScope.mode_project,
                SpeechWakeupCloseScope.mode_sound})
        @Retention(RetentionPolicy.SOURCE)
        @interface SpeechWakeupCloseScope {
            public static final int golbal = 0;
            public static final int mode_project = 1;
            public static final int mode_sound = 2;

        }

        /**
         * The IntDef lists low first, but high = 0 and low = 1; lint accepts the constants in any
         * order. unknown is -1, and the speech sensitivity getter and setter use plain ints.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({SpeechWakeupSensitivity.low,
                SpeechWakeupSensitivity.high,
                SpeechWakeupSensitivity.unknown})
        @interface SpeechWakeupSensitivity {
            public static final int high = 0;
            public static final int low = 1;
            public static final int unknown = -1;
        }

        //获取遥控器语音灵敏度
        int getRemoteSpeechSensitivity();

        //设置遥控器语音灵敏度
        void setRemoteSpeechSensitivity(int sensitivity);

        //遥控器查找功能是否开启
        boolean isRemoteFindEnable();

        /**
         * Returns a boolean, while setRemoteControlEnable below returns void, so only the find
         * switch reports a result directly.
         */
        boolean setRemoteFindEnable(boolean enable);

        //遥控器是否可用
        boolean isRemoteControlEnable();

        /**
         * Void setter; read isRemoteControlEnable to confirm the change.
         */
        void setRemoteControlEnable(boolean enable);

        /********
         * 设置语音唤醒关闭范围
         *
         * @param scope 见 SpeechWakeupCloseScope
         * **********/
        void switchRemoteSpeechWakeupColseScope(int scope);

        /***********
         * 获得语音唤醒关闭范围
         */
        int getRemoteSpeechWakeupCloseScope();

        /*******语音控制总开关
         * ********/
        void switchRemoteSpeechToggle(boolean on);

        /**
         * Query for the master switch set by switchRemoteSpeechToggle.
         */
        boolean isRemoteSpeechToggleOn();


        /*****勿扰设置*******/
        void switchRemoteSpeechDistrub(boolean on);

        /**
         * Query for the do-not-disturb switch set by switchRemoteSpeechDistrub.
         */
        boolean isRemoteSpeechDistrubOn();


        //设置应用自动更新
        boolean setAppAutoUpdate(boolean isOn);


        /********
         * 开启关闭应用限制
         * ********/
        boolean updateListAppLimit(String appName, boolean on);

        /**
         * Sets the whole restriction list, while updateListAppLimit changes one app name at a
         * time.
         */
        boolean setListAppLimit(List<String> appList);

        /**
         * Marked Nullable, so a caller must check for null before iterating rather than assume an
         * empty list.
         */
        @Nullable
        List<String> getListAppLimit();


        /**
         * 设置允许安装的应用
         */
        void setCanInstallApps(Context context, List<String> autoInstallPkgNameList, boolean isOn);

        /**
         * setStrEnable pairs with isStrEnabled; isStrFinished is a separate state query with no
         * setter.
         */
        void setStrEnable(boolean enable);

       boolean isStrEnabled();

       boolean isStrFinished();

        /**
         * Carries no nullability annotation, unlike getListAppLimit.
         */
        List<String> getThirdInstallList();

       /**
        * Checks one package name with a Context; setCanInstallApps above changes a whole list of
        * package names at once.
        */
       boolean allowInstall(Context context, String pkgName);

        /**
         * Identity getters that each return a String with no format declared here.
         */
        String getSystemSerialNum();

        String getRemoteControlManufactor();

        String getRemoteSerialNumber();

        String getSystemVersionName();

        /**更新进程限制列表**/
        public void updateProcessLimitList();

        /**
         * The limit value is named valve; getAppProcessLimit reads it back and
         * updateProcessLimitList refreshes the list without arguments.
         */
        void setAppProcessLimit(int valve);

        int getAppProcessLimit();

        /*****
         * 切换维度
         ***/
        boolean switchDimension(int newDimension);

        /**
         * Query paired with setScreenShotEnable; screenShot in this interface returns a String.
         */
        boolean isScreenshotEnable();

        void setScreenShotEnable(boolean isOn);

        /**
         * Returns device details as one DeviceInfoEntity, unlike the separate String getters
         * above.
         */
        DeviceInfoEntity getDeviceInfo();

    }

    /*************************************************护眼模式*************************************************/
    public interface Protection {

    /**
     * The explicit public is redundant on interface methods; no mode constants are declared for
     * this int.
     */
    public int getEyeProtectionMode();

    public boolean setEyeProtectionMode(int eyemode);

    }

    /*****************信号源*****************/
    public interface BootStrapSource {

       /**
        * isInHdmi and the two status getters return booleans, while getBootStrapSourceID returns a
        * single id and getBootStrapSources returns an array of ids.
        */
       boolean isInHdmi();
       /**
        * Overloaded with switchBootStrapSource(boolean) below; Java picks the overload by argument
        * type, so a call with 1 reaches this int version and a call with true reaches the boolean
        * one.
        */
       boolean switchBootStrapSource(int action);//切换信号源
       boolean getBootStrapSourceHdmiStatus();
       boolean getBootStrapSourceAVStatus();
       int getBootStrapSourceID();
        void nofityHdmiInputSourceConnected();

        //获取当前有效信号源
        int[] getBootStrapSources();

       /**
        * Boolean overload of switchBootStrapSource.
        */
       boolean switchBootStrapSource(boolean isOn);

        //设置HDMI信号源自动切换
        boolean setBootStrapSourceHdmiAutoSwitchEnable(boolean isOn);

        //hdmi自动切换信号源是否开启
        boolean isBootStrapSourceHdmiAutoSwitchEnable();

    }

    /*****************HDMI CEC*********************/
    public interface HdmiCec {

        /**
         * CEC functions run from 0 to 3; readCecOption and switchHdmiFunc take them as a plain int
         * action.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                HdmiFunction.CEC_SWITCH,
                HdmiFunction.CEC_ONEKEY_PLAY,
                HdmiFunction.CEC_ONEKEY_POWEROFF,
                HdmiFunction.CEC_AUTO_CHANGE_LANGUAGE
        })
        @interface HdmiFunction {
            int CEC_SWITCH = 0;
            int CEC_ONEKEY_PLAY = 1;
            int CEC_ONEKEY_POWEROFF = 2;
            int CEC_AUTO_CHANGE_LANGUAGE = 3;
        }
        /**
         * Reads one function's setting as an int. switchHdmiFunc(HdmiFunction.CEC_ONEKEY_PLAY,
         * true) passes action 1 with the on flag.
         */
        int readCecOption(int action);
        boolean switchHdmiFunc(int action, boolean isOn);

    }

    /**********电池**********/
    public interface Battery {

        /**
         * 查询电量百分比显示设置
         * 电池充电
         **/
       boolean togglePercent(boolean isShow);//开关电量百分比

        /**
         * Query paired with togglePercent; togglePowersaving pairs with queryPowersavingMode in
         * the same way.
         */
        boolean quertPercent();//是否显示百分比

       boolean isBatteryCharing();//电池是否正在充电

       boolean togglePowersaving( boolean isOn);

        boolean queryPowersavingMode(); //是否开启节能模式

        /**
         * Returns the charge level as an int with no range declared here.
         */
        int getCurrentPower(); //获取电池电量

        /**
         * Registers a listener; unregistenerCallback takes no argument, so it does not name the
         * listener to remove.
         */
        void registenerCallback( OnBatteryChargingListener listener);

        void unregistenerCallback();


        /**
         * onChargingOn and onChargingOff each carry an action string; onBatteryUpdate carries a
         * path string and the current charging flag.
         */
        public interface OnBatteryChargingListener {
            void onChargingOn(String action);

            void onChargingOff(String action);

            void onBatteryUpdate(String path, boolean ischarging);
        }

    }

    /**
     * A final static nested class used only to hold display interfaces and classes; final prevents
     * subclassing, and nested interfaces are implicitly static.
     */
    public static final class Display {

        /**
         * Deprecated HDR group. Graphics.HdrOptions keeps the same names and values for 0..2 and
         * adds HDR_SDR, HDR_10 and HDR_HLG as 3..5, so values from these old options still fit
         * Graphics.setHdrOption.
         */
        @Deprecated
        public interface Hdr {

            @Deprecated
            int getHdrOption();

            @Deprecated
            boolean setHdrOption(int option);

            @IntDef({HdrOptions.HDR_CLOSE, HdrOptions.HDR_OPEN, HdrOptions.HDR_AUTO})
            @Retention(RetentionPolicy.SOURCE)
            @Deprecated
            @interface HdrOptions {
                @Deprecated
                int HDR_CLOSE = 0;
                @Deprecated
                int HDR_OPEN = 1;
                @Deprecated
                int HDR_AUTO = 2;
            }
        }

        public interface Memc {
            /*****
             * 动补等级开关
             * ******/

            @Retention(RetentionPolicy.SOURCE)
            @IntDef({MemcLevel.MEMC_LEVEL_UNKNOW,
                    MemcLevel.MEMC_LEVEL_HIGH,
                    MemcLevel.MEMC_LEVEL_MIDDLE,
                    MemcLevel.MEMC_LEVEL_LOW,
                    MemcLevel.MEMC_LEVEL_OFF})
            @interface MemcLevel {
                // No constant has the value 0: unknown is -1 and the levels run from HIGH = 1 to
                // OFF = 4, so a zero reading falls outside the IntDef.
                int MEMC_LEVEL_UNKNOW = -1;
                int MEMC_LEVEL_HIGH = 1;
                int MEMC_LEVEL_MIDDLE = 2;
                int MEMC_LEVEL_LOW = 3;
                int MEMC_LEVEL_OFF = 4;
            }

            /**
             * Annotated parameter and return let lint check both directions against MemcLevel.
             */
            void switchMemcLevel(@MemcLevel int level);

            @MemcLevel
            int getCurrentMemcLevel();

        }

        /**
         * A final static holder class for the image interfaces; it declares no members of its own.
         */
        public final static class Image {

            public interface VideoConfig {

                enum EmVideoConfigMode {

                    /**
                     * Codes run from 0 to 7 and unknown is -1; the ",;" after the last constant is
                     * legal Java.
                     */
                    EM_VIDEO_CONFIG_MODE_1(0, "柔和"),
                    EM_VIDEO_CONFIG_MODE_2(1, "标准"),
                    EM_VIDEO_CONFIG_MODE_3(2, "明亮"),
                    EM_VIDEO_CONFIG_MODE_4(3, "用户"),
                    EM_VIDEO_CONFIG_MODE_VIVID(4, "鲜艳"),
                    EM_VIDEO_CONFIG_MODE_NATURE(5, "自然"),
                    EM_VIDEO_CONFIG_MODE_SPORT(6, "体育"),
                    EM_VIDEO_CONFIG_MODE_GAME(7, "游戏"),
                    EM_VIDEO_CONFIG_MODE_UNKNOW(-1, "未知"),;

                    /**
                     * The fields are mutable through the setters below and each enum constant is a
                     * process-wide singleton, so setCode changes convert for every caller: after
                     * EM_VIDEO_CONFIG_MODE_2.setCode(9), convert(1) returns UNKNOW and convert(9)
                     * returns EM_VIDEO_CONFIG_MODE_2.
                     */
                    int code;
                    String name;

                    EmVideoConfigMode(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    /**
                     * Linear scan over values(), first match wins; convert(7) gives
                     * EM_VIDEO_CONFIG_MODE_GAME and convert(8) falls through to UNKNOW.
                     */
                    public static EmVideoConfigMode convert(int code) {
                        for (EmVideoConfigMode item : EmVideoConfigMode.values()) {
                            if (item.code == code) {
                                return item;
                            }
                        }
                        return EM_VIDEO_CONFIG_MODE_UNKNOW;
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
                }

                /**
                 * Returns and accepts the enum directly, so a caller can also pass
                 * EM_VIDEO_CONFIG_MODE_UNKNOW to the setter.
                 */
                EmVideoConfigMode getCurrentVideoConfigMode();

               boolean setVideoConfigMode(EmVideoConfigMode config);

                /****色温****/
                int getColorTemperature();

                /**
                 * The colour temperature value is a plain int with no constants or range declared
                 * here.
                 */
                boolean setColorTemperature(int temper);

                /****自定义色温值****/
                int getColorTempratureEx(@ColorTempTypeUserColor int type);

                /**
                 * type is checked by lint against the ColorTempTypeUserColor constants; value is
                 * an unannotated int.
                 */
                boolean setColorTempratureEx(@ColorTempTypeUserColor int type, int value);

                /****降噪模式****/
                int getImageNoiseReduction();

                /**
                 * Noise reduction type is a plain int with no constants declared in this
                 * interface.
                 */
                boolean setImageNoiseReduction(int type);

                boolean resetAllImageSet();

                boolean setVideo3D(int mode);


                /**
                 * -1 is unknown and 0..5 select brightness through backlight; for example
                 * setVideoDegree(DEGREE_CONTRAST, value) passes 1 as the degree type.
                 */
                @Retention(RetentionPolicy.SOURCE)
                @IntDef({VideoDegree.DEGREE_UNKNOWN,
                        VideoDegree.DEGREE_BRIGHTNESS,
                        VideoDegree.DEGREE_CONTRAST,
                        VideoDegree.DEGREE_COLOUR,
                        VideoDegree.DEGREE_SHARP,
                        VideoDegree.DEGREE_SATURATION,
                        VideoDegree.DEGREE_BACKLIGHT

                })
                public @interface VideoDegree {
                    public static final int DEGREE_UNKNOWN = -1;
                    public static final int DEGREE_BRIGHTNESS = 0;
                    public static final int DEGREE_CONTRAST = 1;
                    public static final int DEGREE_COLOUR = 2;
                    public static final int DEGREE_SHARP = 3;
                    public static final int DEGREE_SATURATION = 4;
                    public static final int DEGREE_BACKLIGHT = 5;
                }

                /**
                 * The degree value has no declared range; getVideoDegree reads back the level
                 * stored for one type.
                 */
                boolean setVideoDegree(@VideoDegree int degreeType, int degreeValue);

                int getVideoDegree(@VideoDegree int degreeType);

            }

            /**
             * 梯形校正
             */
            public interface Trapezoidal {

                /********
                 * 梯形校正四角位置
                 ********/
                enum EmTrapezoidalAcherPosition {
                    /**
                     * Corners are numbered 0 to 3 in the order left-top, right-top, left-bottom,
                     * right-bottom, and unknown is -1. code is package-private with no getter, so
                     * code outside com.dalsaria.ralrerix.api can only reach it through convert.
                     */
                    EM_TRAPEZOIDAL_ACHER_POSITION_LEFT_TOP(0),
                    EM_TRAPEZOIDAL_ACHER_POSITION_RIGHT_TOP(1),
                    EM_TRAPEZOIDAL_ACHER_POSITION_LEFT_BOTTOM(2),
                    EM_TRAPEZOIDAL_ACHER_POSITION_RIGHT_BOTTOM(3),
                    EM_TRAPEZOIDAL_ACHER_POSITION_UNKNOW(-1);

                    int code;

                    EmTrapezoidalAcherPosition(int code) {
                        this.code = code;
                    }

                    /**
                     * convert(3) gives EM_TRAPEZOIDAL_ACHER_POSITION_RIGHT_BOTTOM; convert(4)
                     * matches nothing and gives the unknown constant.
                     */
                    public static EmTrapezoidalAcherPosition convert(int code) {
                        for (EmTrapezoidalAcherPosition item : EmTrapezoidalAcherPosition.values()) {
                            if (item.code == code) {
                                return item;
                            }
                        }
                        return EM_TRAPEZOIDAL_ACHER_POSITION_UNKNOW;
                    }
                }

                //开关自动梯形校正
                boolean setTrapezoidalAuto(boolean isOn);

                //执行自动梯形校正
                boolean doAutoTrapezoidCorrection(int type);

                //水平校正
                boolean horizontalAlignment(float angle, float parent, float child);

                /**
                 * Eight ints describing four corner points: the parent pair first, then the bottom
                 * pair, each left before right and X before Y. No unit or range is declared.
                 */
                boolean setTrapezoidal(int parent_LeftX,
                                             int parent_LeftY,
                                             int parent_RightX,
                                             int parent_RightY,
                                             int bottom_LeftX,
                                             int bottom_LeftY,
                                             int bottom_RightX,
                                             int bottom_RightY);


                //自动梯形校正是否开启
                boolean isAutoTrapezoidal();

                //当前梯形校正类型是否支持3D
                boolean isCurrentTrapezoidTypeSupport3D();

                /**
                 * Codes 0 and 1 for horizontal and vertical, -1 for unknown; the String label sits
                 * in a field called name that is separate from Enum.name().
                 */
                enum EmTrapeOrientation {
                    HORIZONTAL(0, "水平"),//*******横向量调整*******
                    VERTICAL(1, "垂直"),//*******纵向量调整*******
                    UNKNOWN(-1, "未知");


                    int code;
                    String name;

                    EmTrapeOrientation(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    /**
                     * Unqualified values() refers to this enum; convert(1) gives VERTICAL and
                     * convert(2) falls back to UNKNOWN.
                     */
                    public static EmTrapeOrientation convert(int code) {
                        for (EmTrapeOrientation mode : values()) {
                            if (mode.code == code) {
                                return mode;
                            }
                        }
                        return UNKNOWN;
                    }


                    public String getName() {
                        return name;
                    }

                    public int getCode() {
                        return code;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }


                //获取最大梯形校正值
                int getMaxTrapezoidalValue(EmTrapeOrientation oretation);

                //获取最大缩减值
                int getMaxReductionValue(EmTrapeOrientation oretation);

                //显示水平校正画面
                boolean showHorizontalAlignment();

                // true 为自动修形
                void setTrapezoidalMode(boolean isAutoTrapos);

                //重置梯形校正
                boolean resetTrapezoid();



                /*****************
                 * 梯形校正主方向设置  水平或是垂直
                 * @param type 主方向
                 *****************/
                boolean setTrapezoidCorrectionMainType(int type);


                /*****************
                 * 获取梯形校正主方向
                 * @return 垂直或水平
                 *****************/
                int getTrapezoidCorrectionMainType();

                //请求恢复默认梯形值
                boolean requestTrapezoidDefault();

                /***
                 * 保存梯形校正值
                 * *******/
                boolean saveTrapezoidal(int oldAngleParentA,
                                              int oldAngleParentB,
                                              int oldAngleParentC,
                                              int oldAngleParentD,
                                              int oldPrentItA,
                                              int oldPrentItB,
                                              int oldPrentItC,
                                              int oldPrentItD);

                //获取手动梯形校正位置
                int getTrapezoidalPositionManaual();
                //设置手动梯形校正位置
                void setTrapezoidalPositionManaual(int positon);


               /**
                * Each keystone switch below pairs a boolean setter with a boolean query.
                */
               boolean setInstanceTrapezoidal(boolean enable);//开关即时梯形校正
               boolean isInstanceTrapezoidalOn();//即时梯形校正是否开启

               boolean setShowTrapezoidCorrectionGraph(boolean mode);//开关显示梯形校正图

               boolean isShowTrapezoidCorrectionGraph();//是否显示梯形校正图

               /**
                * Setter whose name does not start with set;
                * isSensitiveAutomaticCorrectionPriorityOn reads the same switch back.
                */
               boolean sensitiveAutomaticCorrectionPrioritySet(boolean enable);//设置敏感值自动校正优先级


               boolean isSensitiveAutomaticCorrectionPriorityOn();//是否开启敏感值自动校正优先级


                /**
                 * The map values are boxed Integers, so reading a key that is absent gives null,
                 * and unboxing that null into an int throws NullPointerException. The key names
                 * are not declared here.
                 */
                Map<String, Integer> getTrapezoidalValues();//四点梯形校正值

                /**
                 * Common also declares reboot(); one class implementing both interfaces satisfies
                 * both with a single method.
                 */
                void reboot();

            }

            /**
             * 投影方式
             */
            public interface Project {

                /**
                 * Codes 0..3 cover the four mount and projection combinations, and unknown is -1.
                 */
                enum EmProjectMode {
                    EM_PROJECT_MODE_POSITIVE_CAST(0, "正装正投"),
                    EM_PROJECT_MODE_POSITIVE_HOSITING(1, "吊装正投"),
                    EM_PROJECT_MODE_FORMAL_BACKROP(2, "正装背投"),
                    EM_PROJECT_MODE_HOSITING_BACKROP(3, "吊装背投"),
                    EM_PROJECT_MODE_UNKNOW(-1, "未知");

                    int code;
                    String name;

                    EmProjectMode(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    /**
                     * Linear scan; convert(2) gives EM_PROJECT_MODE_FORMAL_BACKROP and any code
                     * not listed gives EM_PROJECT_MODE_UNKNOW.
                     */
                    public static EmProjectMode convert(int code) {
                        for (EmProjectMode item : EmProjectMode.values()) {
                            if (item.code == code) {
                                return item;
                            }
                        }
                        return EM_PROJECT_MODE_UNKNOW;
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
                }

                EmProjectMode getCurrentProjectMode();

                boolean setProjectMode(EmProjectMode mode);

                /**
                 * Returns a boolean separate from getCurrentProjectMode.
                 */
                boolean getModePositiveCast();

                /**
                 * Stores a percent with no declared range and no matching getter in this
                 * interface.
                 */
                void saveScalePercent(int percent);

            }

            /**
             * 亮度状态档位列表
             */

            public interface Brightness {

                /**
                 * Codes 0..3 and 4..8 form two sets of labels, but all nine codes are distinct, so
                 * convert always finds one constant for them; unknown is -1.
                 */
                enum EmBrightnessMode {
                    /* 亮度模式 **/
                    EM_BRIGHTNESS_MODE_LOW(0, "节能模式"),
                    EM_BRIGHTNESS_MODE_MIDELE(1, "标准模式"),
                    EM_BRIGHTNESS_MODE_HIGHLIGHE(2, "高亮模式"),
                    EM_BRIGHTNESS_MODE_PERFORMANCE(3, "性能模式"),

                    EM_BRIGHTNESS_MODE_BRIGHT(4, "高亮"),
                    EM_BRIGHTNESS_MODE_STANDARD(5, "标准"),
                    EM_BRIGHTNESS_MODE_SOFT(6, "柔和"),
                    EM_BRIGHTNESS_MODE_HIGH_DYNAMIC(7, "高动态"),
                    EM_BRIGHTNESS_MODE_LOW_DYNAMIC(8, "低动态"),


                    EM_BRIGHTNESS_MODE_UNKNOW(-1, "未知"),;
                    int code;
                    String name;

                    EmBrightnessMode(int code, String name) {
                        this.code = code;
                        this.name = name;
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

                    /**
                     * Linear scan; convert(6) gives EM_BRIGHTNESS_MODE_SOFT and convert(9) gives
                     * EM_BRIGHTNESS_MODE_UNKNOW.
                     */
                    public static EmBrightnessMode convert(int code) {
                        for (EmBrightnessMode item : EmBrightnessMode.values()) {
                            if (item.code == code) {
                                return item;
                            }
                        }
                        return EM_BRIGHTNESS_MODE_UNKNOW;
                    }
                }



                EmBrightnessMode getCurrentBightnessMode();

                boolean setBrightnessMode( EmBrightnessMode mode);

                /**
                 * Sets brightness as a percent rather than as a mode; getBrightnessValue reads a
                 * plain int back.
                 */
                boolean setBrightStepless( int percent);

                int getBrightnessValue();

            }

            /**
             * 无级变焦
             */
            public interface StepLessZoom {
                /**
                 * These strings are the name fields of the matching EmSteplesszoomMode constants,
                 * so convert(String) matches them; the unknown constant uses "MODE_UNKNOW", which
                 * is none of these three.
                 */
                public final static String MODE_16_9 = "16_9";
                public final static String MODE_16_10 = "16_10";
                public final static String MODE_CUSTOM = "custom";

                enum EmSteplesszoomMode {
                    /* 无级变焦模式 **/
                    EM_TEPLESSZOOM_16_9(0, MODE_16_9),
                    EM_TEPLESSZOOM_16_10(1, MODE_16_10),
                    EM_TEPLESSZOOM_CUSTOM(2, MODE_CUSTOM),
                    EM_TEPLESSZOOM_UNKNOW(-1, "MODE_UNKNOW"),;
                    /**
                     * name is both the label and the key for convert(String), so calling setName
                     * on a constant changes which string maps to it for every caller.
                     */
                    int code;
                    String name;

                    EmSteplesszoomMode(int code, String name) {
                        this.code = code;
                        this.name = name;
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

                    /**
                     * When TextUtil.isEmpty reports the input empty, the scan is skipped and
                     * UNKNOW is returned. Otherwise equals is case-sensitive: "16_9" gives
                     * EM_TEPLESSZOOM_16_9, "16:9" gives UNKNOW, and "MODE_UNKNOW" reaches UNKNOW
                     * by a direct match. A constant whose name was set to null throws
                     * NullPointerException when the scan reaches it.
                     */
                    public static EmSteplesszoomMode convert(String modeName) {
                        if (!TextUtil.isEmpty(modeName)) {
                            for (EmSteplesszoomMode item : EmSteplesszoomMode.values()) {
                                if (item.name.equals(modeName)) {
                                    return item;
                                }
                            }
                        }

                        return EM_TEPLESSZOOM_UNKNOW;
                    }

                    /**
                     * Int overload; Java picks between the two convert methods by argument type,
                     * so convert(1) gives EM_TEPLESSZOOM_16_10.
                     */
                    public static EmSteplesszoomMode convert(int code) {
                        for (EmSteplesszoomMode item : EmSteplesszoomMode.values()) {
                            if (item.code == code) {
                                return item;
                            }
                        }
                        return EM_TEPLESSZOOM_UNKNOW;
                    }
                }

                /*整体缩放*/
                public final static int CUSTOM_GOLBAL = 0x01;
                /*横向缩放*/
                public final static int CUSTOM_HORIZONTAL = 0x02;
                /*纵向缩放*/
                public final static int CUSTOM_VERCITAL = 0x03;

                boolean setSteplesszoom( EmSteplesszoomMode mode);

                EmSteplesszoomMode getCurrentSteplesszoomMode();

                /**
                 * The horizontal, vertical and global getters correspond to the CUSTOM_HORIZONTAL,
                 * CUSTOM_VERCITAL and CUSTOM_GOLBAL selectors.
                 */
                int getSteplesszoomValueHorizontal();

                int getSteplesszoomValueVertical();

                int getSteplesszoomValueGolbal();

                /**
                 * customMode takes one CUSTOM_* selector; 0x03 equals 0x01 | 0x02, so the
                 * selectors are distinct values, not flags to combine.
                 * adjustSteplesszoomCustom(CUSTOM_HORIZONTAL, 5, true) passes 2, 5 and true.
                 */
                boolean adjustSteplesszoomCustom( int customMode, int percent,  boolean add);

                boolean resetSteplesszoomMode();

            }


            public interface Graphics {


                @Retention(RetentionPolicy.SOURCE)
                @StringDef({
                        // Both annotations list the same four formats in the same order, one as a
                        // display name and one as a value string: "RGB" matches "rgb,8bit", and so
                        // on.
                        ColorAttributeName.COLOR_RGB_NAME,
                        ColorAttributeName.COLOR_YCBCR_422_1_NAME,
                        ColorAttributeName.COLOR_YCBCR_422_2_NAME,
                        ColorAttributeName.COLOR_YCBCR_444_NAME
                })
                public @interface ColorAttributeName {
                    public static final String COLOR_RGB_NAME = "RGB";
                    public static final String COLOR_YCBCR_422_1_NAME = "YCbCr422_1";
                    public static final String COLOR_YCBCR_422_2_NAME = "YCbCr422_2";
                    public static final String COLOR_YCBCR_444_NAME = "YCbCr444";
                }

                @Retention(RetentionPolicy.SOURCE)
                @StringDef({
                        ColorAttribute.COLOR_RGB,
                        ColorAttribute.COLOR_YCBCR_422_1,
                        ColorAttribute.COLOR_YCBCR_422_2,
                        ColorAttribute.COLOR_YCBCR_444,
                })
                public @interface ColorAttribute {
                    // Each value joins a sampling format and a bit depth with a comma; 4:2:2
                    // appears twice, once at 8 bits and once at 10 bits.
                    public static final String COLOR_RGB = "rgb,8bit";
                    public static final String COLOR_YCBCR_422_1 = "422,8bit";
                    public static final String COLOR_YCBCR_422_2 = "422,10bit";
                    public static final String COLOR_YCBCR_444 = "444,8bit";
                }

                /**
                 * 0..2 keep the values of the deprecated Display.Hdr options, and 3..5 add SDR,
                 * HDR10 and HLG.
                 */
                @IntDef({
                        HdrOptions.HDR_CLOSE,
                        HdrOptions.HDR_OPEN,
                        HdrOptions.HDR_AUTO,
                        HdrOptions.HDR_SDR,
                        HdrOptions.HDR_10,
                        HdrOptions.HDR_HLG
                })
                @Retention(RetentionPolicy.SOURCE)
                public @interface HdrOptions {
                    int HDR_CLOSE = 0;
                    int HDR_OPEN = 1;
                    int HDR_AUTO = 2;
                    int HDR_SDR = 3;
                    int HDR_10 = 4;
                    int HDR_HLG = 5;
                }

                int getHdrOption();

                boolean setHdrOption(@HdrOptions int mode);

                boolean getDolbyVision();

                boolean setDolbyVision(boolean enable);

                /**
                 * 分辨率
                 **/
                String getCurrentResolution();

                /**
                 * Takes a resolution String; getResolutions returns the available Strings as an
                 * array.
                 */
                boolean setResolution(String resolution);

                String[] getResolutions();

               /**
                * Query paired with setBestResolution.
                */
               boolean isBestOutputmode();

                boolean setBestResolution(boolean enable);

                /**
                 * 输出模式
                 **/
                String getOutputModeValueList();

                /**
                 * Despite the List in their names, the value and title getters each return a
                 * single String; setOutputMode takes a String named modeList.
                 */
                String getOutputModeTitleList();

                boolean setOutputMode(String modeList);

                String getOutputMode();


                /**
                 * 屏幕位置移动
                 * ****/
                boolean screenMove(int type, int edge, int step, int direction);

                /**
                 * getScreenZoom, getScreenZoomMax and getScreenZoomFramework each return a
                 * separate int reading of the zoom.
                 */
                int getScreenZoom();
                int getScreenZoomMax();

                int getScreenZoomFramework();

                /**
                 * Sets an absolute zoom value; the overload below steps by type and direction.
                 * screenZoom(5) reaches this one, screenZoom(type, true) the other.
                 */
                boolean screenZoom(int zoom);

                boolean screenZoom(int type, boolean isPlus);

                /**
                 * 色彩深度
                 **/
                boolean setColorDepth(boolean deepLevel);

                /**
                 * The setter takes a boolean while this getter returns an int, so the two forms
                 * are not symmetric.
                 */
                int getColorDepth();

                SettingsScreenValue getScreenPosition();

                /**
                 * Supported attribute names as a List, alongside getColorAttributeName for the
                 * current one.
                 */
                List<String> getHdmiSupportColorAttributeNames();

                String getColorAttributeName();

                boolean setColorAttribute(String colorValue);

                /**
                 * Returns an int while setHdmiSelfAdaption takes a boolean.
                 */
                int getHdmiSelfAdaption();

                boolean setHdmiSelfAdaption(boolean isOn);

                boolean isHdmiMode();
            }


        }

        /******************************************************************对焦设置接口******************************************************************/
        public interface Focus {

            /**
             * 自动对焦
             **/
            boolean setAutoFocus(boolean onOff);

            /**
             * Query paired with setAutoFocus.
             */
            boolean isAutoFocus();


            /**
             * 手动对焦
             **/
            boolean manaualFocus(boolean isFar);

            /**
             * Reads the switch set by setInstanceFocus.
             */
            boolean getInstanceFocusState();

            /**
             * Runs focus and keystone correction in one call; autoFocus runs focus alone, and
             * neither returns a result.
             */
            void autoFocusAndAutoTrapezoidal();

            void autoFocus();

            boolean setInstanceFocus(boolean isOn);//开关即时对焦

            boolean setShowFocus(boolean isOn);//开关查看对焦

            boolean showFocusPicture();//查看对焦

            /**
             * Beside the capability and state queries, setIntelligentComensation returns nothing,
             * so a caller confirms the change only by reading isIntelligentComensation afterwards.
             */
            boolean intelligentComensationEnable();//是否支持智能补偿

            boolean isIntelligentComensation();//判断智能补偿是否开启

            void setIntelligentComensation(boolean isEnable);

            //景深自动对焦是否开启
            boolean isDepthAutoFocusOpen();

            //开关景深自动对焦
            void toggleDepthAutoFocus(boolean enable);
        }

    }

}
