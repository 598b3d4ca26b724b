/*
 * Events a render view reports about its drawing Surface, plus the size query its onMeasure uses
 * to measure itself.
 */
package com.dalsaria.hqplayer.render;

import android.view.Surface;

public interface ISurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);

    int[] getRenderViewSize();
}
