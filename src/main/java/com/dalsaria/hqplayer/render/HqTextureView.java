/*
 * A TextureView used as the video drawing target. It keeps its first SurfaceTexture, and one
 * Surface wrapping it, for as long as the view lives. Later availability events put the saved
 * texture back instead of using the new one, and the destroy callback tells TextureView not to
 * release it. As a result, the Surface handed to the listener stays the same across detach and
 * reattach. Placement, measuring and listener registration work as in HqSurfaceView, with a
 * texture listener in place of a holder callback.
 */
package com.dalsaria.hqplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HqTextureView extends TextureView implements TextureView.SurfaceTextureListener, IRenderView {

    /**
     * Set once, on the first onSurfaceTextureAvailable, and never cleared here.
     */
    private SurfaceTexture saveSurfaceTexture;
    private ISurfaceListener surfaceListener;

    /**
     * The single Surface passed in every listener callback, built from the saved texture.
     */
    private Surface mSurface;

    public HqTextureView(Context context) {
        super(context);
    }

    public HqTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HqTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(ViewGroup viewGroup) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        viewGroup.addView(this, 0, lp);
    }

    @Override
    public void removeView(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] renderViewSize = surfaceListener.getRenderViewSize();
        setMeasuredDimension(renderViewSize[0], renderViewSize[1]);
    }

    @Override
    public void setSurfaceListener(ISurfaceListener listener) {
        setSurfaceTextureListener(this);
        this.surfaceListener = listener;
    }

    @Override
    public void removeSurfaceListener() {
        this.surfaceListener = null;
        setSurfaceTextureListener(null);
    }

    @Override
    public Bitmap takeScreenshot() {
        if (getWidth() > 0 && getHeight() > 0) {
            // Copies the current frame into an RGB_565 bitmap the size of the view, at two bytes
            // per pixel; a view with zero width or height gives null.
            return getBitmap(Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565));
        }
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (saveSurfaceTexture == null) {
            saveSurfaceTexture = surfaceTexture;
            mSurface = new Surface(surfaceTexture);
            if (surfaceListener != null)
                surfaceListener.onSurfaceAvailable(mSurface);
        } else {
            // The saved texture replaces the one offered now, so the player keeps drawing into the
            // Surface it already has and the listener is not called again.
            setSurfaceTexture(saveSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (surfaceListener != null)
            surfaceListener.onSurfaceSizeChanged(mSurface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (surfaceListener != null)
            surfaceListener.onSurfaceDestroyed(mSurface);
        // Returning false tells TextureView not to release the texture, and this returns true only
        // while no texture has been saved.
        return saveSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (surfaceListener != null)
            surfaceListener.onSurfaceUpdated(mSurface);
    }
}
