/*
 * Holds only constants that let separate apps and services agree on shared strings: broadcast
 * actions and their companion keys, activity actions, service names, content provider authorities,
 * paths and column names, permission names, and display mode tables. Nested static classes group
 * the constants by kind, and the only code besides field initializers is the deprecated Theme
 * enum's constructor and getter. Every static String field is a compile-time constant, so the
 * compiler copies its text into calling code, and a changed value reaches other modules only when
 * they are recompiled. The Uri fields are different: each is built by Uri.parse when its holder
 * class is first initialized. Matching on the other side is by exact string, so a value here must
 * stay identical to its counterpart.
 */
package com.dalsaria.ralrerix.api;

import android.net.Uri;

/**
 * A final class with only static members and nested types, used as a namespace; callers reach
 * values through paths such as RalrerixAPI.PROVIDER.SCHEME.
 */
public final class RalrerixAPI {

    /**
     * 广播
     */
    public static final class BROADCAST {

        /**
         * These two use the "com.dangs" prefix rather than "com.dalsaria". A receiver must register
         * the exact string shown here.
         */
        public static final String RALRERIX_BROADCAST_BLUETOOTH_CONTROLLER_VPID_READY = "com.dangs.rcautopair.vpid";
        public static final String RALRERIX_BROADCAST_BLUETOOTH_CONTROLLER_CONNECT_SUCCESS = "com.dangs.rcautopair.success";

        public static final String RALRERIX_BROADCAST_AREAS_CHANGED = "com.dalsaria.areas.changed";

        public static final String RALRERIX_MENU_LONG_PRESS = "com.dalsaria.menulongpress";

        // 8008mic挂载完成
        public static final String RALRERIX_8008_READY = "com.dangs.device.8008mic.mounted";

        /**
         * ota 升级成功后 点击升级按钮 请求重启广播
         */
        public static final String RALRERIX_BROADCAST_CLICK_UPDATE_AFTER_SHUT_DOWN = "com.dalsaria.update_system";

        //Launcher启动引导页结束之前广播
        public static final String RALRERIX_BROADCAST_LAUNCHER_GUIDE_FINISH = "com.dalsaria.launcher.guide.finish";

        public static final String RALRERIX_BROADCAST_LOW_BATTERY = "com.dalsaria.lowbattery";

        /**
         * On and off are two separate action strings rather than one action with a flag, so a
         * receiver that tracks both states must register both.
         */
        public static final String RALRERIX_BROADCAST_DB_TOUCHPAD_ON = "com.dalsaria.touchpad.on";
        public static final String RALRERIX_BROADCAST_DB_TOUCHPAD_OFF = "com.dalsaria.touchpad.off";
        public static final String RALRERIX_BROADCAST_DB_MUSIC_PLAY_SETTING = "com.dalsaria.music.setting.changed";
        public static final String RALRERIX_BROADCAST_DB_BT_DEVICE_CHANGED = "com.dalsaria.bt.device.changed";
        public static final String RALRERIX_BROADCAST_TIME_FORMAT_CHANGED = "com.dalsaria.time.format.changed";

        public static final String RALRERIX_BROADCAST_MAGIC_CAMERA_PHOTO = "com.dalsaria.magiccamera.camera";

        /**
         * Sits outside this project's usual action prefix, so a rename of that prefix must leave
         * this value alone; the sender decides its text.
         */
        public static final String RALRERIX_BROADCAST_TRIDENT_EXIT = "com.trident.broadcast.app.exit";

        public static final String RALRERIX_BROADCAST_LAUNCHER_MESSAGE_PUSH_OPTION = "com.dalsaria.leard.leradlauncher.message.push.option";

        /**
         * Start and end are separate actions; a receiver that only registers the start action
         * never learns when the mode ends.
         */
        public static final String RALRERIX_BROADCAST_ROCKY_MEETING_MODE_START = "com.dalsaria.rocky.meeting.mode.start";
        public static final String RALRERIX_BROADCAST_ROCKY_MEETING_MODE_END = "com.dalsaria.rocky.meeting.mode.end";

        /**
         * 用户中心账户信息变更前后的广播Action 事件
         */
        public static final String RALRERIX_BROADCAST_USER_LOGIN_RESULT = "com.dalsaria.leard.leradlauncher.user.login.result";
        public static final String RALRERIX_BROADCAST_USER_VIP_TRANSACTION = "com.dalsaria.leard.leradlauncher.user.vip.transaction";

        public static final String RALRERIX_BROADCAST_EXCHANGE_CHILD_MODE_RESULT = "com.dalsaria.leard.leradlauncher.exchange.child.mode.result";

