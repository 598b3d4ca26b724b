/*
 * Holds the integer vocabulary for signals: where a signal came from (FROM_SIGNAL_TYPE), which
 * kind it is (SIGNALTYPE), and, in the other nested classes, the command codes each kind carries.
 * Apart from translateVoiceCommandType, which rewrites a few legacy voice kind values into service
 * kind values, every member is a compile-time int constant. Codes are unique only inside their own
 * group: 1 is SIGNALTYPE.TYPE_PUSH, T_LAUNCHER.TYPE_INDEX and
 * FRAMEWORK.DISPLAY.TYPE_DEVICE_FOCUS_AUTO, so a reader must know the group before reading a code.
 * Being static final primitives, these values are inlined into callers at compile time, so
 * changing one requires rebuilding every user.
 */
package com.dalsaria.ralrerix.api;

/**
 * Declared final so it cannot be subclassed; members are reached statically, and the nested
 * classes act only as namespaces that keep equal numbers apart.
 */
public final class RalrerixSignal {
    /**
     * Top-level unknown marker, -100, distinct from FROM_SIGNAL_TYPE.UNKNOWN (-2018);
     * translateVoiceCommandType has no case for it, so it comes back unchanged through the default
     * branch.
     */
    public final static int UNKNOWN = -100;

    /**
     * 将旧的语音信号类型转换为对应的服务信号类型
     */
    @Deprecated
    public static int translateVoiceCommandType(int type) {
        // Maps legacy voice kinds by literal values rather than through the SIGNALTYPE constants,
        // so renumbering those constants does not change this method's behaviour. Here 0
        // (TYPE_VOICE_SPC) becomes 4 (TYPE_T_SPC).
        if (type == 0) {
            return 4;
        }
        // 1000 matches FROM_SIGNAL_TYPE.ROCKY_AZERO, a channel code rather than a SIGNALTYPE
        // value, and is turned into 16, SIGNALTYPE.TYPE_ETNA_ROCKY; the one parameter therefore
        // accepts both channel and kind numbers.
        if (type == 1000) {
            return 16;
        }
        // The remaining two rewrites share a switch; the order of the checks does not matter
        // because any input value matches at most one branch.
        switch (type) {
            // 9 (TYPE_VOICE_ROKID) becomes 11 (TYPE_T_ROKID).
            case 9:
                return 11;
            // 10 (TYPE_VOICE_JINGYU) becomes 12 (TYPE_T_JINGYU).
            case 10:
                return 12;
            // Every other value, including negatives, UNKNOWN and other voice kinds such as 20, 25
            // or 30, is returned as is. Because the outputs 4, 16, 11 and 12 all land here,
            // applying the method twice gives the same result: 0 → 4 → 4.
            default:
                return type;
        }
    }

    /**
     * 用户相关
     */
    public static class USER {
        public static class CONTROL {
        }
    }

    /**
     * 信号渠道来源
     */
    public static class FROM_SIGNAL_TYPE {
        /**
         * Channel codes are banded by hundreds (launcher 100s, settings 200, etna 300–399,
         * screensaver 400, andes 500, voice 600–699, education 700, OTA 800–899, phone 900s, third
         * party 1000s and onward to 1400), and the -2018 unknown marker lies outside every band so
         * it cannot clash with a real channel. Declaration order does not follow numeric order, so
         * scan the whole class before picking a new value.
         */
        public final static int UNKNOWN = -2018;

        /**
         * Launcher 来源信号
         */
        public final static int LAUNCHER = 100;
        /**
         * Launcher home 来源信号
         */
        public final static int LAUNCHER_HOME = 101;
        /**
         * Settings 来源信号
         */
        public final static int SETTINGS = 200;

        /**
         * screensaver 来源信号
         */
        public final static int SCREENSAVER = 400;

        /**
         * andes 来源信号
         */
        public final static int ANDES = 500;
        /**
         * 教育
         */
        public final static int EDUCATION = 700;

        /**
         * 拍拍看
         */
        public final static int PAI_PAI_KAN = 1400;

        /**
         * Phone(Android)
         */
        public final static int PHONE_ANDROID = 900;
        /**
         * Phone(IPhone)
         */
        public final static int PHONE_IPHONE = 901;
        /**
         * 跑酷
         */
        public final static int PARKOUR = 1300;

        //============通道 300~399== etna===============
        public final static int ETNA_PUSH = 300;
        /**
         * The etna block is declared out of order; by value it runs 300 push, 301 framework, 302
         * coreupdate, 303 default, 304 websocket, 305 andes, leaving 306–399 free inside the band.
         */
        public final static int ETNA_COREUPDATE = 302;
        public final static int ETNA_DEFAULT = 303;
        public final static int ETNA_ANDES = 305;
        public final static int ETNA_FRAMEWORK = 301;
        public final static int ETNA_WEBSOCKET = 304;

        //============通道 800~899== OTA===============
        /**
         * 遥控器 OTA
         */
        public final static int CONTROL_OTA = 800;

        //============通道 600~699== Voice===============
        /**
         * spc 语音客户端
         */
        public final static int VOICE_CLIENT_SPC = 600;
        /**
         * Voice clients occupy 600–603 in declaration order; a further client belongs inside the
         * 600–699 band marked above.
         */
        public final static int VOICE_CLIENT_JINGYU = 601;
        public final static int VOICE_CLIENT_ROKID = 602;
        public final static int VOICE_CLIENT_SPC_UPLOAD = 603;

        //============通道 1000~1099== Third===============
        public final static int ROCKY_AZERO = 1000;

        //============通道 1100~1199== Audience===============
        public final static int CLAIRAUDIENCE_TV = 1100;

        //============通道 1200~1299== TRIDENT===============
        /**
         * TRIDENT TV
         */
        public final static int TRIDENT_TV = 1200;

    }

    /**
     * 信号类型
     */
    public static class SIGNALTYPE {

        //============[BEGIN] SYSTEM 相关===============
        /**
         * 语音识别服务信号
         */
        public final static int TYPE_VOICE_SPC = 0;
        /**
         * push 推送信号
         */
        public static final int TYPE_PUSH = 1;
        /**
         * 框架信号
         */
        public final static int TYPE_FRAMEWORK = 2;
        /**
         * 用户服务信号
         */
        public final static int TYPE_USER = 3;
        /**
         * spc 服务信号
         */
        public final static int TYPE_T_SPC = 4;
        /**
         * settings 服务信号
         */
        public final static int TYPE_T_SETTINGS = 5;
        /**
         * launcher服务信号
         */
        public final static int TYPE_T_LAUNCHER = 6;
        /**
         * etna 信号
         */
        public final static int TYPE_T_ETNA_COREUPDATE = 8;

        /**
         * 语音识别消息信号
         */
        public final static int TYPE_VOICE_SPC_MESSAGE = 20;
        /**
         * 及语第三方引擎服务信号
         */
        public final static int TYPE_VOICE_JINGYU = 10;

        /**
         * 洛基语音信号
         */
        public static final int TYPE_VOICE_ROKID = 9;

        /**
         * rocky 语音信号
         */
        public static final int TYPE_VOICE_ROCKY = 30;
        /**
         * 第三方应用语音信号
         */
        public final static int TYPE_VOICE_THIRD_APP = 25;

        /**
         * 及语第三方引擎服务信号
         */
        public final static int TYPE_T_JINGYU = 12;
        /**
         * 洛基第三方引擎服务信号
         */
        public final static int TYPE_T_ROKID = 11;
        /**
         * ETNA_ROCKY_SOCKET
         */
        public final static int TYPE_ETNA_ROCKY_SOCKET = 15;

        /**
         * 16 is the value translateVoiceCommandType returns for the legacy input 1000.
         */
        public final static int TYPE_ETNA_ROCKY = 16;

        //============[END] SYSTEM 相关===============

        /**
         * 安徒生相关信号
         */
        public static final int TYPE_ETNA_ANDES = 13;

        /**
         * 安徒生相关信号
         */
        public static final int TYPE_T_ANDES = 14;
        /**
         * 遥控器 OTA 信号
         */
        public static final int TYPE_T_CONTROLLER_OTA = 23;
        /**
         * etna push 信号
         */
        public static final int TYPE_ETNA_PUSH = 22;
        /**
         * FM
         */
        public static final int TYPE_T_FM = 24;

