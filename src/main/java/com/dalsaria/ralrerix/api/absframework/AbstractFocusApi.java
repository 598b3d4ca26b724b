/*
 * Gives a Focus implementation that moves no lens and stores no setting: every boolean query and
 * setter returns false and every void call returns at once. The state getters therefore stay false
 * after any enable call; for example, setAutoFocus(true) is followed by isAutoFocus() returning
 * false.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

public class AbstractFocusApi implements PlatFormFrameworkApi.Display.Focus {
    /**
     * Reports false whichever direction is requested.
     */
    @Override
    public boolean manaualFocus( boolean bIsPlus) {
        return false;
    }

    @Override
    public void setIntelligentComensation( boolean enable) {

    }

    @Override
    public boolean isIntelligentComensation() {
        return false;
    }

    @Override
    public boolean isAutoFocus() {
        return false;
    }

    @Override
    public boolean setAutoFocus( boolean isOpen) {
        return false;
    }

    @Override
    public void autoFocus() {
    }

    /**
     * Does nothing; no focus or keystone step runs.
     */
    @Override
    public void autoFocusAndAutoTrapezoidal() {

    }

    @Override
    public boolean intelligentComensationEnable() {
        return false;
    }

    @Override
    public boolean setInstanceFocus( boolean bIsOpen) {
        return false;
    }

    @Override
    public boolean getInstanceFocusState() {
        return false;
    }

    @Override
    public void toggleDepthAutoFocus(boolean enable) {

    }

    @Override
    public boolean isDepthAutoFocusOpen() {
        return false;
    }

    @Override
    public boolean setShowFocus(boolean choose) {
        return false;
    }

    @Override
    public boolean showFocusPicture() {
        return false;
    }
}