        /**
         * Unlike the dotted action strings around them, these three values are short undotted
         * keys; changing the text breaks any sender or receiver still using the old spelling.
         */
        public static final String RALRERIX_BROADCAST_USER_INFO_CHANGE_TYPE = "CHANGE_TYPE";
        public static final String RALRERIX_BROADCAST_USER_INFO_CHANGE_REQUEST_FROM = "REQUEST_FROM";
        public static final String RALRERIX_BROADCAST_USER_EXTRA_IS_LOGIN = "user_is_login";

        public static final String RALRERIX_BROADCAST_LAUNCHER_CYCLE = "com.dalsaria.leard.leradlauncher.life.cycle";
        public static final String RALRERIX_BROADCAST_LAUNCHER_CHILD_PASS_WORD = "com.dalsaria.leard.leradlauncher.child.password";

        /**
         * 最近播放页面影片展现或隐藏选项广播
         */
        public static final String RALRERIX_BROADCAST_LAUNCHER_FILM_RECENT_OPTION = "com.dalsaria.leard.leradlauncher.film.recent.option";


        /**
         * Short undotted keys whose names tie them to the child password action above; both sides
         * must use the same spelling, case included.
         */
        public static final String RALRERIX_BROADCAST_LAUNCHER_CHILD_PASS_WORD_ACTION_TYPE = "action_type";
        public static final String RALRERIX_BROADCAST_LAUNCHER_CHILD_PASS_WORD_ACTION_RESULT = "action_result";
        public static final String RALRERIX_BROADCAST_IS_CHILD_MODE = "is_child_mode";

        /**
         * 语音录入 ACTION DOWN
         */
        public static final String RALRERIX_BROADCAST_VOICE_RECORD_START = "com.dalsaria.voicekey.down";
        /**
         * 语音录入 ACTION UP
         */
        public static final String RALRERIX_BROADCAST_VOICE_RECORD_END = "com.dalsaria.voicekey.up";

        public static final String RALRERIX_BROADCAST_SOUGOU_INPUT = "com.dalsaria.sogou.voicekey";
        /**
         * 通知搜狗输入法输入窗口已经显示
         */
        public static final String RALRERIX_BROADCAST_SOGOU_VOICEKEY_SHOWN = "com.dalsaria.sogou.voicekey.shown";
        /**
         * 通知搜狗输入法输入窗口已经隐藏
         */
        public static final String RALRERIX_BROADCAST_SOGOU_VOICEKEY_HIDDEN = "com.dalsaria.sogou.voicekey.hidden";

        /**
         * 通知应用商城 触发安装程序
         */
        public static final String RALRERIX_BROADCAST_INSTALL_APP = "com.dalsaria.ralrerix.install.app";

        /**
         * The closed action is the opened action's text with .finish added; intent filters compare
         * actions whole, so a receiver registered for one does not get the other and needs both to
         * see open and close.
         */
        public static final String RALRERIX_BROADCAST_INTELLIGENT_BOX_OPENED = "com.dalsaria.leard.leradlauncher.intelligent.box";

        public static final String RALRERIX_BROADCAST_INTELLIGENT_BOX_CLOSED = "com.dalsaria.leard.leradlauncher.intelligent.box.finish";

        /**
         * Different text from the settings column CURSOR_COLUMN_THEME_CHANGE, whose value is just
         * theme_change; one names a broadcast, the other a provider entry.
         */
        public static final String RALRERIX_BROADCAST_THEME_CHANGE = "com.dalsaria.theme_change";

        public static final String RALRERIX_BROADCAST_SYSTEM_LANGUAGE_CHANGE = "com.dalsaria.language.change";

        /**
         * Uses an android-style prefix although defined here, so its value follows the sender's
         * literal and must not be renamed with this project's own actions.
         */
        public static final String RALRERIX_BROADCAST_HEADSET_STATE_CHANGED_K1 = "com.android.smc.HEADSET_STATE_CHANGE";

        /**
         * 通知后台启动OTA
         */
        public static final String RALRERIX_BROADCAST_OTA_UPDATE = "com.dalsaria.ota.update";

        public static final String RALRERIX_BROADCAST_OCCLUSION_PROJECTION = "bcom.adjusting.protection";

        public static final String RALRERIX_BROADCAST_MODE_CHANGE = "com.dangs.workmode";

        public static final String RALRERIX_BROADCAST_HDMI_STATE_CHANGED = "com.dalsaria.hdmi.state.changed";


        //-------------------------------------- 信号源的广播 ------------------------------------//
        public static final String RALRERIX_BROADCAST_INPUT_SOURCE_SWITCH = "com.mstar.tv.service.COMMON_EVENT_SIGNAL_AUTO_SWITCH";