        /**
         * 41 sits in a 40–43 block with TYPE_T_CLAIRAUDIENCE_TV (40), TYPE_T_PARKOUR (42) and
         * TYPE_T_LAUNCHER_HOME (43); the block is declared out of numeric order, and none of its
         * values equals another SIGNALTYPE value.
         */
        public static final int TYPE_T_TRIDENT_TV = 41;
        /**
         * 跑酷
         */
        public final static int TYPE_T_PARKOUR = 42;

        /**
         * CLAIRAUDIENCE TV 信号
         */
        public final static int TYPE_T_CLAIRAUDIENCE_TV = 40;

        /**
         * Separate from TYPE_T_LAUNCHER (6); the two kind values are distinct even though both
         * names refer to the launcher.
         */
        public final static int TYPE_T_LAUNCHER_HOME = 43;
    }

    /**
     * Voice result codes 100–103. FRAMEWORK.Acoustics reuses 100, 101 and 103, so a number means
     * one of these only when the signal is known to be a voice result.
     */
    public static class R_VOICE {

        /**
         * 未识别 spc默认的
         */
        public static final int TYPE_VOICE_CODE_SPC_DEFAULT = 100;

        /**
         * spc 错误
         */
        public static final int TYPE_VOICE_CODE_SPC_ERROR = 101;
        /**
         * 语音对话框显示
         */
        public static final int TYPE_VOICE_CODE_SPC_DIALOG_SHOW = 102;
        /**
         * 语音对话框消失
         */
        public static final int TYPE_VOICE_CODE_SPC_DIALOG_DISMISS = 103;
    }


    /**
     * OTA controller commands start at 1, so a zero value matches none of these names.
     */
    public static class T_CONTROLLER_OTA {
        public static final int CONTROLLER_OTA_REMOTE_DISCONNECT = 1;
        public static final int CONTROLLER_OTA_REMOTE_CONNECT = 2;
        public static final int CONTROLLER_OTA_REMOTE_CHECK_UPDATE = 3;

    }


    // FM 信号
    public static class T_FM {
        /**
         * 语音搜索诗词
         */
        public static final int POEM_SEARCH = 1;
    }

    /**
     * Education codes sit at 40001–40003, far above every other group's range, and no other
     * constant in the class uses these numbers.
     */
    public static class T_EDUCATION {
        public static final int QUESTION_ANSWER = 40001; //问题回答标识
        public static final int QUESTION_NEXT= 40002; //下一题回答标识
        public static final int QUESTION_SKILL = 40003; //技能
    }

    /**
     * Written in hex; 0x1 is simply 1, a number many other groups also use, so the value alone
     * does not identify this group.
     */
    public static class ETNA_ROCKY_VOICE {
        /**
         * 洛基功能Id
         */
        public final static int ROCKY_SKILLS = 0x1;
    }

    /**
     * The nested framework groups take separate ranges: DISPLAY 1–99, Acoustics 100–104, AUDIO
     * 201–226, INPUTSOURCE 300–304, SYSTEM 400–463 and 808–824, LED 501–502, BATTERY 701–706,
     * HDMICEC 800–807, Protection 900–901 and MIX 1000–1006. Checked member by member, no value
     * repeats across these groups, so a framework code alone identifies its operation; a new code
     * should keep that property.
     */
    public static class FRAMEWORK {

        /**
         * 梯形及色温混合操作
         */
        public static class MIX {
            /**
             * MIX codes 1000–1006 combine trapezoid and user color temperature operations in one
             * block; here a setter and its getter are consecutive, e.g. 1005 sets and 1006 reads
             * the user color temperature.
             */
            public final static int TYPE_MIX_DO_TRAPEZOID_AUTO_ACCORDING_TO_TYPE = 1000;//调整梯度
            public final static int TYPE_MIX_DO_TRAPEZOID_SHOW_GRAPH_GET = 1001;//获取图形显示
            public final static int TYPE_MIX_DO_TRAPEZOID_SHOW_GRAPH_SET = 1002;//设置图形显示
            public final static int TYPE_MIX_DO_TRAPEZOID_RESET = 1003;//重置梯形
            public final static int TYPE_MIX_DO_TRAPEZOID_DEFAULT = 1004;//默认梯形
            public final static int TYPE_MIX_VIDEO_CONFIG_TEMP_USER_COLOR = 1005;//设置用户色温
            public final static int TYPE_MIX_VIDEO_CONFIG_TEMP_USER_COLOR_GET = 1006;//获取用户色温
        }

        /**
         * LED uses only 501 and 502; 500 is not assigned anywhere inside FRAMEWORK.
         */
        public static class LED {

            public static final int TYPE_LED_BLUE_BREATH_ON = 501; // LED 呼吸灯开
            public static final int TYPE_LED_BLUE_BREATH_OFF = 502; // LED 呼吸灯 关

        }

        /**
         * 保护
         */
        public static class Protection {
            /**
             * 获取眼保护模式
             */
            public static final int TYPE_DEVICE_EYE_PROTECTION_GET = 900;
            /**
             * 设置 眼保护模式
             */
            public static final int TYPE_DEVICE_EYE_PROTECTION_SET = 901;

        }

        /**
         * 输入相关
         */
        public static class INPUTSOURCE {

            /**
             * 输入源参数设置
             */
            public static final int TYPE_DEVICE_INPUTSOURCE_SWITCH = 300; // 输入源开关
            /**
             * Input source codes continue at 301–304 after the switch at 300; 302 asks whether
             * boot-time auto switching is enabled and 303 sets it, so the read is numbered before
             * the write.
             */
            public static final int TYPE_DEVICE_INPUTSOURCE_HDMI_STATUS = 301; // HDMI 状态


            public static final int TYPE_DEVICE_BOOTSTRAP_HDMI_AUTO_SWITCH_IS_ENABLED = 302; //是否启用开机自动切换到对应输入源

            public static final int TYPE_DEVICE_BOOTSTRAP_HDMI_AUTO_SWITCH_ENABLED = 303; //自动切换到对应输入源


            public static final int TYPE_DEVICE_INPUTSOURCE_AV_STATUS = 304; //获取AV状况

        }

        /**
         * CEC 设置
         */
        @Deprecated
        public static class HDMICEC {

            @Deprecated
            public static final int TYPE_DEVICE_CEC_SWITCH_GET = 801; //CEC开关 获取
            /**
             * Pairing is not uniform by number: 800 sets and 801 gets, 802 sets and 803 gets, 804
             * sets and 805 gets, but 806 gets and 807 sets, so a getter's code cannot be derived
             * from its setter's.
             */
            @Deprecated
            public static final int TYPE_DEVICE_CEC_SWITCH_SET = 800; // CEC 开关设置

            @Deprecated
            public static final int TYPE_DEVICE_CEC_ONEKEY_PLAY_SET = 802; //一键播放设置
            @Deprecated
            public static final int TYPE_DEVICE_CEC_ONEKEY_PLAY_GET = 803; // 一键播放开关 获取

            @Deprecated
            public static final int TYPE_DEVICE_CEC_ONEKEY_POWEROFF_SET = 804; // 一键关机设置
            @Deprecated
            public static final int TYPE_DEVICE_CEC_ONEKEY_POWEROFF_GET = 805; // 一键关机设置 获取


            @Deprecated
            public static final int TYPE_DEVICE_CEC_AUTO_CHANGE_LANGUAGE_GET = 806; // 自动切换语言 获取
            @Deprecated
            public static final int TYPE_DEVICE_CEC_AUTO_CHANGE_LANGUAGE_SET = 807; // 自动切换语言 设置
        }

        /**
         * 系统参数设置信号 400 开始
         * <p>
         * <p>
         * 1.屏保相关 2. 关机相关 3.上下左右中（确定）4，恢复出厂设置
         */
        public static class SYSTEM {
            /**
             * SYSTEM codes start at 400 (factory reset, declared below) and run to 463 with gaps
             * at 417–419 and 458–459; the remote speech, wind mode and LAB codes jump to 808–824.
             */
            public static final int TYPE_DEVICE_SCREENSAVER_OPEN = 401; //开启屏保
            public static final int TYPE_DEVICE_SCREENSAVER_CLOSE = 402; // 关闭屏保

            //设备相关
            public static final int TYPE_DEVICE_REBOOT = 403; //重启
            public static final int TYPE_DEVICE_SLEEP = 404; //睡眠
            public static final int TYPE_DEVICE_FACTORY_RESET = 400; //还原出厂设置
            public static final int TYPE_DEVICE_BACK = 405;
            public static final int TYPE_DEVICE_HOME = 406;

