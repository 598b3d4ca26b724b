/*
 * Declares one getter per device feature group, each returning a PlatFormFrameworkApi
 * sub-interface, so callers reach platform functions through a single wrapper object.
 * AbstractPlatFormFrameworkWrapper implements every getter by returning null.
 */
package com.dalsaria.ralrerix.api;

public interface PlatformFrameworkWrapper {
    PlatFormFrameworkApi.Common getCommon();
    PlatFormFrameworkApi.Display.Image.VideoConfig getVideoConfigOfDisplay();
    PlatFormFrameworkApi.Display.Image.Graphics getGraphics();
    PlatFormFrameworkApi.Display.Image.Trapezoidal getTrapezoidalOfDisplay();
    /**
     * Deprecated; the HDR option calls are also declared on the Graphics group returned by
     * getGraphics.
     */
    @Deprecated
    PlatFormFrameworkApi.Display.Hdr getHdr();

    PlatFormFrameworkApi.BootStrapSource getBootstrapSource();
    PlatFormFrameworkApi.AI getAi();
    PlatFormFrameworkApi.Display.Image.Brightness getBrightOfImageDisplay();

    PlatFormFrameworkApi.Acoustics getAcoustics();
    PlatFormFrameworkApi.Display.Focus getFocusOfDisplay();
    PlatFormFrameworkApi.Audio getAudio();
    PlatFormFrameworkApi.Control getControl();
    PlatFormFrameworkApi.Display.Image.Project getProjectOfImageDisplay();
    PlatFormFrameworkApi.Display.Image.StepLessZoom getStepLessZoomOfImageDisplay();
    PlatFormFrameworkApi.Battery getBattery();
    PlatFormFrameworkApi.HdmiCec getHdmiCec();
    /**
     * getProtection
     */
    PlatFormFrameworkApi.Protection getProtection();

    PlatFormFrameworkApi.Display.Memc getMemc();

}
