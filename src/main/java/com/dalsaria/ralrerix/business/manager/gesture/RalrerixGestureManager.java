/*
 * Reads and writes three gesture switches, general, video and desktop, through SettingsUtils. Each
 * getter returns the stored value, or that switch's own default when SettingsUtils returns null.
 * Each setter writes the value and sends a broadcast named for that switch, but only when the
 * write succeeds.
 */
package com.dalsaria.ralrerix.business.manager.gesture;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.ralrerix.util.SettingsUtils;

public class RalrerixGestureManager implements IRalrerixGestureManager {

    /**
     * Default for the general switch when nothing is stored; unlike the video and desktop
     * defaults, it is on.
     */
    private boolean defaultHandGestureOn = true;

    //视频手势 默认应该是关闭的
    private boolean defaultVideoHandGestureOn = false;

    //桌面手势 默认应该是关闭的
    private boolean defaultDesktopHandGestureOn = false;



    @Override
    public boolean isHandGestureOn(Context context) {
        Boolean handGestureOn = SettingsUtils.isHandGestureOn(context);
        if (null == handGestureOn) {
            return defaultHandGestureOn;
        }
        return handGestureOn;
    }

    @Override
    public boolean setHandGestureOn(Context context, boolean isOn) {
        boolean b = SettingsUtils.setHandGestureOn(context, isOn);
        if (b) {
            sendBroadcast(context, "hand_gesture_on_changed");
        }
        return b;
    }

    @Override
    public boolean isVideoHandGestureOn(Context context) {
        Boolean videoHandGesture = SettingsUtils.isVideoHandGestureOn(context);
        if (null == videoHandGesture) {
            return defaultVideoHandGestureOn;
        }
        return videoHandGesture;

    }

    @Override
    public boolean setVideoHandGesture(Context context, boolean isOn) {
        boolean b = SettingsUtils.setVideoHandGesture(context, isOn);
        if (b) {
            // This action and the desktop one end in "change", while the general switch uses
            // "on_changed", so receivers must register these exact strings.
            sendBroadcast(context, "hand_gesture_video_on_change");
        }
        return b;
    }

    @Override
    public boolean isDesktopHandGestureOn(Context context) {
        Boolean desktopHandGesture = SettingsUtils.isDesktopHandGesture(context);
        if (null == desktopHandGesture) {
            return defaultDesktopHandGestureOn;
        }
        return desktopHandGesture;
    }

    @Override
    public boolean setDesktopHandGesture(Context context, boolean isOn) {
        boolean b = SettingsUtils.setDesktopHandGesture(context, isOn);
        if (b) {
            sendBroadcast(context, "hand_gesture_desktop_on_change");
        }
        return b;
    }

    /**
     * The intent carries only the action and no extras, so a receiver must call the matching
     * getter to learn the new value.
     */
    private void sendBroadcast(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

}