            //系统相关
            public static final int TYPE_DEVICE_ROM_UPDATE = 407;
            public static final int TYPE_OPEN_LOUDSPEAK_MODE = 408; // 开启扬声器模式
            public static final int TYPE_OPEN_NORMAL_MODE = 409; // 开启正常模式

            //遥控上下左右确定
            public static final int TYPE_DEVICE_UP = 410;
            /**
             * Navigation keys take 410–416 in the order up, left, right, down, ok, menu, power, so
             * left is 411 and down is 413.
             */
            public static final int TYPE_DEVICE_LEFT = 411;
            public static final int TYPE_DEVICE_RIGHT = 412;
            public static final int TYPE_DEVICE_DOWN = 413;
            public static final int TYPE_DEVICE_OK = 414;
            public static final int TYPE_DEVICE_MENU = 415;
            public static final int TYPE_DEVICE_POWER = 416;

            // 系统参数
            public static final int TYPE_INSTALL_NON_MARKET_APPS = 420; // 未知来源应用安装
            public static final int TYPE_PROJECTOR_APP_UPDATE = 421; // 投影仪应用更新
            public static final int TYPE_SPC_CALLBACK_MODE = 422; // 返回模式
            public static final int TYPE_SYSTEM_SERIAL_NUM_FETCH = 423; //获取序列号
            public static final int TYPE_SYSTEM_DEVICE_NAME= 424; //获取设备名称
            public static final int TYPE_DEVICE_SCREENSAVER_TIME_SET = 425; //屏保时间
            public static final int TYPE_SYSTEM_APP_AUTO_UPDATE_SET = 426; //应用的自动更新
            public static final int TYPE_SYSTEM_SCREEN_SAVER_STARTUP_TIME = 427; //屏保启动时间
            public static final int TYPE_SYSTEM_FIND_CONTROLLER = 428; //查找遥控器
            public static final int TYPE_SYSTEM_MODE_BLUETOOTH_SPEAKER = 429; //关闭或打开蓝牙音箱模式
            public static final int TYPE_SYSTEM_INDICATOR_LIGHT_STATE_SET = 430; //设置指示灯状态
            public static final int TYPE_SYSTEM_INDICATOR_LIGHT_STATE_GET = 431; //获取指示灯状态
            public static final int TYPE_DEVICE_OPEN_PROJECTION_MANAGER= 432; //开启投影管理界面
            public static final int TYPE_DEVICE_EXIT= 433; //退出
            public static final int TYPE_DEVICE_GET_APP_PROCESS_LIMIT=434;//获取投影仪应用限制条件
            public static final int TYPE_DEVICE_SET_APP_PROCESS_LIMIT=435;//保存应用限制条件
            public static final int TYPE_DEVICE_GET_REMOTECONTROL_MANUFACTOR=436;//获取遥控器生产数据
            public static final int TYPE_DEVICE_GET_DEVICE_INFO=437;//获取设备信息

            /**
             * Intelligent compensation appears under three codes that are not consecutive: 438,
             * 439 and, further down, 450 (ENABLE).
             */
            public static final int TYPE_DEVICE_INTELLIGENT_COMPENSATION_SET=438;//智能补偿开关
            public static final int TYPE_DEVICE_INTELLIGENT_COMPENSATION_GET=439;//智能补偿开关

            /**
             * Screenshot codes: 440 reads the switch, 441 sets it and 442 runs the screenshot
             * action itself.
             */
            public static final int TYPE_DEVICE_SCREENSHOT_GET= 440; //截屏开关获取
            public static final int TYPE_DEVICE_SCREENSHOT_SET= 441; //截屏开关设置
            public static final int TYPE_DEVICE_SCREENSHOT_ACTION= 442; //截屏业务

            public static final int TYPE_DEVICE_REMOTE_CONTROL_GET= 443; //遥控器出厂获取
            public static final int TYPE_DEVICE_REMOTE_CONTROL_SET= 444; //遥控器出厂设置

            /**
             * Fan speed set/get is 445/446, while fan (wind) mode set/get sits far away at 820/821
             * in the speech block.
             */
            public static final int TYPE_FAN_SPEED_SET = 445; //设置风扇档位
            public static final int TYPE_FAN_SPEED_GET = 446; //获取风扇档位

            public static final int TYPE_SYSTEM_PROCESS_LIMIT_LIST_UPDATE = 447; //updatelist

            public static final int TYPE_DEVICE_SYSTEM_LANGUAGE_SET = 448; //设置系统语言
            public static final int TYPE_DEVICE_SYSTEM_LANGUAGE_GET = 449; //获取系统语言

            public static final int TYPE_DEVICE_INTELLIGENT_COMPENSATION_ENABLE = 450;

            public static final int TYPE_DEVICE_HORIZONTAL_ALIGNMENT = 451; //水平对齐

            public static final int TYPE_DEVICE_CANCEL_TIMER_TURNOFF = 452; //取消关机


            public static final int TYPE_DEVICE_SWITCH_THEME = 453; //切换主题

            public static final int TYPE_DEVICE_OPEN_NETWORK_SHARE = 454; // 网络共享

            public static final int TYPE_DEVICE_HORIZONTAL_ALIGNMENT_SHOW = 455; //展示水平对齐ui

            public static final int TYPE_DEVICE_COVER_PROTECT_GET = 456; //遮挡保护 获取
            public static final int TYPE_DEVICE_COVER_PROTECT_SET= 457; //遮挡保护 设置


            /**
             * After 457 the numbering skips to 460; 463 is the highest SYSTEM code below the 800s.
             */
            public static final int TYPE_SYSTEM_OPEN_TASK_MANAGER = 460; //open task manager
            public static final int TYPE_SYSTEM_CLEAR_LIST = 461; //clear list
            public static final int TYPE_SYSTEM_CLEAR_TASKS = 462; //clear tasks
            public static final int TYPE_SYSTEM_MOUNT_ISO = 463; // 挂载 ISO

            /**
             * 遥控器语音相关
             */
            public static final int TYPE_DEVICE_REMOTE_SPEECH_TOGGLE_GET = 808;
            /**
             * Remote speech codes 808–824 continue directly after HDMICEC's 800–807, so the two
             * blocks share no value; 808/809 read and set the toggle, while 812/813 are dedicated
             * on and off setters.
             */
            public static final int TYPE_DEVICE_REMOTE_SPEECH_TOGGLE_SET = 809;

            public static final int TYPE_DEVICE_REMOTE_SPEECH_UNDISTRUB_GET = 810;
            public static final int TYPE_DEVICE_REMOTE_SPEECH_UNDISTRUB_SET= 811;

            public static final int TYPE_DEVICE_REMOTE_SPEECH_TOGGLE_SET_ON = 812;
            public static final int TYPE_DEVICE_REMOTE_SPEECH_TOGGLE_SET_OFF= 813;

            /**
             * High and low sensitivity have their own codes (814, 815) besides the generic
             * sensitivity read/set at 816/817.
             */
            public static final int TYPE_DEVICE_REMOTE_SPEECH_SENSITIVITY_SET_HIGH = 814;
            public static final int TYPE_DEVICE_REMOTE_SPEECH_SENSITIVITY_SET_LOW= 815;


            public static final int TYPE_DEVICE_REMOTE_SPEECH_SNESITIVITY_GET = 816;
            public static final int TYPE_DEVICE_REMOTE_SPEECH_SENSITIVITY_SET = 817;

            public static final int TYPE_DEVICE_REMOTE_SPEECH_WAKEUPCLOSE_SCOPE_GET = 818;
            public static final int TYPE_DEVICE_REMOTE_SPEECH_WAKEUPCLOSE_SCOPE_SET= 819;

            /**
             * Wind mode 820/821 and LAB data 822–824 share this block with the speech codes, so a
             * new code here needs 825 or above.
             */
            public static final int TYPE_DEVICE_SYSTEM_WIND_MODE_SET = 820; //设置风扇模式
            public static final int TYPE_DEVICE_SYSTEM_WIND_MODE_GET= 821; //获取风扇模式

            public static final int TYPE_DEVICE_SYSTEM_LAB_STR_FINISHED_GET = 822; //提交数据
            public static final int TYPE_DEVICE_SYSTEM_LAB_STR_GET= 823; //获取LAB数据
            public static final int TYPE_DEVICE_SYSTEM_LAB_STR_SET= 824; //设置LAB数据
        }

        /**
         * 电池相关
         */
        public static class BATTERY {