        /**
         * Unlike the com.dalsaria actions, these follow another package's naming. Each value must
         * match what that sender broadcasts, character for character.
         */
        public static final String RALRERIX_BROADCAST_INPUT_SOURCE_PLUG_OUT = "com.mstar.tv.service.COMMON_EVENT_SIGNAL_PLUG_OUT";
        public static final String RALRERIX_BROADCAST_INPUT_SOURCE_UPDATE = "com.mstar.tv.service.COMMON_EVENT_SIGNAL_STATUS_UPDATE";// 输入信号源改变

        public static final String RALRERIX_BROADCAST_PERSONAL_CENTER = "com.dalsaria.dbosapphome";

        /**
         * 特殊按键广播
         */
        public static final String RALRERIX_BROADCAST_SPECIAL_KEY_CLICK = "com.dalsaria.specialkey";

        /**
         * 电源键点击广播
         */
        public static final String RALRERIX_BROADCAST_POWER_KEY_CLICK = "com.dalsaria.powerkey";


        /**
         * device 事件
         */
        public final static class RALRERIX_MIC {
            public static final String MIC_ON_CHANGED = "mic_on_changed";
        }

        public final static class RALRERIX_CAMERA {
            public static final String CAMERA_ON_CHANGED = "camera_on_changed";
        }

        public final static class RALRERIX_GESTURE {
            /**
             * Three switches, a general one plus desktop and video, each with a column in
             * SettingPropertyNames.RALRERIX_GESTURE; the values must be matched letter for letter,
             * since the desktop and video ones end in on_change while the general one ends in
             * on_changed.
             */
            public static final String HAND_GESTURE_ON_CHANGED = "hand_gesture_on_changed";
            public static final String HAND_GESTURE_DESKTOP_ON_CHANGE = "hand_gesture_desktop_on_change";
            public static final String HAND_GESTURE_VIDEO_ON_CHANGE = "hand_gesture_video_on_change";
        }

        public final static class RALRERIX_REMOTE {
            public static final String REMOTE_CONNECTED = "remote_connected";
        }

        public final static class USER_CHANGE_FILED_INFO {
            /**
             * Two distinct ints, 1 and 2, that let a handler tell the two phone callbacks apart; a
             * new kind needs a value not already used.
             */
            public static final int CHANGE_PHONE = 1; //换绑手机号回调
            public static final int BIND_PHONE = 2; //绑定手机号回调
        }

        public final static class RALRERIX_MARKET {
            /**
             * ACTION is the dotted action string, while STATE and PACKAGENAME are short key names
             * kept in the same group.
             */
            public static final String ACTION = "com.dalsaria.ralrerix.market.install";
            public static final String STATE = "state";
            public static final String PACKAGENAME = "packagename";

            /**
             * The six state codes are distinct, 1 to 6: 1 to 3 name install states and 4 to 6
             * uninstall states, so a new code needs an unused number such as 7 to keep any two
             * states apart.
             */
            public static final int INSTALLING = 1;
            public static final int INSTALL_FAILED = 2;
            public static final int INSTALL_WAITING = 3;

            public static final int UNINSTALLING = 4;
            public static final int UNINSTALL_FAILED = 5;
            public static final int UNINSTALL_WAITING = 6;
        }

        public final static class RALRERIX_ROCKY {
            public static final String TONE_CHANGED = "tone_changed";
            public static final String SPEAK_SPEED_CHANGED = "speak_speed_changed";
            public static final String SPEAK_VOLUME_CHANGED = "speak_volume_changed";

            public static final String FAR_AWAKE_CHANGED = "far_awake_changed";
            public static final String FAR_AWAKE_SENSITIVITY_CHANGED = "far_awake_sensitivity_changed";

            public static final String ONE_SHOT_CHANGED = "one_shot_changed";

        }
    }

    /**
     * Activity action
     */
    public static final class ACTIVITY {
        /**
         * A camelCase key rather than a dotted action, grouped with the activity actions that
         * follow.
         */
        public static final String RALRERIX_FINISH_AFTER_OPTION = "finishAfterOption";//销毁activity配置项

        /**
         * 引导页面
         */
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_PREPARE = "com.dalsaria.ralrerix.bootguider.prepare";
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_PREHANDLER = "com.dalsaria.ralrerix.bootguider.prehandler";
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_CONTROLLER = "com.dalsaria.ralrerix.bootguider.controller";
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_HELLO = "com.dalsaria.ralrerix.bootguider.hello";
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_FOCUS = "com.dalsaria.ralrerix.bootguider.focus";
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_NETWORK = "com.dalsaria.ralrerix.bootguider.network";
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_INSTALL = "com.dalsaria.ralrerix.bootguider.install";
        /**
         * Most boot guide steps share one prefix ending in bootguider., but this one and
         * REMOTE_VOICE below use a launcher prefix; each is still matched whole, so none can be
         * found by prefix alone.
         */
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_LAUNCHER = "com.dalsaria.leard.launcher.bootguide";
        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_BLANK = "com.dalsaria.ralrerix.bootguider.blank";

