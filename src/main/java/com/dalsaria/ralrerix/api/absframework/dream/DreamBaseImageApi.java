/*
 * Combined no-op base for both the graphics output and the video configuration interfaces, so one
 * subclass can serve both roles. Setters return false, string and object getters return null, and
 * numeric getters return 0, with two exceptions: getResolutions gives an empty array and
 * getHdrOption gives 2. Unlike AbstractVideoConfigApi, the color temperature and noise reduction
 * getters here return 0 rather than -1, so callers cannot rely on -1 as the unset marker across
 * both bases.
 */
package com.dalsaria.ralrerix.api.absframework.dream;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;
import com.dalsaria.ralrerix.entity.settings.SettingsScreenValue;

import java.util.List;

public class DreamBaseImageApi implements PlatFormFrameworkApi.Display.Image.Graphics,
        PlatFormFrameworkApi.Display.Image.VideoConfig {

    @Override
    public String getOutputModeTitleList() {
        return null;
    }

    @Override
    public String getOutputModeValueList() {
        return null;
    }

    @Override
    public String getOutputMode() {
        return null;
    }

    @Override
    public boolean setOutputMode(String value) {
        return false;
    }

    @Override
    public String getCurrentResolution() {
        return null;
    }

    /**
     * An empty array rather than null, so a caller can loop over the result without a null check;
     * the other list-like getters here return null.
     */
    @Override
    public String[] getResolutions() {
        return new String[0];
    }

    @Override
    public boolean setResolution(String value) {
        return false;
    }

    @Override
    public boolean isBestOutputmode() {
        return false;
    }

    @Override
    public boolean setBestResolution(boolean on) {
        return false;
    }

    @Override
    public boolean isHdmiMode() {
        return false;
    }

    @Override
    public boolean setHdmiSelfAdaption(boolean val) {
        return false;
    }

    @Override
    public int getHdmiSelfAdaption() {
        return 0;
    }

    @Override
    public int getColorDepth() {
        return 0;
    }

    @Override
    public boolean setColorDepth(boolean on) {
        return false;
    }

    /**
     * The only getter with a nonzero default; a subclass that does not override it reports 2, not
     * 0.
     */
    @Override
    public int getHdrOption() {
        return 2;
    }

    @Override
    public boolean setHdrOption(int value) {
        return false;
    }

    @Override
    public boolean getDolbyVision() {
        return false;
    }

    @Override
    public boolean setDolbyVision(boolean val) {
        return false;
    }

    /**
     * Returns null, not an empty list, so callers must check before iterating.
     */
    @Override
    public List<String> getHdmiSupportColorAttributeNames() {
        return null;
    }


    @Override
    public String getColorAttributeName() {
        return null;
    }

    @Override
    public boolean setColorAttribute(String colorString) {
        return false;
    }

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

    @Override
    public int getColorTemperature() {
        return 0;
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
        return 0;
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

    @Override
    public boolean screenZoom(int screenZoom) {
        return false;
    }

    /**
     * Both zoom overloads are no-ops, and the anim flag is ignored along with the value.
     */
    @Override
    public boolean screenZoom(int screenZoomNeedruler, boolean anim) {
        return false;
    }

    @Override
    public int getScreenZoom() {
        return 0;
    }

    @Override
    public int getScreenZoomMax() {
        return 0;
    }

    @Override
    public int getScreenZoomFramework() {
        return 0;
    }

    /**
     * Ignores step, offsets and time and returns false; getScreenPosition below likewise returns
     * null, so position must be overridden as a pair.
     */
    @Override
    public boolean screenMove(int step, int screenMoveX, int screenMoveY, int time) {
        return false;
    }

    @Override
    public SettingsScreenValue getScreenPosition() {
        return null;
    }
}