            /**
             * Battery codes 701–706: 701 sets and 702 reads the percentage, 703 and 704 pair for
             * power saving, and 705 and 706 stand alone for power and charging state.
             */
            public static final int TYPE_DEVICE_BATTERY_PERCENTAGE = 701; // 电池电量百分比设置
            public static final int TYPE_DEVICE_BATTERY_PERCENTAGE_GET = 702; // 电池电量百分比获取
            public static final int TYPE_DEVICE_BATTERY_POWER_SAVING_MODE = 703; // 省电模式
            public static final int TYPE_DEVICE_BATTERY_POWER_SAVING_MODE_GET = 704; // 省电模式 GET 设置
            public static final int TYPE_DEVICE_BATTERY_POWER = 705; // 电池电量
            public static final int TYPE_DEVICE_BATTERY_CHARTING_STATE = 706; // 充电状态

        }


        /**
         * 声学相关
         */
        public static class Acoustics {
            /**
             * 智能音频模式
             */
            @Deprecated
            public static final int TYPE_DEVICE_ACOUSITICS_INTELLIGENT = 100;
            /**
             * Acoustics uses 100, 101, 103 and 104 with 102 unassigned; only 100 is deprecated.
             */
            public static final int TYPE_DEVICE_SET_ACOUSITICS_MODE = 101; // 设置声学模式
            public static final int TYPE_DEVICE_SET_AUDIOMODE_AUTO_PLAY= 103;//设置音频模式自动播放
            public static final int TYPE_DEVICE_GET_AUDIOMODE_AUTO_PLAY= 104;//获取音频模式自动播放

        }

        public static class AUDIO {
            /**
             * 获取虚拟环绕声
             */
            public static final int TYPE_DEVICE_VOICE_VIRUAL_SURROUND_GET = 203;
            /**
             * 开机或其他打开的音乐
             */
            public static final int TYPE_DEVICE_BOOT_MUSIC = 205;
            /**
             * 获取开机音乐状态
             */
            public static final int TYPE_DEVICE_BOOT_MUSIC_STATE = 208;

            //============[BEGIN] android 音量系统相关 ===============

            /**
             * 获取当前的音量大小
             */
            public static final int TYPE_DEVICE_VOICE_CURRENT_VOLUME = 210;


            /**
             * Key sound switch is 206 but its getter is 212, and output source is 207 with getter
             * 211; getters in AUDIO are not always the setter plus one.
             */
            public static final int TYPE_DEVICE_KEY_SOUND_SWITCH = 206; // 按键声音
            public static final int TYPE_DEVICE_KEY_SOUND_SWITCH_GET = 212; // 按键声音

            public static final int TYPE_DEVICE_VOICE_OUTPUT_SOURCE = 207; // 音声输出模式
            public static final int TYPE_DEVICE_OUTPUT_SOURCE_MODE_GET = 211; // 音声输出模式 GET


            //============[END] android 音量系统相关 ===============
            //音量调节
            public static final int TYPE_DEVICE_VOICE_ADJUST = 204;

            /**
             * 杜比及数字音效
             */
            @Deprecated
            public static final int TYPE_DEVICE_DOLBY_VOICE_SET =213;
            @Deprecated
            public static final int TYPE_DEVICE_DOLBY_VOICE_GET = 214;
            /**
             * Digital voice 215/216 and DTS 217/218 carry no deprecation, unlike the Dolby pair
             * 213/214 just above.
             */
            public static final int TYPE_DEVICE_DIGITAL_VOICE_SET = 215;
            public static final int TYPE_DEVICE_DIGITAL_VOICE_GET= 216;

            /**
             * DTS
             */
            public static final int TYPE_DEVICE_DTS_VOICE_SET = 217;
            public static final int TYPE_DEVICE_DTS_VOICE_GET = 218;


            /**
             * 设置功放音效
             */
            public static final int TYPE_DEVICE_AMPLIFLER_TONE = 202;
            /**
             * 弃用声音模式修改设置
             */
            @Deprecated
            public static final int TYPE_DEVICE_ACOUSITICS_MODE = 201;

            /**
             * 是否静音 静音按键
             */
            @Deprecated
            public static final int TYPE_DEVICE_VOICE_MUTE = 209;

            //闹钟相关
            /**
             * 闹钟开关
             */

            public static final int TYPE_DEVICE_ALARM_SWITCH = 219;
            /**
             * Alarm codes run 219–222 but are declared out of order: 219 switch, 220 mute query,
             * 221 adjust volume, 222 read volume.
             */
            public static final int TYPE_DEVICE_ADJUST_ALARM_VOLUME = 221; //调节闹钟音量
            public static final int TYPE_DEVICE_IS_ALARM_MUTE = 220; //当前是否是静音
            public static final int TYPE_DEVICE_GET_ALARM_VOLUME = 222; //获取当前闹钟音量信息

            //音频模式处理相关
            public static final int TYPE_DEVICE_SET_VOICE_MODE = 223; //设置当前音频模式
            /**
             * Voice mode and equalizer close the AUDIO block at 223–226; every value from 201 to
             * 226 is now taken once, so a new AUDIO code needs 227 or above.
             */
            public static final int TYPE_DEVICE_GET_VOICE_MODE = 224; //获取当前音频模式
            public static final int TYPE_DEVICE_SET_EQUALIZER = 225; //设置当前均衡调试参数
            public static final int TYPE_DEVICE_GET_EQUALIZER = 226; //获取当前均衡调试参数





        }


        /**
         * 显示相关设置 setting
         */
        public static class DISPLAY {

            // 自动 对焦
            public static final int TYPE_DEVICE_FOCUS_AUTO = 1; // 自动对焦

            // 手动调节对焦
            public static final int TYPE_DEVICE_FOCUS_MANUAL = 2; // 手动对焦

            // 3D开关设置
            public static final int TYPE_DEVICE_3_DIMENS = 11; // 3D
            /**
             * 12 is deprecated; 62 is the non-deprecated code for reading 3D status.
             */
            @Deprecated
            public static final int TYPE_DEVICE_3_DIMENS_GET = 12; // 获取3D是否开启

            public static final int TYPE_DEVICE_3_DIMENS_GET_STATUS = 62; // 获取3D开启状态


            // 画面种类
            public static final int TYPE_DEVICE_PROJECT_MODE = 5; // 投影方向

            //亮度设置
            @Deprecated
            public static final int TYPE_DEVICE_STEPLESSZOOM = 4; // 无极变焦
            @Deprecated
            public static final int TYPE_DEVICE_BRIGHTNESS_ADJUST = 13; // 亮度调节
            /**
             * Brightness mode set is 3 and its getter is 9, not adjacent.
             */
            public static final int TYPE_DEVICE_BRIGHTNESS_MODE = 3; // 亮度模式设置
            public static final int TYPE_DEVICE_BRIGHTNESS_MODE_GET = 9; // 亮度模式获取
            public static final int TYPE_DEVICE_BRIGHTNESS_PERFORMANCE = 76; // 亮度效能

            //======== 视频设置
            public static final int TYPE_DEVICE_VIDEO_STANDARD = 78; //视频标准模式
            /**
             * Video modes are numbered soft 77, standard 78, bright 79, user 80, though standard
             * is declared first.
             */
            public static final int TYPE_DEVICE_VIDEO_SOFT = 77; //视频柔和模式
            public static final int TYPE_DEVICE_VIDEO_BRIGHT = 79; //视频明亮模式
            public static final int TYPE_DEVICE_VIDEO_USER = 80; //视频用户模式
            //color Temp
            public static final int TYPE_DEVICE_COLOR_TEMP_SET = 95; //设置当前色彩风格
            public static final int TYPE_DEVICE_COLOR_TEMP_GET = 96; //获取当前色彩风格
            public static final int TYPE_DEVICE_NOISE_REDUCTION_SET = 97; //设置数字降噪
            public static final int TYPE_DEVICE_NOISE_REDUCTION_GET = 98; //获取数字降噪
            public static final int TYPE_DEVICE_RESET_ALL_PICTURE_SETTING = 99; //重置图片设置

            //======= format
            public static final int TYPE_DEVICE_GET_OUTPUT_TITLE = 61; //当前输出格式设置