        public static final String RALRERIX_ACTIVITY_ACTION_BOOT_GUIDER_REMOTE_VOICE = "com.dalsaria.leard.launcher.remote.voice";

        /**
         * 文件浏览器
         */
        public static final String RALRERIX_ACTIVITY_OPEN_NETWORK_SHARE = "com.dalsaria.filemanager.share.sharelist";
        public static final String RALRERIX_ACTIVITY_HDMI_BROWSER = "com.dalsaria.ralrerix.hdmi.browser";

        public static final String RALRERIX_ACTIVITY_INFO_ID = "id";

        /**
         * Activity actions, distinct strings from the broadcast actions USER_LOGIN_RESULT and
         * USER_VIP_TRANSACTION in BROADCAST, so starting an activity with one does not reach
         * receivers of the other.
         */
        public static final String RALRERIX_ACTION_LAUNCHER_LOGIN = "com.dalsaria.leard.user.login";
        public static final String RALRERIX_ACTION_LAUNCHER_VIP_TRANSACTION = "com.dalsaria.leard.user.vip.transaction";


        public static final String RALRERIX_ACTIVITY_REMOTE_OTA = "com.dalsaria.ralrerix.ota3435.MAIN";


        public static final String RALRERIX_ACTION_LAUNCHER_ASGARD_CHANGE_MODE = "com.dalsaria.asgard.activity.change.mode";

        public static final String RALRERIX_ACTION_FILE_MANAGER_POP = "com.dalsaria.filemanager.usb.pop";

        public static final String RALRERIX_ACTION_LAUNCHER_SHUT_DOWN = "com.dalsaria.leard.shutdown";

        /**
         * 特殊按键
         */
        public static final String RALRERIX_ACTION_LAUNCHER_SPECIAL_KEY = "com.dalsaria.leard.special.key";


    }


    /**
     * 用户信息
     */
    public static final class USER {
    }

    /**
     * 系统服务
     */
    public static final class SERVICE {
        public static final String RALRERIX_SERVICE_TEST = "ralrerix.service.test";
        /**
         * Still present but marked deprecated, so any use produces a compiler warning.
         */
        @Deprecated
        public static final String RALRERIX_SERVICE_ETNA = "ralrerix.service.etna";

        public static final class KEY {
            public static final String KEY_TEST_IS_TEST_MODE = "key_test_is_test_mode";
        }
    }


    /**
     * 系统ContentProvider
     */
    public static final class PROVIDER {
        /**
         * Includes the two slashes, so an authority is appended with no separator of its own;
         * CONTENT_PROVIDER declares its own SCHEME with the same text.
         */
        public static final String SCHEME = "content://";
        /**
         * This authority is joined to SCHEME and the path below to build
         * RALRERIX_PROVIDER_SETTINGS_CONTENT_URI. Changing it moves every settings lookup to another
         * provider.
         */
        public static final String RALRERIX_PROVIDER_SETTINGS = "ralrerix.provider.etna";

        public static final String RALRERIX_PROVIDER_SETTINGS_PATH = "propertys";

        /**
         * 存放开关，状态的content provider 包含 int 和 String 类型
         */
        public static final Uri RALRERIX_PROVIDER_SETTINGS_CONTENT_URI =
                Uri.parse(SCHEME + RALRERIX_PROVIDER_SETTINGS + '/' + RALRERIX_PROVIDER_SETTINGS_PATH);

        /**
         * Id 特定为10
         */
        public static final long RALRERIX_PROVIDER_SETTINGS_CONTENT_URI_THEME_ID = 10;

