/*
 * Works out the pixel size a render view should measure to. It uses the video size, the available
 * space, and the scale type stored in the player manager's options. CENTER keeps the whole video
 * visible, while CENTER_CROP keeps the video's shape and covers the whole space, possibly
 * overflowing it. STRETCH and any other type fill the space exactly. Any result with a zero side
 * falls back to the full space.
 */
package com.dalsaria.hqplayer.round;

import com.dalsaria.hqplayer.HqMediaPlayerManager;
import com.dalsaria.hqplayer.constant.HqScaleType;

public class RoundCornerUtil {
    private RoundCornerUtil() {
    }

    public static int[] getRenderViewSize(float videoWidth, float videoHeight, float renderViewWidth, float renderViewHeight) {
        int width, height;
        // The scale type is read on every call, so a change to the options takes effect at the
        // next measure.
        HqScaleType scaleType = HqMediaPlayerManager.getInstance().getHqPlayerOption().getScaleType();
        switch (scaleType) {
            case CENTER:
                // CENTER fits the whole video inside the view, filling the view's width when the
                // video's shape is wider than the view's, else its height. For example, a 1080x1920
                // video in a 1280x720 view gives 405x720.
                if (videoWidth * renderViewHeight > videoHeight * renderViewWidth) {
                    width = (int) renderViewWidth;
                    height = (int) (videoHeight * renderViewWidth / videoWidth);
                } else {
                    width = (int) (videoWidth * renderViewHeight / videoHeight);
                    height = (int) renderViewHeight;
                }
                break;
            case CENTER_CROP:
                if (videoWidth > 0 && videoHeight > 0 && renderViewWidth > 0 && renderViewHeight > 0) {
                    float videoPercent = videoWidth / videoHeight;
                    float renderViewPercent = renderViewWidth / renderViewHeight;
                    // For a 1920x1080 video in a 1080x1080 view, the view ratio of 1 is below the
                    // video's 1.78. The height therefore stays at 1080 and the width becomes 1920,
                    // wider than the view.
                    if (renderViewPercent > videoPercent) {
                        width = (int) renderViewWidth;
                        height = (int) (width / videoPercent);
                    } else {
                        height = (int) renderViewHeight;
                        width = (int) (height * videoPercent);
                    }
                } else {
                    width = 0;
                    height = 0;
                }
                break;
            case STRETCH:
                width = (int) renderViewWidth;
                height = (int) renderViewHeight;
                break;
            default:
                width = (int) renderViewWidth;
                height = (int) renderViewHeight;
        }
        // This catches the zeros set above for missing sizes, as well as results that round down
        // to 0, and gives the full view size instead.
        if (width == 0 || height == 0) {
            width = (int) renderViewWidth;
            height = (int) renderViewHeight;
        }

        return new int[]{width, height};
    }
}
