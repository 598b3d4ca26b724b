/*
 * Gives a Control implementation in which update, OTA, task, audio-mode and cleanup actions do
 * nothing and getters return null or false. The exception is the two update validity checks, which
 * report success at once by calling the listener with true and an empty message.
 */
package com.dalsaria.ralrerix.api.absframework;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;
import com.dalsaria.ralrerix.api.PlatformFrameworkWrapper;

import java.io.File;
import java.io.IOException;

public class AbstractControl implements PlatFormFrameworkApi.Control {
    @Override
    public void coreUpdate(Context context, File coreFile) throws IOException {
    }

    /**
     * The listener is never called here, so no install result is delivered through it.
     */
    @Override
    public void coreUpdate(Context context, File coreFile, OnCoreInstallListener listener) {
    }

    /**
     * validate runs on the calling thread before this method returns, so listener must not be
     * null; neither declared exception is thrown here.
     */
    @Override
    public void coreUpdateValidCheck(OnCoreUpdateListener listener) throws IOException, InterruptedException {
        listener.validate(true, "");
    }

    /**
     * The wrapper argument is ignored; the result is the same immediate success as the
     * single-argument overload.
     */
    @Override
    public void coreUpdateValidCheck(PlatformFrameworkWrapper platformFrameWorkWrapper, @NonNull OnCoreUpdateListener listener) throws IOException, InterruptedException {
        listener.validate(true, "");

    }

    @Override
    public String getOtaPreCode() {
        return null;
    }

    @Override
    public void setOtaUpdate( String cmd) {

    }

    @Override
    public void removeAllTask() {
    }

    @Override
    public boolean install8008( String soName,  String version) {
        return false;
    }

    @Override
    public boolean isFirstBootAfterFactoryReset() {
        return false;
    }

    @Override
    public void switchBlueBreathMode(boolean enable) {

    }

    @Override
    public void doRamClear() {

    }

    @Override
    public void showRecentApps() {

    }

    @Override
    public void openLoudSpeakMode() {

    }

    @Override
    public void openNormalMode() {

    }

    @Override
    public void openBlueToothSpeakMode() {

    }

    /**
     * Returns null, as getOtaPreCode does, so both version strings need a null check.
     */
    @Override
    public String get8008VersionCode() {
        return null;
    }

    @Override
    public boolean isRecentAppShow() {
        return false;
    }
}
