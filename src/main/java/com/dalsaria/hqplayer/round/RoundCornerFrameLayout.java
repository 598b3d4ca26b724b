/*
 * A FrameLayout that clips itself and all its children to a rounded rectangle inside its padding.
 * The radius comes from the corner_radius attribute or can be set later in code. The path is
 * rebuilt on each size change, and drawing is clipped to it whenever the radius is positive; a
 * radius of 0 draws normally.
 */
package com.dalsaria.hqplayer.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsaria.hqplayer.R;

public class RoundCornerFrameLayout extends FrameLayout {

    private RectF mRectF;
    private Path mPath;
    private float cornerRadius;

    public RoundCornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout);
        setRoundCorner(typedArray.getFloat(R.styleable.RoundCornerFrameLayout_corner_radius, 0));
        typedArray.recycle();
    }

    /**
     * 设置 圆角半径
     */
    public void setRoundCorner(float radius) {
        // The value is scaled by screen density, so 8 on a density of 2.75 gives a 22-pixel
        // radius.
        this.cornerRadius = radius * getResources().getDisplayMetrics().density;
        if (cornerRadius > 0 && mPath == null) {
            // A ViewGroup flagged as not drawing skips draw(), so clearing the flag is what lets
            // the clipping override run.
            setWillNotDraw(false);
            mRectF = new RectF();
            mPath = new Path();
        }
        // Calling onSizeChanged directly rebuilds the path for the current size, because the
        // system only calls it when the size actually changes.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (cornerRadius > 0) {
            mRectF.left = getPaddingLeft();
            mRectF.top = getPaddingTop();
            mRectF.right = w - getPaddingRight();
            mRectF.bottom = h - getPaddingBottom();
            mPath.reset();
            mPath.addRoundRect(mRectF, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cornerRadius > 0) {
            canvas.save();
            // save and restore keep both clips from affecting anything the canvas draws after this
            // view.
            canvas.clipRect(mRectF);
            canvas.clipPath(mPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }
}
