/*
 * Keeps three separate on/off settings for hand gestures, one general, one for video and one for
 * desktop, each a key in the settings provider. Each pair of getter and setter uses the same key.
 */
package com.dalsaria.ralrerix.util.delegate.settingsutil;

import android.content.Context;

/**
 * Gesture 设置协助者
 */
public class SettingsUtilGestureDelegate extends SettingsUtilBaseDelegate {


    public Boolean isHandGestureOn(Context context) {
        return getValueBoolean(context, "cursor_column_hand_gesture_on");
    }


    public boolean setHandGesture(Context context, boolean on) {
        return setValue(context, "cursor_column_hand_gesture_on", on);
    }

    /**
     * The video and desktop flags use their own keys, so changing one does not change the general
     * flag or the other.
     */
    public boolean setVideoHandGesture(Context context, boolean on) {
        return setValue(context, "cursor_column_hand_gesture_video_on", on);
    }

    public Boolean isVideoHandGesture(Context context) {
        return getValueBoolean(context, "cursor_column_hand_gesture_video_on");
    }

    public boolean setDesktopHandGesture(Context context, boolean on) {
        return setValue(context, "cursor_column_hand_gesture_desktop_on", on);
    }

    public Boolean isDesktopHandGesture(Context context) {
        return getValueBoolean(context, "cursor_column_hand_gesture_desktop_on");
    }


}
