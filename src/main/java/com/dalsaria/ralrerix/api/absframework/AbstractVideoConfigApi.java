/*
 * Default implementation of the video configuration interface that does nothing: every setter
 * returns false, as if the change was not applied, and every getter returns a fixed value of null,
 * 0 or -1. Subclasses override only the calls their hardware supports.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

public class AbstractVideoConfigApi implements PlatFormFrameworkApi.Display.Image.VideoConfig {

    @Override
    public EmVideoConfigMode getCurrentVideoConfigMode() {
        return null;
    }

    @Override
    public boolean setVideoConfigMode(EmVideoConfigMode videoConfigMode) {
        return false;
    }

    @Override
    public int getVideoDegree(int itemValue) {
        return 0;
    }

    @Override
    public boolean setVideoDegree(int itemValue, int value) {
        return false;
    }

    /**
     * Returns -1 here and in getImageNoiseReduction, while getVideoDegree and getColorTempratureEx
     * return 0.
     */
    @Override
    public int getColorTemperature() {
        return -1;
    }

    @Override
    public boolean setColorTemperature(int colorTemp) {
        return false;
    }

    @Override
    public int getColorTempratureEx(int index) {
        return 0;
    }

    @Override
    public boolean setColorTempratureEx(int index, int value) {
        return false;
    }

    @Override
    public int getImageNoiseReduction() {
        return -1;
    }

    @Override
    public boolean setImageNoiseReduction(int value) {
        return false;
    }

    @Override
    public boolean resetAllImageSet() {
        return false;
    }

    @Override
    public boolean setVideo3D(int val) {
        return false;
    }
}