        /**
         * Keys for entries of the settings provider, mostly lowercase snake_case though a few are
         * dotted, such as device.boot.guider; the int constants are mode numbers rather than keys.
         */
        public static class SettingPropertyNames {
            public static final String CURSOR_COLUMN_APP_AUTO_UPDATE = "app_auto_update";
            public static final String CURSOR_COLUMN_AUTO_TRAPEZOID_AFTER_BOOT = "auto_trapezoid_after_boot";
            public static final String CURSOR_COLUMN_BOOT_GUIDER = "device.boot.guider";
            public static final String CURSOR_COLUMN_BOOT_GUIDER_RULES = "device.boot.guilder.rules";
            public static final String CURSOR_COLUMN_DEVICEINFO_NAME = "device_name";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_APP_ICON = "launcher_app_icon";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_APP_NAME = "launcher_app_name";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_APP_UPDATE_INFO = "launcher_app_update_info";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_FILE_NAME = "launcher_file_name";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_FILE_PATH = "launcher_down_file_path";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_ID = "launcher_id";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_NEED_UPDATE = "launcher_need_update";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_PACKAGE_NAME = "launcher_package_name";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_VERSION_CODE = "launcher_version_code";
            public static final String CURSOR_COLUMN_LAUNCHER_INFO_VERSION_NAME = "launcher_version_name";
            public static final String CURSOR_COLUMN_LAUNCHER_PLAY_CONTROLLER = "launcher_play_controller";
            public static final String CURSOR_COLUMN_LOCATION_CITY = "location_city";
            public static final String CURSOR_COLUMN_LOCATION_CITY_AUTO = "location_city_auto";
            public static final String CURSOR_COLUMN_LOCATION_CODE = "location_code";
            public static final String CURSOR_COLUMN_LOCATION_CODE_AUTO = "location_code_auto";
            public static final String CURSOR_COLUMN_LOCATION_DISTRICT = "location_district";
            public static final String CURSOR_COLUMN_LOCATION_DISTRICT_AUTO = "location_district_auto";
            public static final String CURSOR_COLUMN_LOCATION_PROVINCE = "location_province";
            public static final String CURSOR_COLUMN_LOCATION_PROVINCE_AUTO = "location_province_auto";
            public static final String CURSOR_COLUMN_PROCESS_KILL_LIST = "process_kill_list";
            public static final String CURSOR_COLUMN_REMOTE_CONTROL_OTA_FILEPATH = "remote_control_filepath";
            public static final String CURSOR_COLUMN_REMOTE_CONTROL_OTA_INFO = "remote_control_info";
            public static final String CURSOR_COLUMN_REMOTE_CONTROL_OTA_LOCAL_VERNAME = "remote_control_local_vername";
            public static final String CURSOR_COLUMN_REMOTE_CONTROL_OTA_MANUFACTOR = "remote_control_manufactor";
            public static final String CURSOR_COLUMN_REMOTE_CONTROL_OTA_MD5 = "remote_control_md5";
            public static final String CURSOR_COLUMN_REMOTE_CONTROL_OTA_VERNAME = "remote_control_vername";
            public static final String CURSOR_COLUMN_REMOTE_VOICE_FARRECODE = "spc_remote_voice_farrecode_status";
            public static final String CURSOR_COLUMN_REMOTE_VOICE_WAKEUP_CLOSE_SCOPE = "spc_remote_voice_wakeup_close_scope";
            public static final String CURSOR_COLUMN_REMOTE_VOICE_WAKEUP_SENSITIVITY = "spc_remote_voice_wakeup_sensitivity";
            public static final String CURSOR_COLUMN_ROMINFO_CODE = "rom_code";
            public static final String CURSOR_COLUMN_ROMINFO_DESC = "rom_desc";
            public static final String CURSOR_COLUMN_ROMINFO_FILE_PATH = "rom_file_path";
            public static final String CURSOR_COLUMN_ROMINFO_ID = "rom_id";
            public static final String CURSOR_COLUMN_ROMINFO_IGNORE = "rom_update_ignore";
            public static final String CURSOR_COLUMN_ROMINFO_SIZE = "rom_size";
            public static final String CURSOR_COLUMN_ROMINFO_UPDATE = "rom_update";
            public static final String CURSOR_COLUMN_ROMINFO_VNAME = "rom_vname";
            public static final String CURSOR_COLUMN_ROMINFO_VNAME_NEW = "rom_vname_new";
            public static final String CURSOR_COLUMN_SCREENSAVER_TYPE = "screensaver_type";
            public static final String CURSOR_COLUMN_SCREENSAVER_TYPE_NAME = "screensaver_type_name";
            public static final String CURSOR_COLUMN_SEARCH_CONTROLLER = "search_remote_controller";
            public static final String CURSOR_COLUMN_SPC_DEVICE_NAME = "spc_device_name";
            public static final String CURSOR_COLUMN_THEME_CHANGE = "theme_change";
            public static final String CURSOR_COLUMN_USER_CHANGE_PROCESS_LIMIT = "user_change_process_limit";
            public static final String CURSOR_COLUMN_VOICEOUTPUT_TYPE = "voiceoutput_type";
            public static final String CURSOR_CUSTOM_BRIGHTNESS = "custom_brightness";
            public static final String CURSOR_PERCENTAGE_STATE = "current_percentage_state";
            public static final String CURSOR_POWER_SAVING_MODE = "power_saving_mode";
            /**
             * Holds projector_child_mode, the same text as PROJECTOR_LAUNCHER_MODE_VALUE below, so
             * code using either name reads and writes the same entry; editing one without the
             * other would split them.
             */
            public static final String CURSOR_PROJECTOR_CHILD_MODE = "projector_child_mode";
            private static final String CUSOR_COLUMN_ROMINFO_CURRENT_CODE = "current_room_code";
            private static final String CUSOR_COLUMN_ROMINFO_CURRENT_NAME = "current_room_name";
            /**
             * Mode numbers are VIDEO 1, CHILD 2, GAME 3 and MUSIC 4, declared out of order; each
             * is distinct, so a new mode needs an unused number such as 5.
             */
            public static final int PROJECTOR_LAUNCHER_MODE_CHILD = 2;
            public static final int PROJECTOR_LAUNCHER_MODE_GAME = 3;
            public static final int PROJECTOR_LAUNCHER_MODE_MUSIC = 4;
            public static final String PROJECTOR_LAUNCHER_MODE_VALUE = "projector_child_mode";
            public static final int PROJECTOR_LAUNCHER_MODE_VIDEO = 1;
            public static final String PROJECTOR_LAUNCH_MODE_VALUE = "projector_launch_mode";

