/*
 * Draws a horizontal progress bar from two drawables. The background fills the whole view, and the
 * front is drawn over it, clipped on the right to the fraction current/max of the width. Default
 * shapes are used unless resource ids are passed to the two-resource constructor.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.view.DBView;

/**
 * 视频播放 progress bar
 *
 */
public class CRoundDrawableProgressBar extends DBView {

    private Drawable backgroundDrawable;
    private Drawable frontDrawable;

    private Rect rect;

    /**
     * -1 means no resource was given; init replaces it with the default shape before loading.
     */
    private int backgroundRes  = -1;
    private int frontRes = -1;

    private long current = 0;
    private long max = 0;


    public CRoundDrawableProgressBar(Context context) {
        super(context);
        init(context);
    }

    public CRoundDrawableProgressBar(Context context, int backgroundRes, int frontRes) {
        super(context);
        this.backgroundRes = backgroundRes;
        this.frontRes = frontRes;
        init(context);
    }

    public CRoundDrawableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CRoundDrawableProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        if (-1 == backgroundRes) {
            backgroundRes = R.drawable.shape_progress_back;
        }
        if (-1 == frontRes) {
            frontRes = R.drawable.shape_progress_front;
        }

        Resources resources = context.getResources();
        backgroundDrawable = resources.getDrawable(backgroundRes);
        frontDrawable = resources.getDrawable(frontRes);

        rect = new Rect();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With max 0 nothing is drawn, not even the background, which also keeps the division
        // below from dividing by zero.
        if (-1 == backgroundRes || -1 == frontRes || max == 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        rect.left = 0;
        rect.top = 0;
        rect.right = width;
        rect.bottom = height;

        backgroundDrawable.setBounds(rect);
        backgroundDrawable.draw(canvas);


        frontDrawable.setBounds(rect);

        //current > max
        if (current > max) {
            // setMax can lower max after setCurrent, so current is clamped again before drawing.
            current = max;
        }
        //clip front;
        canvas.save();
        // Width times current is computed as a long before dividing. For width 400, current 30 and
        // max 120, the clip runs from 0 to 12000 / 120 = 100 pixels. A negative current gives an
        // empty clip, so no front is drawn.
        canvas.clipRect(0, 0, getWidth() * current / max, getHeight(), Region.Op.INTERSECT);
        frontDrawable.draw(canvas);
        canvas.restore();

    }

    /**
     * Does not invalidate; the new max shows on the next redraw, such as the one setCurrent
     * triggers.
     */
    public void setMax(long max) {
        this.max = max;
    }

    public void setCurrent(long current) {
        // Values above max are stored as max, so getCurrent never reports more than the max set at
        // that moment.
        this.current = current > max ? max : current;
        invalidate();
    }

    public long getCurrent() {
        return current;
    }

    public long getMax() {
        return max;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
    }

    @Override
    public void setBackground(Drawable background) {
        this.backgroundDrawable = background;
    }

    public void setFrontDrawable(Drawable frontDrawable) {
        this.frontDrawable = frontDrawable;
    }

}