            //======= SenSitive
            public static final int TYPE_DEVICE_SENSITIVE_AUTOMATIC_CORRECTION_PRIORITY_SET = 89; //设置梯形校正优先级
            /**
             * 89–94 come in set/get pairs with the setter on the odd number: priority 89/90, focus
             * picture 91/92, trapezoidal correction 93/94.
             */
            public static final int TYPE_DEVICE_SENSITIVE_AUTOMATIC_CORRECTION_PRIORITY_GET = 90; //获取梯形校正优先级
            public static final int TYPE_DEVICE_SHOW_FOCUS_PICTURE_SET = 91; //设置显示对焦图
            public static final int TYPE_DEVICE_SHOW_FOCUS_PICTURE_GET = 92;
            public static final int TYPE_DEVICE_TRAPEZOIDAL_CORRECTION_SET = 93; //设置梯形校正
            public static final int TYPE_DEVICE_TRAPEZOIDAL_CORRECTION_GET = 94; //获取梯形校正模式


            //无极变焦
            @Deprecated
            public static final int TYPE_DEVICE_STEPLESSZOOM_GET = 14; // 获取无极变焦
            /**
             * Video config set is 8 and get is 10, because 9 is already the brightness mode
             * getter.
             */
            public static final int TYPE_DEVICE_VIDEO_CONFIG = 8; // 视频(图像) 配置
            public static final int TYPE_DEVICE_VIDEO_CONFIG_GET = 10; // 视频(图像) 配置获取
            public static final int TYPE_DEVICE_STEPLESSZOOM_CUSTOM_ADJUST = 15; // 无极变焦调节
            @Deprecated
            public static final int TYPE_DEVICE_STEPLESSZOOM_RESET = 16; // 无极变焦复位


            @Deprecated
            public final static int TYPE_DEVICE_AUTOFOCUS_AND_AUTOTRAPEZOIDAL = 17; //自动对焦和自动梯形

            //正投模式
            public final static int TYPE_DEVICE_FORMAL_ORTHOGRAPHIC = 18; //正装正投
            /**
             * Projection orientation codes 18–21 pair each mount (formal or hoist) with each
             * direction (orthographic or rear).
             */
            public final static int TYPE_DEVICE_HOIST_ORTHOGRAPHIC = 19; //吊装正投


            //背投模式
            public final static int TYPE_DEVICE_FORMAL_REAR = 20; //正装背投
            public final static int TYPE_DEVICE_HOIST_REAR = 21; //吊装背投

            /**
             * Brightness levels are three separate commands, 22–24, rather than one command
             * carrying a level.
             */
            public static final int TYPE_DEVICE_HIGH_BRIGHT = 22; // 高亮度
            public static final int TYPE_DEVICE_STANDARD = 23; // 标准 亮度
            public static final int TYPE_DEVICE_LOW = 24; // 低亮度


            @Deprecated
            public static final int TYPE_DEVICE_PROJECT_MODE_QUERY = 25; //查询投影模式
            @Deprecated
            public static final int TYPE_DEVICE_STEPLESSZOOM_PERCENT_GET = 26; //无极变焦百分比
            public static final int TYPE_DEVICE_STEPLESSZOOM_GLOBAL_VALUE = 27; //无极变焦全局参数

            //焦距相关
            public static final int TYPE_DEVICE_FOCUS_AUTO_STATUS_GET = 28; // 自动对焦状态


            /**
             * 29 fetches the projection mode; the older query code 25 is deprecated.
             */
            public static final int TYPE_DEVICE_PROJECT_MODE_FETCH = 29; //获取投影模式

            public static final int TYPE_DEVICE_PROJECT_SCALE_SAVE = 30; //保存当前比例
            public static final int TYPE_DEVICE_TRAPEZOIDAL_SAVE = 31; //保存梯形参数
            public static final int TYPE_DEVICE_TRAPEZOIDAL_MAX_VALUE_FETCH = 32; //获取最大参数值
            public static final int TYPE_DEVICE_TRAPEZOIDAL_MAX_REDUC_VALUE_FETCH = 33; //获取最大减值


            public static final int TYPE_DEVICE_TRAPEZOIDAL_AUTO_STATUS = 34; //获取自动梯形状态

            /**
             * Trapezoidal parameter operations span 30–38, while the plain manual and auto mode
             * switches stay at 6 and 7.
             */
            public static final int TYPE_DEVICE_TRAPEZOIDAL_VALUES = 35; //梯形参数
            public static final int TYPE_DEVICE_TRAPeZOIDAL_POSITION_MANAUAL = 36; //手动梯形参数提交
            public static final int TYPE_DEVICE_TRAPEZOIDAL_SWITCH_MODE = 37; //切换模式
            public static final int TYPE_DEVICE_TRAPEZOIDAL_POSITIVE_MANAUAL_VALUE = 38; //手动梯形数值
            public static final int TYPE_DEVICE_RUNNING_AUTO_FOCUS = 39; //执行自动对焦

            //梯形设计手动自动
            public static final int TYPE_DEVICE_TRAPEZOIDAL_MANUAL = 6; // 梯形手动模式
            public static final int TYPE_DEVICE_TRAPEZOIDAL_AUTO = 7; // 梯形自动模式
            //============[BEGIN] 画面设置相关===============

            //屏显宽高比例
            public static final int TYPE_DEVICE_VIDEO_CONFIG_DEGREE = 40; //设置铺满或者无极变焦
            /**
             * Screen setting pairs 40–49 are consecutive with the setter first: 40/41, 42/43,
             * 44/45, 46/47, 48/49.
             */
            public static final int TYPE_DEVICE_VIDEO_CONFIG_DEGREE_GET = 41; //获取铺满或者无极变焦


            /**
             * 屏显比例
             */
            public static final int TYPE_DEVICE_SCREEN_ZOOM = 42; //设置屏显比例
            public static final int TYPE_DEVICE_SCREEN_ZOOM_GET = 43; //获取屏显比例


            /**
             * HDMI 自适应
             */
            public static final int TYPE_DEVICE_HDMI_SELF_ADAPTION_SET = 44; //hdmi自适应
            public static final int TYPE_DEVICE_HDMI_SELF_ADAPTION_GET = 45; //hdmi 自适应

            /**
             * HDMI 输出分辨率
             */
            public static final int TYPE_DEVICE_OUTPUT_MODE_SET = 46; //输出分辨率
            public static final int TYPE_DEVICE_OUTPUT_MODE_GET = 47; //hdmi 输出分辨率

            public static final int TYPE_DEVICE_AUTO_BEST_RESOLUTION_SET= 48; //自动分辨率

            public static final int TYPE_DEVICE_AUTO_BEST_RESOLUTION_GET= 49; //自动分辨率



            //============[END] 画面设置相关===============



            //============[BEGIN] 画质设置相关===============

            /**
             * 色彩模式设置
             */
            @Deprecated
            public static final int TYPE_DEVICE_COLOR_DEPTH_SET = 50; //色彩模式设置
            /**
             * Color depth 50/51 and Dolby vision 52/53 are deprecated; color attribute 54/55 stays
             * active, and 67 reads the supported attributes.
             */
            @Deprecated
            public static final int TYPE_DEVICE_COLOR_DEPTH_GET = 51; //色彩模式设置

            /**
             * 杜比视界相关
             */
            @Deprecated
            public static final int TYPE_DEVICE_DOLBY_VISION_SET = 52; //杜比视界设置
            @Deprecated
            public static final int TYPE_DEVICE_DOLBY_VISION_GET = 53; //杜比视界获取


            /**
             * 六边色矫正
             */
            public static final int TYPE_DEVICE_COLOR_ATTRIBUTE_SET = 54; //六边色矫正
            public static final int TYPE_DEVICE_COLOR_ATTRIBUTE_GET = 55; //六边色矫正


            /**
             * 屏幕移动
             */
            @Deprecated
            public static final int TYPE_DEVICE_SCREEN_MOVE = 56; //屏幕移动
            @Deprecated
            public static final int TYPE_DEVICE_SCREEN_POSITION_GET = 57; //获取屏幕位置


            /**
             * HDR
             */
            public static final int TYPE_DEVICE_IS_HDMI_MODE = 58; //获取hdmi 源
            /**
             * 58 asks whether the source is HDMI, then 59 gets and 60 sets HDR; the HDR level pair
             * is separate at 87 (get) and 88 (set).
             */
            public static final int TYPE_DEVICE_GET_HDR = 59; //获取HDR
            public static final int TYPE_DEVICE_SET_HDR = 60; //设置HDR