            /**
             * The nested groups below use a cursor_column_ prefix, unlike the top-level keys of
             * this class.
             */
            public static final class RALRERIX_SPEAKER {
                public static final String CURSOR_COLUMN_SPEAKER_ON = "cursor_column_speaker_on";
            }

            /**
             * This is separate from BROADCAST.RALRERIX_MIC despite the same name. This one holds a
             * provider column name, while that one holds "mic_on_changed". RALRERIX_CAMERA and
             * RALRERIX_GESTURE are split the same way.
             */
            public static final class RALRERIX_MIC {
                public static final String CURSOR_COLUMN_MIC_ON = "cursor_column_mic_on";
            }

            public static final class RALRERIX_CAMERA {
                public static final String CURSOR_COLUMN_CAMERA_ON = "cursor_column_camera_on";
            }

            public static final class RALRERIX_GESTURE {
                public static final String CURSOR_COLUMN_HAND_GESTURE_DESKTOP_ON = "cursor_column_hand_gesture_desktop_on";
                public static final String CURSOR_COLUMN_HAND_GESTURE_ON = "cursor_column_hand_gesture_on";
                public static final String CURSOR_COLUMN_HAND_GESTURE_VIDEO_ON = "cursor_column_hand_gesture_video_on";
            }

            public static final class REMOTE_CONTROLLER {
                public static final String CURSOR_COLUMN_CONTROLLER_FACTORY_NAME = "cursor_column_controller_factory_name";
            }

            /**
             * Six column keys, each matching by name one value in BROADCAST.RALRERIX_ROCKY, for
             * example cursor_column_tone with tone_changed and cursor_column_one_shot with
             * one_shot_changed.
             */
            public static final class ROCKY {
                public static final String CURSOR_COLUMN_FAR_AWAKE = "cursor_column_far_awake";
                public static final String CURSOR_COLUMN_FAR_AWAKE_SENSITIVITY = "cursor_column_far_awake_sensitivity";
                public static final String CURSOR_COLUMN_ONE_SHOT = "cursor_column_one_shot";
                public static final String CURSOR_COLUMN_SPEAK_SPEED = "cursor_column_speak_speed";
                public static final String CURSOR_COLUMN_SPEAK_VOLUME = "cursor_column_speak_volume";
                public static final String CURSOR_COLUMN_TONE = "cursor_column_tone";
            }
        }

        /**
         * 黑白名单应用 Provider
         */
        public static class Vesuvius {
            public static final String RALRERIX_PROVIDER_BLACK_WHITE = "ralrerix.provider.vesuvius.blackwhite";
            public static final String RALRERIX_PROVIDER_PATH_BLACK = "blackapp";
            public static final String RALRERIX_PROVIDER_PATH_WHITE = "whiteapp";
            /**
             * Built by Uri.parse when Vesuvius itself is first initialized, apart from PROVIDER's
             * own Uri; reading only the String constants above does not trigger that parse.
             */
            public static final Uri RALRERIX_PROVIDER_BLACK_URI =
                    Uri.parse(SCHEME + RALRERIX_PROVIDER_BLACK_WHITE + '/' + RALRERIX_PROVIDER_PATH_BLACK);
            public static final Uri RALRERIX_PROVIDER_WHITE_URI =
                    Uri.parse(SCHEME + RALRERIX_PROVIDER_BLACK_WHITE + '/' + RALRERIX_PROVIDER_PATH_WHITE);
        }

    }


    /**
     * The platform checks permissions by exact name, and READ and WRITE are separate names, so
     * holding one does not grant the other.
     */
    public final static class PERMISSION {
        public final static String RALRERIX_PERMISSION_PROVIDER_ETNA_READ = "ralrerix.permission.provider.etna.READ";
        public final static String RALRERIX_PERMISSION_PROVIDER_ETNA_WRITE = "ralrerix.permission.provider.etna.WRITE";
        public final static String RALRERIX_PERMISSION_SERVICE_ETNA = "ralrerix.permission.service.etna";
        public static final String RALRERIX_PERMISSION_SERVICE_TSINLING = "ralrerix.permission.service.tsinling";
    }

