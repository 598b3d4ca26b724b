/*
 * Gives a Trapezoidal implementation that never applies or saves a keystone correction. Setters,
 * correction and reset calls return false, void calls do nothing, and int getters return 0, except
 * getTrapezoidCorrectionMainType, which returns 1. showHorizontalAlignment is the only boolean
 * that returns true. Nothing is stored, so after setTrapezoidCorrectionMainType(2) the main type
 * still reads 1.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

import java.util.Map;

public class AbstractTrapezoidalApi implements PlatFormFrameworkApi.Display.Image.Trapezoidal {

    /**
     * Both limit getters return 0 for every orientation, so no adjustment range is available.
     */
    public int getMaxTrapezoidalValue(EmTrapeOrientation type) {
        return 0;
    }

    public int getMaxReductionValue(EmTrapeOrientation type) {
        return 0;
    }

    public int getTrapezoidCorrectionMainType() {
        // 梯形矫正方式
        return 1;
    }

    public boolean setTrapezoidCorrectionMainType( int type) {
        return false;
    }

    public boolean isShowTrapezoidCorrectionGraph() {
        //是否显示
        return false;
    }

    public boolean setShowTrapezoidCorrectionGraph(boolean choose) {
        //显示绘图
        return false;
    }

    public void reboot() {
    }

    public boolean isInstanceTrapezoidalOn() {
        return false;
    }

    public boolean setInstanceTrapezoidal( boolean bOpen) {
        return false;
    }

    /**
     * Returns null, not an empty map, so callers must null-check before reading corner values.
     */
    public Map<String, Integer> getTrapezoidalValues() {
        return null;
    }

    public void setTrapezoidalMode(boolean enable) {
    }

    /**
     * Each corner is passed as horizontal then vertical, in the order top-left, top-right,
     * bottom-left, bottom-right.
     */
    public boolean setTrapezoidal( int ltH,  int ltV, int rtH,  int rtV,  int lbH,  int lbV,
                                   int rbH,  int rbV) {
        return false;
    }

    /**
     * Unlike setTrapezoidal, each corner passes its Y offset before its X offset, with the same
     * corner order.
     */
    public boolean saveTrapezoidal( int topLeftYoffset, int topLeftXoffset,  int topRightYoffset, int topRightXoffset, int bottomLeftYoffset, int bottomLeftXoffset, int bottomRightYoffset, int bottomRightXoffset) {
        return false;
    }

    /**
     * Reports false for any coordinates and width.
     */
    @Override
    public boolean horizontalAlignment(float x, float y, float width) {
        return false;
    }

    @Override
    public boolean showHorizontalAlignment() {
        return true;
    }

    public boolean setTrapezoidalAuto(boolean enable) {
        return false;
    }

    @Override
    public boolean requestTrapezoidDefault() {
        return false;
    }

    public boolean resetTrapezoid() {
        return false;
    }

    public boolean doAutoTrapezoidCorrection(int type) {
        return false;
    }

    public boolean isAutoTrapezoidal() {
        return false;
    }

    public boolean sensitiveAutomaticCorrectionPrioritySet(boolean enable) {
        return false;
    }

    public boolean isSensitiveAutomaticCorrectionPriorityOn() {
        return false;
    }

    public void setTrapezoidalPositionManaual(int x) {
    }

    public int getTrapezoidalPositionManaual() {
        return 0;
    }

    /**
     * Reports that no correction type supports 3D.
     */
    @Override
    public boolean isCurrentTrapezoidTypeSupport3D() {
        return false;
    }


}
