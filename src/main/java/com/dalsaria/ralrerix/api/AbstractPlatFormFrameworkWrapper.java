/*
 * Supplies a base PlatformFrameworkWrapper whose feature getters a subclass overrides one at a
 * time. Each getter returns one PlatFormFrameworkApi sub-interface, and the absframework classes
 * such as AbstractCommonApi or AbstractGraphicsApi implement several of those with fixed defaults,
 * so an override can return one of them or a subclass of one. A caller that uses a getter the
 * subclass did not override receives null and must check for it.
 */
package com.dalsaria.ralrerix.api;

/**
 * 所有方法返回 null。使用时应重写本类方法。
 */

public abstract class AbstractPlatFormFrameworkWrapper implements PlatformFrameworkWrapper {
    @Override
    public PlatFormFrameworkApi.Common getCommon() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.BootStrapSource getBootstrapSource() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.AI getAi() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.Brightness getBrightOfImageDisplay() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.VideoConfig getVideoConfigOfDisplay() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.Graphics getGraphics() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.Trapezoidal getTrapezoidalOfDisplay() {
        return null;
    }

    /**
     * The interface marks this getter deprecated; the Graphics group from getGraphics also
     * declares setHdrOption and getHdrOption.
     */
    @Override
    public PlatFormFrameworkApi.Display.Hdr getHdr() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Acoustics getAcoustics() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Focus getFocusOfDisplay() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Audio getAudio() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Control getControl() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.Project getProjectOfImageDisplay() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.StepLessZoom getStepLessZoomOfImageDisplay() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Battery getBattery() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.HdmiCec getHdmiCec() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Protection getProtection() {
        return null;
    }

    @Override
    public PlatFormFrameworkApi.Display.Memc getMemc() {
        return null;
    }
}