    /**
     * -100表示通过Settings获取控制int类型出错
     */
    public final static class Error {
        /**
         * Compared as a plain int, so a real setting whose value is -100 cannot be told apart from
         * this error.
         */
        public static final int GET_SCREEN_INT_TYPE_ERROR = -100;
    }

    /**
     * Separate from PROVIDER, with its own SCHEME of the same text; its nested USER class is
     * unrelated to the empty top-level USER class.
     */
    public static final class CONTENT_PROVIDER {
        public static final String SCHEME = "content://";

        public static final class USER {

            //Sp的cursor都用这个column名，所以写这里
            public static final String CURSOR_COLUMN_SP_CONTENT_VALUE = "sp_conent_value";


            /**
             * These two spell the authority as a literal instead of using USER_INFO_AUTHORITY
             * below, so they equal SCHEME + USER_INFO_AUTHORITY + '/' + USER_INFO_STR_URI_PATH and
             * + USER_INFO_URI_PATH only while the texts match; changing the authority means
             * editing both places.
             */
            public static final String URI_USER_STR = SCHEME + "com.leradlauncher.userinfo/" + "userinfo_str";//获取String 类型的用户信息
            public static final String URI_STR = SCHEME + "com.leradlauncher.userinfo/" + "userinfo";
            public static final String LAUNCHER_GUIDE_AUTHORITY = "com.dalsaria.launcher3.guide.datainfo";
            /**
             * Private helper that already ends in '/', so a public URI built from it appends only
             * a path, as with sp_content on the next line.
             */
            private static final String LAUNCHER_GUIDE_SCHEME_AUTHORITY = SCHEME + LAUNCHER_GUIDE_AUTHORITY + '/';
            public static final String URI_LAUNCHER_GUIDE_SP_CONTENT = LAUNCHER_GUIDE_SCHEME_AUTHORITY + "sp_content";

            public static final String USER_INFO_MESSAGE_JSON = "userinfo_message_json";//最新消息返回json

            /**
             * Column names for the user's id, nickname and avatar, matched by exact text against
             * the cursor that supplies them.
             */
            public static final String CURSOR_USER_ID = "user_id";//用户ID
            public static final String CURSOR_USER_NICKNAME = "user_nickname";//用户昵称
            public static final String CURSOR_USER_AVATAR = "user_avatar";//用户头像


            public static final String USER_INFO_AUTHORITY = "com.leradlauncher.userinfo";

            /**
             * Must stay above URI_USER_MESSAGE_PUSHED and DEVICE_URI, which use it; Java rejects a
             * forward reference by simple name in a static field initializer.
             */
            private static final String USER_INFO_SCHEME_AUTHORITY = SCHEME + USER_INFO_AUTHORITY + '/';
            public static final String USER_INFO_MESSAGE_PUSHED_URI_PATH = "message_pushed";
            public static final String USER_INFO_STR_URI_PATH = "userinfo_str";
            public static final String USER_INFO_URI_PATH = "userinfo";

            public static final String USER_INFO_CHANGE_USER = "change_user";
            @Deprecated
            public static final String USER_INFO_SP_CONTENT_URI_PATH = "sp_content";

            /**
             * Same text as the deprecated USER_INFO_SP_CONTENT_URI_PATH above, so moving callers
             * from that name to this one changes no URI.
             */
            public static final String SP_CONTENT_URI_PATH = "sp_content";

            /**
             * Ends in /sp_content like URI_LAUNCHER_GUIDE_SP_CONTENT, but uses USER_INFO_AUTHORITY
             * instead of the launcher guide authority, so only the authority tells the two
             * providers apart.
             */
            public static final String URI_USER_SP_CONTENT = SCHEME + USER_INFO_AUTHORITY + '/' + SP_CONTENT_URI_PATH;
            public static final String URI_USER_MESSAGE_PUSHED = USER_INFO_SCHEME_AUTHORITY + USER_INFO_MESSAGE_PUSHED_URI_PATH;

            public static final String USER_INFO_JSON = "userinfo_json";//用户信息json


            public static final String CLAIR_LOGIN_STATE = "clair_login_state";//用户登录状态
            public static final String TRIDENT_LOGIN_STATE = "trident_login_state";//用户登录状态
            public static final String CLAIR_DIAL_HISTORY = "clair_dial_history";//用户拨号记录
            public static final String TRIDENT_DIAL_HISTORY = "trident_dial_history";//用户拨号记录


