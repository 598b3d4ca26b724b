/*
 * No-op base for the AI settings interface: each setter returns false to report the change as not
 * applied, and each getter reports the feature off or a value of 0. A device-specific subclass
 * overrides the pairs it supports, keeping each setter consistent with its getter, since here a
 * set followed by a get never reflects the new value.
 */
package com.dalsaria.ralrerix.api.absframework.dream;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

public class DreamBaseAIApi implements PlatFormFrameworkApi.AI {

    @Override
    public boolean setFarAwake(boolean val) {
        return false;
    }

    @Override
    public boolean isFarAwakeOn() {
        return false;
    }

    @Override
    public boolean setFarAwakeSensitivity(int value) {
        return false;
    }

    @Override
    public int getFarAwakeSensitivity() {
        return 0;
    }

    @Override
    public boolean setAIVolume(int value) {
        return false;
    }

    @Override
    public int getAIVolume() {
        return 0;
    }

    /**
     * A maximum of 0, together with getAIVolume returning 0, leaves the volume with an empty range
     * unless both are overridden.
     */
    @Override
    public int getAIVolumeMax() {
        return 0;
    }

    @Override
    public boolean setAISpeakSpeed(int value) {
        return false;
    }

    @Override
    public int getAISpeakSpeed() {
        return 0;
    }

    /**
     * Like getAIVolumeMax, this reports a maximum of 0, so speak speed has no usable range in this
     * base.
     */
    @Override
    public int getAISpeakSpeedMax() {
        return 0;
    }

    @Override
    public boolean setAITone(int value) {
        return false;
    }

    @Override
    public int getAITone() {
        return 0;
    }

    @Override
    public boolean setHandGestureOn(boolean on) {
        return false;
    }

    @Override
    public boolean isHandGestureOn() {
        return false;
    }

    @Override
    public boolean setPickUp(boolean on) {
        return false;
    }

    @Override
    public boolean isPickUpOn() {
        return false;
    }

    @Override
    public boolean setOneShot(boolean on) {
        return false;
    }

    @Override
    public boolean isOneShotOn() {
        return false;
    }

    @Override
    public boolean setSmartSpeakerOn(boolean on) {
        return false;
    }

    @Override
    public boolean isSmartSpeakerOn() {
        return false;
    }

    @Override
    public boolean setMicOn(boolean on) {
        return false;
    }

    @Override
    public boolean isMicOn() {
        return false;
    }

    @Override
    public boolean setCameraOn(boolean on) {
        return false;
    }

    @Override
    public boolean isCameraOn() {
        return false;
    }

    /**
     * The desktop and video gesture switches are separate from setHandGestureOn, so overriding one
     * leaves the others returning false.
     */
    @Override
    public boolean setDesktopHandGestureOn(boolean on) {
        return false;
    }

    @Override
    public boolean isDesktopHandGesture() {
        return false;
    }

    @Override
    public boolean setVideoHandGestureOn(boolean on) {
        return false;
    }

    @Override
    public boolean isVideoHandGesture() {
        return false;
    }

}
