/*
 * A SurfaceView used as the video drawing target. It inserts itself beneath a container's other
 * children and fills the parent, takes its measured size from the surface listener, and passes the
 * SurfaceHolder's create, change and destroy events on as ISurfaceListener calls.
 * setSurfaceListener both stores the listener and registers the holder callback, and
 * removeSurfaceListener undoes both.
 */
package com.dalsaria.hqplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HqSurfaceView extends SurfaceView implements SurfaceHolder.Callback, IRenderView {

    private ISurfaceListener surfaceListener;

    public HqSurfaceView(Context context) {
        super(context);
    }

    public HqSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HqSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(ViewGroup viewGroup) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        // Index 0 places the view below any children already in the container, so anything drawn
        // over the video stays on top.
        viewGroup.addView(this, 0, lp);
    }

    @Override
    public void removeView(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }

    @Override
    public Bitmap takeScreenshot() {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the size comes from the listener, so a listener has to
        // be set before the view is measured.
        int[] renderViewSize = surfaceListener.getRenderViewSize();
        setMeasuredDimension(renderViewSize[0], renderViewSize[1]);
    }

    @Override
    public void setSurfaceListener(ISurfaceListener listener) {
        getHolder().addCallback(this);
        this.surfaceListener = listener;
    }

    @Override
    public void removeSurfaceListener() {
        // The field is cleared before the callback is unregistered, so a holder event arriving in
        // between finds no listener and does nothing.
        this.surfaceListener = null;
        getHolder().removeCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (surfaceListener != null)
            surfaceListener.onSurfaceAvailable(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (surfaceListener != null)
            surfaceListener.onSurfaceSizeChanged(holder.getSurface(), width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (surfaceListener != null)
            surfaceListener.onSurfaceDestroyed(holder.getSurface());
    }
}
