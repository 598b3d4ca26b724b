/*
 * Gives a BootStrapSource implementation that reaches no device: queries report empty, zero or
 * false, each switch or enable call reports failure with false, and the connection notice is
 * ignored. Nothing is stored, so getBootStrapSourceID stays 0 after any switch.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

public class AbstractBootStapSourceApi implements PlatFormFrameworkApi.BootStrapSource {
    @Override
    public int[] getBootStrapSources() {
        // Returns an empty array rather than null, so callers can loop over it without a null
        // check.
        return new int[]{};
    }

    @Override
    public boolean setBootStrapSourceHdmiAutoSwitchEnable( boolean choose) {
        return false;
    }

    @Override
    public int getBootStrapSourceID() {
        return 0;
    }

    @Override
    public boolean switchBootStrapSource(int nBootSource) {
        return false;
    }

    @Override
    public boolean getBootStrapSourceHdmiStatus() {
        return false;
    }

    @Override
    public boolean getBootStrapSourceAVStatus() {
        return false;
    }

    @Override
    public boolean isBootStrapSourceHdmiAutoSwitchEnable() {
        return false;
    }

    @Override
    public boolean isInHdmi() {
        return false;
    }

    @Override
    public boolean switchBootStrapSource(boolean switchToAndroid) {
        return false;
    }

    @Override
    public void nofityHdmiInputSourceConnected() {

    }
}