            /**
             * 无极调光开启和获取
             */
            public final static int TYPE_DEVICE_GET_BRIGHT_STEPLESS = 64; //获取无极调光
            /**
             * From 63 the setter takes the lower number: stepless brightness 63 set/64 get, MEMC
             * 65 set/66 get; the new trapezoidal and instance focus pairs put get first (70/71,
             * 72/73), and depth autofocus flips again (74 set, 75 get).
             */
            public final static int TYPE_DEVICE_SET_BRIGHT_STEPLESS = 63; //设置无极调光


            /**
             * 运动补偿
             */
            public final static int TYPE_DEVICE_MEMC_GET = 66; //获取运动补偿
            public final static int TYPE_DEVICE_MEMC_SET = 65; //设置运动补偿


            /**
             * 六边色矫正
             */
            public final static int TYPE_DEVICE_SUPPORT_COLOR_ATTRIBUTES_GET = 67; //获取支持的色彩属性


            /**
             * 无感对焦
             */
            @Deprecated
            public final static int TYPE_DEVICE_GET_SENSELESS_FOCUS = 68; //获取无感对焦
            @Deprecated
            public final static int TYPE_DEVICE_SET_SENSELESS_FOCUS = 69; //设置无感对焦


            //新的梯形矫正
            public final static int TYPE_DEVICE_GET_INSTANCE_TRAPEZOIDAL = 70; //新的梯形梯形校正
            public final static int TYPE_DEVICE_SET_INSTANCE_TRAPEZOIDAL = 71; //新的梯形梯形校正
            public final static int TYPE_DEVICE_GET_INSTANCE_FOCUS = 72; //获取即时对焦
            public final static int TYPE_DEVICE_SET_INSTANCE_FOCUS = 73; //设置即时对焦


            public static final int TYPE_DEVICE_GET_DEPTH_AUTO_FOCUS=75;//获取深度自动对焦
            public static final int TYPE_DEVICE_SET_DEPTH_AUTO_FOCUS=74;//设置深度自动对焦


            /**
             * 81–86 are one-shot open/close commands for instance focus, depth focus and
             * screen-off, separate from the get/set pairs above.
             */
            public static final int TYPE_DEVICE_OPEN_INSTANCE_FOCUS=81;//开启即时对焦
            public static final int TYPE_DEVICE_CLOSE_INSTANCE_FOCUS=82;//关闭即时对焦
            public static final int TYPE_DEVICE_OPEN_DEPTH_FOCUS=83;//开启深度对焦
            public static final int TYPE_DEVICE_CLOSE_DEPTH_FOCUS=84;//关闭深度对焦
            public static final int TYPE_DEVICE_EXTINGUISHSCREEN=85;//熄屏
            public static final int TYPE_DEVICE_CANCEL_EXTINGUISHSCREEN=86;//取消熄屏



            public static final int TYPE_DEVICE_GET_HDR_LEVEL=87;
            /**
             * With 88 assigned, DISPLAY uses every value from 1 to 99 exactly once, so no free
             * code remains below 100, where Acoustics begins.
             */
            public static final int TYPE_DEVICE_SET_HDR_LEVEL=88;

            //============[END] 画质设置相关===============


        }

    }

    /**
     * ETNA andes 相关
     */
    public static class ETNA_ANDES {
        /**
         * 发送给 andes 的信号
         */
        public static class TO_ANDES {
            //投影仪开关和投影仪仪器状态管理
            public final static int PROJECTOR_STATUS_CHANGE = 1500;
            /**
             * 1500 and 1501 share their names with T_ANDES.PROJECTOR_STATUS_CHANGE (1) and
             * PROJECTOR_APP_STATUS_CHANGE (3) but not their numbers, so the enclosing class
             * decides which value is sent.
             */
            public final static int PROJECTOR_APP_STATUS_CHANGE = 1501;

        }

        /**
         * 广域网操作
         */
        public static class WAN {

            /**
             * GET_INSTALLED_APP is 500 under WAN and 2 under LAN, so a sender must take it from
             * the class matching its path.
             */
            public final static int GET_INSTALLED_APP = 500; //获取安装应用
            public final static int SCREENSHOT_AND_UPLOAD = 502; //获取截屏数据并上传

            /**
             * WAN codes use only the even numbers 500, 502 and 504.
             */
            public final static int GET_PROJECTOR_STATUS = 504;

        }

        /**
         * 双端操作
         */
        public static class BOTH {

            /**
             * BOTH codes 1001–1003 stay clear of WAN (500s), LAN (1–2) and TO_ANDES (1500s), so no
             * two ETNA_ANDES groups share a value.
             */
            public final static int OPEN_APP = 1001; //打开应用
            public final static int CHANGE_PROJECTOR_MODE = 1002; //切换投影模式
            public final static int GET_DEVICE_INFO = 1003; //获取设备信息

        }



        /**
         * 局域网操作
         */
        public static class LAN {

            public final static int UPLOAD_DEVICE_IP_INFO = 1; //上传设备ip信息
            public final static int GET_INSTALLED_APP = 2; //获取安装应用
        }
    }

    /**
     * ETNA 核心更新相关
     */
    public static class T_ETNA {
        /**
         * Core update codes 1–8 are consecutive in declaration order.
         */
        public final static int TYPE_SHOW_COREUPDATE_DETAIL = 1;
        public final static int TYPE_GET_COREUPDATE_DOWNLOAD_INFO = 2;
        public final static int TYPE_INSTALL_COREUPDATE = 3;
        public final static int TYPE_START_COREUPDATE_DOWNLOAD = 4;
        public final static int TYPE_SHOW_COREUPDATE_COMPLETE_WINDOW = 5;
        public final static int TYPE_LAUNCHER_UPDATE = 6;
        public final static int TYPE_CLICK_UPDATE_AFTER_SHUTDOWN = 7;

        public final static int TYPE_UPDATE_MESSAGE = 8; //更新业务
    }

    /**
     * rocky socket 通道
     */
    public static class ETNA_ROCKY_SOCKETS {

        public static class LAN {
            /**
             * Hex literals 0x1 and 0x2 equal 1 and 2.
             */
            public static final int ROCKY_SERVER_UPDATE = 0x1;
            public static final int ROCKY_SERVER_FETCH = 0x2;
        }
    }


    /**
     * 安徒生通道
     */
    public static class T_ANDES {
        /**
         * T_ANDES values 0x1–0x4 are 1–4 and follow declaration order.
         */
        public static final int PROJECTOR_STATUS_CHANGE = 0x1;
        /**
         * 通知遥控器主页面切换
         */
        public static final int NOTIFY_REMOTE_CONTROL_CHANGE = 0x2;
        /**
         * 投影仪应用状态发生改变
         */
        public static final int PROJECTOR_APP_STATUS_CHANGE = 0x3;
        /**
         * 发送信息给遥控端
         */
        public static final int SEND_MESSAGE_TO_REMOTE = 0x4;
    }

    /**
     * Settings codes cover 1–43 plus 50, each used once; 42 is declared after 50, and the nested
     * B2 group uses 100–102.
     */
    public static class T_SETTINGS {

        public static final int TYPE_SETTINGS_OPEN = 1;
        public static final int TYPE_NET_SETTINGS_OPEN = 2;
        public static final int TYPE_TRAPEZOIDAL_SETTINGS_OPEN = 3;
        public static final int TYPE_MANUAL_FOCUS_OPEN = 4;
        public static final int TYPE_ABOUT_OPEN = 5;
        public static final int TYPE_BLUETOOTH_OPEN = 6;
        public static final int TYPE_VOICE_SETTINGS_OPEN = 7;
        public static final int TYPE_AREA_TIME_SETTINGS = 8; // 地域和时间
        public static final int TYPE_SCREEN_SCALE_SETTINGS = 9; // 画面比例
        public static final int TYPE_RESTORE_FACTORY_SETTINGS = 10; // 恢复出厂设置
        public static final int TYPE_CORE_UPDATE = 11; // 系统更新
        public static final int TYPE_SYSTEM_UPDATE = 12; // 新版本升级菜单

