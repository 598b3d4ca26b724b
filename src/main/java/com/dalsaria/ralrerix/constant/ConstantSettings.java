/*
 * Key strings for projector system settings, kept in one nested class.
 */
package com.dalsaria.ralrerix.constant;

public class ConstantSettings {


    /**
     * Inside this file, System names this nested class and hides java.lang.System, which must then
     * be written with its full name.
     */
    public static class System {

        public static final String PROJECTOR_MODE = "projector_mode";

        public static final String PROJECTOR_AUTO_TRAPEZOID = "projector_auto_trapezoid";

        public static final String PROJECTOR_RATIO_CONTROL = "projector_ratio_control";

        public static final String PROJECTOR_COVER_PROTECT_SWITCH = "projector_cover_protect_switch";

        public static final String PROJECTOR_PHONE_CONTROL_SWITCH = "projector_phone_control_switch";

        public static final String PROJECTOR_SOUND_OUTPUT_MODE = "projector_sound_output_mode";

        /**
         * The key is the string value, not the constant name, so this key lacks the word audio.
         * Renaming the constant is harmless, but a changed value is a different key.
         */
        public static final String PROJECTOR_DIGITAL_AUDIO_OUTPUT = "projector_digital_output";

        /**
         * The amplifler spelling is part of the key and must be matched exactly by any other
         * reader.
         */
        public static final String PROJECTOR_AMPLIFLER_TONE = "projector_amplifler_tone";

        public static final String PROJECTOR_SOUNDBOX_MODE = "projector_soundbox_mode";

        public static final String PROJECTOR_SCREEN_SAVER_TIMEOUT = "projector_screen_saver_timeout";

        public static final String PROJECTOR_SCALE_PERCENT = "projector_scale_percent";

        public static final String PROJECTOR_APP_UPDATE = "projector_app_update";

        public static final String PROJECTOR_BOOT_SOURCE = "projector_boot_source";
    }

}
