/*
 * Draws a rounded rectangle in progressColor with a circle of radiusBg cut out of its centre, then
 * a pie of radius radius inside that hole covering the share of totalProgress not yet reached. The
 * pie is a full disc at progress 0 and is cleared clockwise from twelve o'clock until nothing
 * remains at the maximum. Sizes come from attributes or setters as raw values and are scaled with
 * GonScreenAdapter; every setter schedules a redraw.
 */
package com.ralrerix.ralrerix_base_control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.ralrerix_base_control.R;
import com.dalsaria.palaemon.view.DBView;

public class CircleProgressView extends DBView {
    /**
     * Progress is measured against totalProgress, not against 100: setMax(200) then
     * setProgress(50) draws a quarter.
     */
    private int currentProgress;
    private int totalProgress;
    /**
     * 内圆半径
     */
    private int radius;

    /**
     * 外圆半径
     */
    private int radiusBg;
    private int progressColor;
    private int roundRadius;

    private Paint paint;
    private RectF ovalRectf;
    private RectF viewRectf;
    private Path clipPath;

    private Xfermode xfermode;
    private PaintFlagsDrawFilter pfdf;

    public CircleProgressView(Context context) {
        // The shorter constructors pass a null AttributeSet and defStyleAttr 0 to the full one, so
        // every attribute takes its default.
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initVariable();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0);
        try {
            radius = typedArray.getInt(R.styleable.CircleProgressView_circle_pb_radius_small, 10);
            radiusBg = typedArray.getInt(R.styleable.CircleProgressView_circle_pb_radius_big, 20);
            // The default is opaque red.
            progressColor = typedArray.getColor(R.styleable.CircleProgressView_circle_pb_progressColor, 0xFFFF0000);
            roundRadius = typedArray.getInt(R.styleable.CircleProgressView_circle_pb_round_radius, 5);
            totalProgress = typedArray.getInt(R.styleable.CircleProgressView_circle_pb_max, 100);
            currentProgress = typedArray.getInt(R.styleable.CircleProgressView_circle_pb_progress, 0);

        } catch (Exception e) {
            // unreadable attributes keep their defaults
        } finally {
            typedArray.recycle();
        }

        // Attribute values are raw numbers read with getInt, and are scaled for the screen only
        // after the array is recycled.
        radius = GonScreenAdapter.getInstance().scaleX(radius);
        radiusBg = GonScreenAdapter.getInstance().scaleX(radiusBg);
        roundRadius = GonScreenAdapter.getInstance().scaleX(roundRadius);
    }

    private void initVariable() {
        paint = new Paint();
        ovalRectf = new RectF();
        viewRectf = new RectF();
        //创建一个空的路径对象
        clipPath = new Path();
        pfdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        /*
		Porter Duff：人名，用于化解分歧之人名字命名。不同图像融合时不同算法
		 DST：被融合图像
		 SRC：融合图像
		 DST_OUT：被源图像覆盖后的剩余部分
		 */
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(pfdf);
        paint.setAntiAlias(true);
        paint.setDither(true);

        /*
         * 显示控件给自定义画布分配空间
         */
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // The layer confines DST_OUT to the rectangle drawn inside it, so once restoreToCount
        // composites the layer the hole shows what lies behind the view instead of clearing
        // anything drawn before.
        viewRectf.set(0, 0, getWidth(), getHeight());
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(viewRectf, roundRadius, roundRadius, paint);

        /*
         * 如果要去掉控件中间圆背景，则需要画一个大圆擦除控件中心圆
         */

        ovalRectf.set(getWidth() / 2 - radiusBg, getHeight() / 2 - radiusBg, getWidth() / 2 + radiusBg, getHeight() / 2 + radiusBg);
        paint.setXfermode(xfermode);
        // With DST_OUT only the source alpha matters; opaque white removes the rectangle fully
        // inside the circle.
        paint.setColor(Color.WHITE);
        canvas.drawArc(ovalRectf, 0, 360, true, paint);


        /*
         * 释放画布空间
         */
        canvas.restoreToCount(count);

        /*
         * 画一个进度小圆
         */
        paint.setXfermode(null);
        // The xfermode is reset just above so the pie paints normally. Negative progress draws no
        // pie.
        if (currentProgress >= 0) {
            paint.setStyle(Paint.Style.FILL);
            ovalRectf.set(getWidth() / 2 - radius, getHeight() / 2 - radius, getWidth() / 2 + radius, getHeight() / 2 + radius);
            paint.setColor(progressColor);
            // The sweep is negative, so the arc runs counter-clockwise from the top over the
            // unreached share: at 25 of 100 it is 0.25 × 360 - 360 = -270 degrees, leaving the
            // top-right quarter empty.
            canvas.drawArc(ovalRectf, -90, ((float) currentProgress / totalProgress) * 360 - 360, true, paint);
        }
    }


    public void setProgress(int percent) {
        this.currentProgress = percent;
        postInvalidate();
    }

    public void setMax(int byteTotal) {
        this.totalProgress = byteTotal;
        postInvalidate();
    }

    public void setRadius(int radius) {
        this.radius = GonScreenAdapter.getInstance().scaleX(radius);
        postInvalidate();
    }

    public void setRadiusBig(int radiusBg) {
        this.radiusBg = GonScreenAdapter.getInstance().scaleX(radiusBg);
        postInvalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = GonScreenAdapter.getInstance().scaleX(roundRadius);
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        postInvalidate();
    }
}
