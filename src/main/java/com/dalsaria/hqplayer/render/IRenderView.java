/*
 * Contract for a view that shows video: joining and leaving a container, taking screenshots,
 * reaching its layout, and registering a surface listener.
 */
package com.dalsaria.hqplayer.render;

import android.graphics.Bitmap;
import android.view.ViewGroup;

public interface IRenderView {
    void addView(ViewGroup viewGroup);

    void removeView(ViewGroup viewGroup);

    Bitmap takeScreenshot();

    ViewGroup.LayoutParams getLayoutParams();

    void requestLayout();

    void setSurfaceListener(ISurfaceListener surfaceListener);

    void removeSurfaceListener();
}
