package com.google.android.exoplayer2.video;

/**
 * Stand-in for ExoPlayer 2's VideoListener (ExoPlayer 2 is not served by any registry).
 */
public interface VideoListener {
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame();
}
