/*
 * Declares getters and setters for speech tone, volume and speed, for far-field wake and its
 * sensitivity, and for the no-wake-word mode, each call taking an Android Context. Each setter
 * returns a boolean success flag. Volume and speed also expose a maximum alongside their current
 * value. Far-field sensitivity is passed as a plain int, and the interface declares no bounds for
 * it.
 */
package com.dalsaria.ralrerix.business.manager.rocky;

import android.content.Context;

public interface IRalrerixRockyManager {

    /**
     * 获取音调
     */
    int getTone(Context context);

    /**
     * 设置音调
     */
    boolean setTone(Context context, int toneValue);

    /**
     * 获取说话人的音量最大值
     */
    int getSpeakVolumeMax(Context context);

    /**
     * 获取说话人的音量当前值
     */
    int getSpeakCurrentVolume(Context context);

    /**
     * 设置说话人的音量大小
     */
    boolean setSpeakVolume(Context context, int speakVolume);

    /**
     * 获取说话人的最大语速
     */
    int getSpeakSpeedMax(Context context);

    /**
     * 获取说话人的语速
     */
    int getSpeakCurrentSpeed(Context context);

    /**
     * 设置说话人语速
     */
    boolean setSpeakCurrentSpeed(Context context, int speakSpeed);

    /**
     * 检查远场唤醒是否开启
     */
    boolean isFarAwakeOn(Context context);

    /**
     * 设置远场唤醒
     */
    boolean setFarWake(Context context, boolean isOn);

    /**
     * 无须唤醒是否开启
     */
    boolean isOneShotOn(Context context);

    /**
     * 设置无须唤醒
     */
    boolean setOneShot(Context context, boolean isOn);

    /**
     * 设置远场唤醒灵敏度
     */
    boolean setFarAwakeSensitivity(Context context, int sensitivity);

    /**
     * 获取远场唤醒灵敏度
     */
    int getFarAwakeSensitivity(Context context);

}