            //设备信息提供
            public static final String DEVICE_INFO_URI_PATH = "device_info";
            public static final String CURSOR_COLUMN_DEVICE_INFO_ID = "device_id";
            /**
             * Ends in /device_info under the user info authority; CURSOR_COLUMN_DEVICE_INFO_ID
             * names the device_id column that pairs with it by name.
             */
            public static final String DEVICE_URI = USER_INFO_SCHEME_AUTHORITY + DEVICE_INFO_URI_PATH;
        }
    }

    @Deprecated
    public enum Theme {

        THEME_LIGHT("theme_light"),
        THEME_DARK("theme_dart");
        /**
         * Package-private and not final; the constructor sets it once and getTheme returns it, so
         * THEME_LIGHT.getTheme() yields theme_light.
         */
        String theme;

        /**
         * Enum constructors are implicitly private, so only the two constants above call this one.
         */
        Theme(String theme) {
            this.theme = theme;
        }

        public String getTheme() {
            return theme;
        }
    }

    public static final class ROUTE {


    }


    /**
     * Holds one package name, which the platform compares exactly, with no prefix matching.
     */
    public static final class PROJECTION_MANAGER {

        //投屏SDK包名
        public static final String PACKAGE_NAME_PROJECTION_MANAGER = "com.dalsaria.zhushou.os";
    }


    /**
     * ETNA
     */
    public static final class ETNA {
        //Etna run时候的包名
        public static final String ETNA_RUN_PACKAGENAME = "com.dalsaria.ralrerix.etna.sample";
        //Etna run时候的类名
        public static final String ETNA_RUN_CLASSNAME = "com.dalsaria.ralrerix.etna.core.EtnaService";
    }

    /**
     * Vesuvius
     */
    public static final class Vesuvius {
        //Vesuvius run时候的包名
        public static final String VESUVIUS_RUN_PACKAGENAME = "com.dalsaria.ralrerix.vesuvius.sample";
        //Vesuvius run时候的类名
        public static final String VESUVIUS_RUN_CLASSNAME = "com.dalsaria.ralrerix.vesuvius.core.EtnaService";
    }

    public static final class DisplayB2 {
        /**
         * HDMI_LIST and HDMI_TITLE are parallel arrays of 17 entries each: index i of the first is
         * a mode value and index i of the second its label, so index 5 pairs smpte24hz with
         * 4K2K-SMPTE and index 6 pairs 1080p60hz with 1080P-60Hz. Adding, removing or reordering
         * an entry in one but not the other shifts every later label.
         */
        public static final String[] HDMI_LIST = {
                "2160p60hz", "2160p50hz", "2160p30hz", "2160p25hz", "2160p24hz", "smpte24hz", "1080p60hz", "1080p50hz", "1080p24hz", "720p60hz", "720p50hz", "1080i60hz", "1080i50hz",
                "576p50hz", "480p60hz", "576i50hz", "480i60hz"};

        public static final String[] HDMI_TITLE = {"4K2K-60Hz", "4K2K-50Hz", "4K2K-30Hz", "4K2K-25Hz", "4K2K-24Hz", "4K2K-SMPTE",
                "1080P-60Hz", "1080P-50Hz", "1080P-24Hz", "720P-60Hz", "720P-50Hz",
                "1080I-60Hz", "1080I-50Hz", "576P-50Hz", "480P-60Hz", "576I-50Hz", "480I-60Hz"};

        /**
         * Three entries with no matching title array, unlike the HDMI and CVBS lists.
         */
        public static final String[] DOLBY_VISION_TYPE = {"DV_RGB_444_8BIT", "LL_YCbCr_422_12BIT", "LL_RGB_444_12BIT"};

        /**
         * Parallel to CVBS_MODE_TITLE_LIST, two entries each: index 0 pairs 480cvbs with NTSC and
         * index 1 pairs 576cvbs with PAL, so both arrays must change together.
         */
        public static final String[] CVBS_MODE_VALUE_LIST = new String[]{
                "480cvbs", "576cvbs"};
        public static final String[] CVBS_MODE_TITLE_LIST = new String[]{
                "NTSC", "PAL"};

    }

    /**
     * Values keep their capitals and underscores, and Trigger_L0 and Trigger_L1 differ only in the
     * last digit; String comparison is case-sensitive, so closeled would not match CloseLed.
     */
    public static class SettingCoverNames {
        public static final String COVER_NAME_REMOVEOBJ = "RemoveObj";
        public static final String COVER_NAME_TRIGGER_L0 = "Trigger_L0";
        public static final String COVER_NAME_TRIGGER_L1 = "Trigger_L1";
        public static final String COVER_NAME_CLOSELED = "CloseLed";

    }


}
