/*
 * Gives a Project implementation in which setProjectMode reports false for every mode,
 * getCurrentProjectMode returns null, getModePositiveCast is false and saveScalePercent discards
 * its argument.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

public class AbstractProjectApi implements PlatFormFrameworkApi.Display.Image.Project {
    @Override

    public boolean setProjectMode( EmProjectMode mode) {
        return false;
    }

    @Override
    public EmProjectMode getCurrentProjectMode() {
        return null;
    }

    @Override
    public boolean getModePositiveCast() {
        return false;
    }

    @Override
    public void saveScalePercent( int percent) {
    }
}