        public static final int TYPE_TRAPEZOIDAL_AUTO_SETTINGS_OPEN = 13; // 自动梯形校正菜单
        public static final int TYPE_BRIGHTNESS_MODE_SETTINGS = 14; // 亮度模式
        public static final int TYPE_SCREEN_SAVER_SETTINGS = 15; // 屏保设置
        public static final int TYPE_SCREEN_SETTINGS = 16; // 画面设置
        public static final int TYPE_SCREEN_RESOLUTION_SETTINGS = 17; // 分辨率设置
        public static final int TYPE_OPEN_3D = 18; // 3D 开关
        public static final int TYPE_OPEN_DEVICE_KEY_SOUND = 19; // 打开按键声音
        public static final int TYPE_CLOSE_DEVICE_KEY_SOUND = 20; // 关闭按键声音
        /**
         * Boot music open is 21 and close is 22, although close is declared first; go by the
         * number, not the position.
         */
        public static final int TYPE_CLOSE_DEVICE_BOOT_MUSIC = 22; // 关闭开机音乐
        public static final int TYPE_OPEN_DEVICE_BOOT_MUSIC = 21; // 开启开机音乐
        public static final int TYPE_OPEN_DEVICE_AMPLIFLER_TONE = 23; // 开启功放音效
        public static final int TYPE_CLOSE_DEVICE_AMPLIFLER_TONE = 24; // 关闭功放音效
        public static final int TYPE_OPEN_LAUNCHER_UPDATE_INFO = 25; // 开启桌面版本更新提醒

        public static final int TYPE_GRAPHICS_SETTING_ON = 26; // 开启图像设置界面

        /**
         * 27 here and T_LAUNCHER.TYPE_UPDATE_REMOTE_CONTROL_OTA (65) share a name but differ in
         * number, because each belongs to a different signal kind.
         */
        public static final int TYPE_UPDATE_REMOTE_CONTROL_OTA = 27; //更新遥控器更新
        public static final int TYPE_SET_SCREEN_SAVER_SUCCESS = 28; //设置屏保成功
        public static final int TYPE_REMOVE_DUST = 29; //除尘

        /**
         * 音声输出源头变更
         */
        public static final int TYPE_SOURCE_EARPHONE_STATE_CHANGE = 30; //音声输出源头变更


        /**
         * 语音输出设置
         */
        public static final int TYPE_VOICE_OUTPUT_SETTINGS = 31;
        /**
         * 开启热点
         */
        public final static int TYPE_OPEN_HOT_SPOT_WIFI = 32;
        /**
         * 关闭热点
         */
        public final static int TYPE_CLOSE_HOT_SPOT_WIFI = 33;

        /**
         * 远程遥控器校验升级指令，本地升级指令
         */
        public final static int TYPE_NOTIFY_REMOTE_CONTROL_OTA_LOCAL_VER_UPDATE = 34; //遥控器本地更新内容
        /**
         * 34 and 35 keep local and server version content apart for the remote control OTA.
         */
        public final static int TYPE_NOTIFY_REMOTE_CONTROL_OTA_SERVER_VER_UPDATE = 35; //遥控器服务器更新内容


        /**
         * 语音唤醒开关
         */
        public final static int TYPE_REMOTE_VOICE_WAKEUP_ON = 36; //语音唤醒开关
        /**
         * Wakeup on/off is 36/37 here, while SPC uses 21/22 and FRAMEWORK.SYSTEM uses 812/813 for
         * similarly named commands; convert between groups through the names, never by copying a
         * number.
         */
        public final static int TYPE_REMOTE_VOICE_WAKEUP_OFF = 37; //语音唤醒开关


        /**
         * 语音识别灵敏度
         */
        public final static int TYPE_REMOTE_SPEECH_SENSITIVITY_SET_HIGH= 38; //语音唤醒灵敏度
        /**
         * Sensitivity high/low is 38/39 here and 23/24 in SPC.
         */
        public final static int TYPE_REMOTE_SPEECH_SENSITIVITY_SET_LOW = 39; //语音唤醒灵敏度

        /**
         * 蓝牙遥控器连接成功
         */
        public final static int TYPE_BLUETOOTH_CONTROLLER_CONNECT_SUCCESS = 40;


        /**
         * 音效设置
         */
        public final static int TYPE_VOICE_SOUND_EFFECT_SETTINGS = 41; //音效设置

        /**
         * 43 ends the consecutive run; 44–49 are unassigned and 50 belongs to TYPE_DREAM_AI.
         */
        public final static int TYPE_DALSARIA_LAB_SETTINGS = 43; //实验室设置



        public static final int TYPE_DREAM_AI= 50;

        /**
         * 语音输出变更
         */
        public final static int TYPE_VOICE_OUTPUT_CHANGED = 42; //语音输出变更

        /**
         * B2 codes 100–102 lie above every outer T_SETTINGS value (the highest being 50), so a B2
         * code and a plain settings code never collide.
         */
        public static class B2 {
            public static final int TYPE_B2_VOICE_SETTINGS = 100; // 语音设置
            public static final int TYPE_B2_DISPLAY_SETTINGS = 101; // 画面设置
            public static final int TYPE_B2_CEC_SETTINGS = 102; // cec 设置
        }
    }

    /**
     * SPC fills 0–27 with each value used once, interleaving mode values (NEAR 0, FAR 1, BLUETOOTH
     * 9) with command codes, so no number between 0 and 27 is free.
     */
    public static class SPC {
        /**
         * Record end (4) is numbered above start (3), and trigger off (6) above on (5); the higher
         * value is declared first in each pair.
         */
        public final static int SPC_END_RECORD = 4; //UI录制结束
        public final static int SPC_START_RECORD = 3; //UI录制开始
        public final static int SPC_CLOSE_VOICE_POP_WINDOW = 2; //语音识别关闭
        public final static int SPC_TRIGGER_OFF = 6; //ACTION MODE
        public final static int SPC_TRIGGER_ON = 5; //Voice Mode
        public final static int SPC_TRIGGER_MODE_CHANGE_ON = 7; //MODE TRIGGER ROKID
        public final static int SPC_TRIGGER_MODE_CHANGE_OFF = 8; //MODE TRIGGER SPC

        public final static int SPC_MODE_NEAR = 0; //近模式
        public final static int SPC_MODE_FAR = 1;
        public final static int SPC_MODE_BLUETOOTH = 9;

        public final static int SPC_8008_READY = 10; //8008业务
        public final static int SPC_LOCATION = 11; //定位
        public final static int SPC_TTS_ONLY = 12; //只有TTS
        public final static int SPC_NEW_ROUND_DIALOG_ONLY = 13; //新的一个会话,TTS和首页展示内容

        public final static int SPC_TTS_NEW_ROUND_DIALOG = 14; //新的一个会话,并且,展示首页

        public final static int SPC_CONNECT_APP = 15; //SPC连接APP
        public final static int SPC_NOTICE_MSG = 16; //SPC通知错误信息

        public final static int SPC_GET_DEVICE_NAME = 17; //SPC GET DEVICE NAME

        public final static int SPC_SET_AUTH_CODE = 18; //SPC 设置授权码

        public final static int SPC_OPEN_WIFI_HOT_SPOT_TTS = 19; //开启热点播报
        public final static int SPC_CLOSE_WIFI_HOT_SPOT_TTS = 20; //关闭热点播报


        public final static int SPC_REMOTE_VOICE_WAKEUP_ON= 21; //远程语音唤醒 开
        public final static int SPC_REMOTE_VOICE_WAKEUP_OFF= 22; //远程语音唤醒 关

        public final static int SPC_REMOTE_VOICE_WAKEUP_SENSITIVITY_HIGH= 23; //远程语音唤醒 反馈设置灵敏度设置
        public final static int SPC_REMOTE_VOICE_WAKEUP_SENSITIVITY_LOW= 24; //远程语音唤醒 反馈设置灵敏度设置


        /**
         * Close voice (25) is numbered before open voice (26); STOP_TTS at 27 is the highest SPC
         * value.
         */
        public final static int SPC_CLOSE_VOICE= 25; //关闭语音识别功能
        public final static int SPC_OPEN_VOICE= 26; //开启语音识别功能


        public final static int SPC_STOP_TTS= 27; //停止TTS

    }


    /**
     * Launcher codes run from 0 to 87, each used once, with 38, 41 and 49 unassigned. Many names
     * reappear in T_SETTINGS with other numbers, e.g. TYPE_CORE_UPDATE is 24 here and 11 there.
     */
    public static class T_LAUNCHER {
        //============[BEGIN] LAUNCHER 相关===============
        /**
         * 发送到 Launcher 的信号
         */
        public static final int TYPE_ViDEO_SEARCH = 0; // 视频搜索
        /**
         * 0 is a real code in this group (video search), so a zero value with this kind is not an
         * empty command.
         */
        public static final int TYPE_INDEX = 1; // 发送到 Launcher 首页的通道等数据
        public static final int TYPE_APP_CONTROL = 2;
        public static final int TYPE_APP_CATEGORY_SEARCH = 3; // 应用分类搜索
        public static final int TYPE_PLAY_WHOLE_SCREEN = 4; // 全屏播放
        public static final int TYPE_PLAY_CANCEL_FULL_SCREEN = 5; // 取消全屏播放
        public static final int TYPE_TV_ONLINE = 6;
        public static final int TYPE_SPORT = 7;

