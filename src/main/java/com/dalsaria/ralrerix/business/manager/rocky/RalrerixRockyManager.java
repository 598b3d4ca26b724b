/*
 * Stores speech and wake settings through SettingsUtils and fills gaps with defaults held in
 * fields. The getters that read settings return the matching default when an int result equals
 * ConstantRoot.Uni.EMPTY_INT or a Boolean result is null. Each setter writes first and sends its
 * own action broadcast only when the write reports success, so a failed write notifies no one. The
 * two max getters never touch settings.
 */
package com.dalsaria.ralrerix.business.manager.rocky;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.ralrerix.constant.ConstantRoot;
import com.dalsaria.ralrerix.util.SettingsUtils;

public class RalrerixRockyManager implements IRalrerixRockyManager {

    /**
     * 默认值
     */
    private final int defaultSpeakVolume = 7;
    /**
     * Read only by getSpeakVolumeMax, so this maximum cannot be changed through settings.
     */
    private int defaultSpeakMaxVolume = 15;
    private final int defaultSpeakSpeed = 5;
    /**
     * Fixed answer of getSpeakSpeedMax, just as defaultSpeakMaxVolume is for volume.
     */
    private int defaultSpeakSpeedMax = 9;
    private boolean defaultFarAwakeOn = false;
    private boolean defaultOneShotOn = false;
    private int defaultSpeakTone = 0;
    private int defaultFarAwakeSensitivity = 0;


    @Override
    public int getTone(Context context) {
        int result = SettingsUtils.getTone(context);
        // A stored tone equal to EMPTY_INT cannot be told apart from an unset one, so it reads
        // back as defaultSpeakTone.
        if (result == ConstantRoot.Uni.EMPTY_INT) {
            return defaultSpeakTone;
        }
        return result;
    }

    @Override
    public boolean setTone(Context context, int toneValue) {
        boolean result = SettingsUtils.setTone(context, toneValue);
        if (result) {
            sendBroadcast(context, "tone_changed");
        }
        return result;
    }

    @Override
    public int getSpeakVolumeMax(Context context) {
        return defaultSpeakMaxVolume;
    }

    @Override
    public int getSpeakCurrentVolume(Context context) {
        int result = SettingsUtils.getSpeakCurrentVolume(context);
        // Example: a result equal to EMPTY_INT yields 7, below the fixed maximum of 15.
        if (result == ConstantRoot.Uni.EMPTY_INT) {
            return defaultSpeakVolume;
        }
        return result;
    }

    @Override
    public boolean setSpeakVolume(Context context, int speakVolume) {
        // The volume is passed on as given, without any comparison to getSpeakVolumeMax.
        boolean result = SettingsUtils.setSpeakVolumn(context, speakVolume);
        if (result) {
            sendBroadcast(context, "speak_volume_changed");
        }
        return result;
    }

    @Override
    public int getSpeakSpeedMax(Context context) {
        return defaultSpeakSpeedMax;
    }

    @Override
    public int getSpeakCurrentSpeed(Context context) {
        int result = SettingsUtils.getSpeakCurrentSpeed(context);
        if (result == ConstantRoot.Uni.EMPTY_INT) {
            return defaultSpeakSpeed;
        }
        return result;
    }

    @Override
    public boolean setSpeakCurrentSpeed(Context context, int speakSpeed) {
        // There is no comparison to getSpeakSpeedMax either; the speed goes to SettingsUtils
        // unchanged.
        boolean result = SettingsUtils.setSpeakCurrentSpeed(context, speakSpeed);
        if (result) {
            sendBroadcast(context, "speak_speed_changed");
        }
        return result;
    }

    @Override
    public boolean isFarAwakeOn(Context context) {
        Boolean result = SettingsUtils.isFarAwakeOn(context);
        // Null reads as off, through defaultFarAwakeOn.
        if (result == null) {
            return defaultFarAwakeOn;
        }
        return result;
    }

    @Override
    public boolean setFarWake(Context context, boolean isOn) {
        boolean result = SettingsUtils.setFarWake(context, isOn);
        if (result) {
            sendBroadcast(context, "far_awake_changed");
        }
        return result;
    }

    @Override
    public boolean isOneShotOn(Context context) {
        Boolean result = SettingsUtils.isOneShotOn(context);
        // Null reads as off, through defaultOneShotOn.
        if (result == null) {
            return defaultOneShotOn;
        }
        return result;
    }

    @Override
    public boolean setOneShot(Context context, boolean isOn) {
        boolean result = SettingsUtils.setOneShot(context, isOn);
        if (result) {
            sendBroadcast(context, "one_shot_changed");
        }
        return result;
    }

    @Override
    public int getFarAwakeSensitivity(Context context) {
        int result = SettingsUtils.getFarAwakeSensitivity(context);
        // Returns defaultFarAwakeSensitivity, which is 0, when the value equals EMPTY_INT.
        if (result == ConstantRoot.Uni.EMPTY_INT) {
            return defaultFarAwakeSensitivity;
        }
        return result;
    }

    @Override
    public boolean setFarAwakeSensitivity(Context context, int sensitivity) {
        boolean result = SettingsUtils.setFarAwakeSensitivity(context, sensitivity);
        if (result) {
            sendBroadcast(context, "far_awake_sensitivity_changed");
        }
        return result;
    }

    /**
     * Action-only intent without extras: receivers can tell which setting changed from the action,
     * but must call its getter to read the value.
     */
    private void sendBroadcast(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }
}
