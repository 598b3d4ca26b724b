/*
 * Gives a Graphics implementation that stores nothing and reaches no display. Most setters return
 * false, but setHdrOption and setOutputMode return true, so callers see success even though
 * getHdrOption keeps returning 2 and getOutputMode keeps returning null. A few queries return
 * fixed non-empty values, noted below, while the rest return false, 0 or null.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;
import com.dalsaria.ralrerix.entity.settings.SettingsScreenValue;

import java.util.ArrayList;
import java.util.List;

public class AbstractGraphicsApi implements PlatFormFrameworkApi.Display.Image.Graphics {
    /**
     * Returns an empty array, not null.
     */
    @Override
    public String[] getResolutions() {
        return new String[]{};
    }

    @Override
    public boolean setHdmiSelfAdaption( boolean enable) {
        return false;
    }

    @Override
    public int getHdmiSelfAdaption() {
        return 0;
    }

    /**
     * Reports true, unlike most boolean queries in this class.
     */
    @Override
    public boolean isHdmiMode() {
        return true;
    }

    @Override
    public boolean setBestResolution( boolean enable) {
        return false;
    }

    @Override
    public boolean isBestOutputmode() {
        return false;
    }

    /**
     * Returns a fixed name, although getHdmiSupportColorAttributeNames returns an empty list, so
     * this name never appears among the supported ones.
     */
    @Override
    public String getColorAttributeName() {
        return "YCbCr444";
    }

    @Override
    public List<String> getHdmiSupportColorAttributeNames() {
        return new ArrayList<>();
    }

    @Override
    public boolean setColorAttribute( String colorAttribute) {
        return false;
    }

    @Override
    public boolean setColorDepth( boolean b) {
        return false;
    }

    /**
     * Reports success without storing the option.
     */
    @Override
    public boolean setHdrOption( int option) {
        return true;
    }

    @Override
    public String getOutputModeTitleList() {
        return null;
    }

    @Override
    public String getOutputModeValueList() {
        return null;
    }

    /**
     * Reports success, but getOutputMode still returns null afterwards.
     */
    @Override
    public boolean setOutputMode( String outputMode) {
        return true;
    }

    @Override
    public String getOutputMode() {
        return null;
    }

    @Override
    public String getCurrentResolution() {
        return null;
    }

    @Override
    public boolean setResolution( String resolution) {
        return false;
    }

    @Override
    public int getColorDepth() {
        return 0;
    }

    @Override
    public boolean setDolbyVision( boolean enable) {
        return false;
    }

    @Override
    public boolean getDolbyVision() {
        return false;
    }

    /**
     * A fixed value that setHdrOption never changes.
     */
    @Override
    public int getHdrOption() {
        return 2;
    }

    /**
     * Zoom and move calls all report false, and the zoom getters all stay 0.
     */
    @Override
    public boolean screenZoom(int scaleRate) {
        return false;
    }

    @Override
    public int getScreenZoomFramework() {
        return 0;
    }

    @Override
    public int getScreenZoom() {
        return 0;
    }

    @Override
    public int getScreenZoomMax() {
        return 0;
    }

    /**
     * Returns null, so callers must check before reading the position.
     */
    @Override
    public SettingsScreenValue getScreenPosition() {
        return null;
    }

    @Override
    public boolean screenMove(int type, int screenMode, int scaleRate, int movePercent) {
        return false;
    }

    @Override
    public boolean screenZoom(int scaleRate, boolean bMax) {
        return false;
    }
}