        /**
         * HDMI 输入源上下线
         */
        public static final int TYPE_INPUTSOURCE_HDMI_ONLINE = 8;
        /**
         * HDMI online/offline take 8/9; AV online/offline come much later at 84/85.
         */
        public static final int TYPE_INPUTSOURCE_HDMI_OFFLINE= 9;

        /**
         * 用户控制
         */
        public static final int TYPE_USER_CONTROL= 10;
        public static final int TYPE_FITNESS = 11;
        public static final int TYPE_SPORT_MATCH = 12;
        public static final int TYPE_JUMP = 13;
        public static final int TYPE_AREA_UPDATE= 14;
        public static final int TYPE_FINISH_SCREEN_SAVER= 15;
        public static final int TYPE_POWER_KEY_CLICK = 16; //电源键点击
        public static final int TYPE_SPECIAL_KEY_CLICK = 17;
        public static final int TYPE_OPEN_U_DISK = 18;

        public static final int TYPE_OPEN_FILE_MANAGER = 19;
        public static final int TYPE_TIME_UPDATE = 20;
        public static final int TYPE_VIDEO_FAVORITE = 21;
        public static final int TYPE_CANCEL_VIDEO_FAVORITE = 22;

        /**
         * 蓝牙遥控器连接成功
         */
        public static final int TYPE_BLUETOOTH_CONTROLLER_CONNECT_SUCCESS = 23;

        /**
         * 核心更新相关
         */

        public static final int TYPE_CORE_UPDATE = 24;

        /**
         * Media transport commands take 25–28, with replay at 29.
         */
        public static final int TYPE_MEDIA_FAST_FORWARD = 25;
        public static final int TYPE_MEDIA_FAST_BACKWARD = 26;
        public static final int TYPE_MEDIA_PAUSE= 27;
        public static final int TYPE_MEDIA_PLAY = 28;
        /**
         * 重新播放
         */
        public static final int TYPE_MEDIA_REPLAY = 29;


        /**
         * 第三方资源
         */
        public static final int TYPE_THIRD_RES_SEARCH = 30;
        public final static int TYPE_THIRD_APP_HOME = 31;
        public final static int TYPE_THIRD_RES_CHILD = 32;

        /**
         * Network connected/disconnected is 33/34; headset plug-in/plug-out follows at 35/36.
         */
        public final static int TYPE_NETWORK_CONNECTED = 33; // 网络连接成功
        public final static int TYPE_NETWORK_DISCONNECTED  = 34;

        //耳机插拔处理
        public final static int TYPE_HEADSET_HOLE_PLUGIN  = 35;
        public final static int TYPE_HEADSET_HOLE_PLUGOUT  = 36;

        // 清除core更新message
        public final static int TYPE_CORE_UPDATE_CLEAR_MESSAGE = 37;

        //电池电量显示
        public static final int TYPE_SHOW_BATTERY_PERCENTAGE  = 39;
        /**
         * Battery percentage show/hide is 39/40, then charging on/off is 42/43, skipping 41.
         */
        public static final int TYPE_HIDE_BATTERY_PERCENTAGE = 40;

        //充电动画启动
        public final static int TYPE_BATTERY_CHARGING_ON = 42;
        public final static int TYPE_BATTERY_CHARGING_OFF = 43;


        /**
         * These three are declared out of order: 44 request location, 45 app control except
         * uninstall, 46 child and parent mode exchange.
         */
        public final static int TYPE_EXCHANGE_CHILD_AND_PARENT_MODE= 46;
        public final static int TYPE_REQUEST_LOCATION= 44;
        public final static int TYPE_APP_CONTROL_EXCEPT_UNINSTALL_BY_APP_ID= 45;

        public final static int TYPE_BATTERY_UPDATE= 47; //BATTERY电池更新

        public final static int TYPE_EDUCATION_SEARCH= 48;

        /**
         * 50 follows the education search at 48, leaving 49 unassigned.
         */
        public final static int TYPE_T_ETNA_LOWER_BATTERY= 50; //低电量

        public final static int TYPE_MENU_LONG_PRESS= 51; //菜单长按



        /**
         * Page and scroll commands take 52–56; next page is 53 and previous page 54, bottom scroll
         * 55 and top scroll 56.
         */
        public final static int TYPE_3D_WARNING= 52; //3D 告警
        public final static int TYPE_T_PAGE_NEXT= 53; //翻页
        public final static int TYPE_T_PAGE_PRE= 54; //翻页
        public final static int TYPE_T_SCROLL_TO_BOTTOM= 55;//上下
        public final static int TYPE_T_SCROLL_TO_TOP= 56; //上下


        public final static int TYPE_ONLINE_TV_CONTROLL= 57; //控制

        /**
         * Playback navigation takes 58–61: clarity switch, previous episode, next episode, exit.
         */
        public final static int TYPE_T_SWITCH_CLARITY= 58; //切换清晰度
        public final static int TYPE_T_PRE_EPISODE= 59; //上一集
        public final static int TYPE_T_NEXT_EPISODE= 60; //下一集
        public final static int TYPE_T_EXIT= 61;//退出

        public final static int TYPE_APP_UNINSTALL_BY_APP= 62;//卸载应用

        /**
         * The remote-finding display is shown with 63 and closed with 64, and 65 then checks
         * remote OTA.
         */
        public final static int TYPE_LOOKING_FOR_A_REMOTE_CONTROL_SHOW= 63;//展示遥控器

        public final static int TYPE_LOOKING_FOR_A_REMOTE_CONTROL_CLOSE= 64;//关闭遥控器

        public final static int TYPE_UPDATE_REMOTE_CONTROL_OTA= 65;//检测遥控器更新

        public final static int TYPE_QUERY_VOICE_MESSAGE= 66;//查询语音相关消息


        public final static int TYPE_SYSTEM_LANGUAGE_CHANGED= 67;//语言改变


        public final static int TYPE_MULTI_PLAYER= 68;//多屏互动

        /**
         * 外部控制
         */
        public static final int TYPE_EXTERNAL_CONTROL_GET_MESSAGE= 69;//外部控制
        /**
         * External control spans 69–72, with user logout separate at 86.
         */
        public static final int TYPE_EXTERNAL_CONTROL_MAIN= 70;//外部控制
        public static final int TYPE_EXTERNAL_CONTROL_SECONDARY= 71;//外部控制


        public static final int TYPE_EXTERNAL_CONTROL_FILM_DETAIL= 72;//外部控制 打开影片详情
        public static final int TYPE_SET_CLOSE_LAUNCHER_PLAY= 73;//关闭桌面播放
        public final static int TYPE_SET_OPEN_LAUNCHER_PLAY= 74;//开启桌面播放
        public final static int TYPE_SET_CHANGE_VOICEOUTPUT= 75;//切换声音输出源


        /**
         * Bluetooth soundbox disconnected is 76 and connected 77, the reverse of the usual
         * connect-first order.
         */
        public final static int TYPE_BLUETOOTH_SOUNDBOX_DISCONNECTED= 76;//蓝牙断开
        public final static int TYPE_BLUETOOTH_SOUNDBOX_CONNECTED= 77;//连接



        public final static int TYPE_CLOSE_WINDOW_MENU= 78;
        public final static int TYPE_OPEN_PERSONAL_CENTER= 79;


        /**
         * Music search, previous, next and switch take 80–83.
         */
        public final static int TYPE_MUSIC_SEARCH= 80;
        public final static int TYPE_MUSIC_PREV= 81;
        public final static int TYPE_MUSIC_NEXT= 82;

        public final static int TYPE_MUSIC_SWITCH= 83;
        public final static int TYPE_INPUTSOURCE_AV_ONLINE= 84;//av输入源链接
        public final static int TYPE_INPUTSOURCE_AV_OFFLINE= 85;//av输入源没有链接



        public final static int TYPE_EXTERNAL_CONTROL_USER_LOGOUT= 86;//用户退出

        /**
         * 87 is the highest launcher code; a new one takes 88 or one of the unassigned 38, 41 and
         * 49.
         */
        public final static int TYPE_FORCE_REFRESH_HOME_PAGE= 87;//强制刷新首页

        //============[END] LAUNCHER 相关========================
    }

}
