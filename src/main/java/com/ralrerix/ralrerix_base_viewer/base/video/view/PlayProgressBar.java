/*
 * Draws a custom seek bar along the bottom edge: a track, a filled part up to the current
 * position, and a square thumb icon. An optional bubble above the thumb holds the elapsed time and
 * has a small triangle pointer. Sizes are given in design units and scaled through Axis once in
 * init. The view measures to a default size unless given an exact one. setMax and setCurrent feed
 * onDraw, which does nothing while max is 0.
 */
package com.ralrerix.ralrerix_base_viewer.base.video.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.ralrerix_base_util.TimeUtil;
import com.ralrerix.ralrerix_base_view.base.BView;
import com.ralrerix.ralrerix_base_viewer.helper.FontHelper;

public class PlayProgressBar extends BView {
    /**
     * Used for any dimension whose measure spec is not EXACTLY.
     */
    private static final int defaultWidth = 1565;
    private static final int defaultHeight = 105;

    /**
     * Design-unit sizes, converted to pixels in init; later changes to these take effect only for
     * newly built views.
     */
    private static final int PROGRESS_HEIGHT = 5;
    private static final int ICON_HEIGHT = 25;
    private static final int BUBBLE_HEIGHT = 60;
    private static final int BUBBLE_WIDTH = 160;
    private static final int TRIANGLE_HEIGHT = 10;
    private static final int BUBBLE_GAP = 10;
    private static final int BOTTOM_BOARDER = 10;

    private int backgroundRes = -1;               // 进度条背景图
    private int frontRes = -1;                    // 进度条progress图
    private int progressIconRes = -1;             // 进度条滑块图
    private int roundRectRes = -1;                // 进度条气泡状矩形图
    private Drawable backgroundDrawable;
    private Drawable frontDrawable;
    private Drawable progressIconDrawable;
    private Drawable roundRectDrawable;
    private Paint bubblePaint;
    private Path trianglePath;
    private Rect rect;
    private Rect bubbleRect;
    private int progressIconHeight;
    private int progressHeight;
    private int bubbleHeight;
    private int bubbleWidth;
    private int bubbleMarginBottom;
    private int triangleHeight;
    private int triangleBottomBoarder;
    /**
     * Position and total length in the same unit. onDraw clamps current to max and skips drawing
     * entirely when max is 0.
     */
    private long current = 0;
    private long max = 0;
    private String curTime;
    private float curTimeHeight, curTimeWidth;
    private int textSize = 32;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    private boolean showBubble;

    public PlayProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public PlayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlayProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        backgroundRes = R.drawable.shape_progress_play_back;
        frontRes = R.drawable.shape_progress_play_front;
        progressIconRes = R.drawable.shape_progress_play_icon;
        roundRectRes = R.drawable.shape_progress_play_bubble;
        Resources res = context.getResources();
        backgroundDrawable = res.getDrawable(backgroundRes);
        frontDrawable = res.getDrawable(frontRes);
        progressIconDrawable = res.getDrawable(progressIconRes);
        roundRectDrawable = res.getDrawable(roundRectRes);
        rect = new Rect();
        progressIconHeight = Axis.scaleY(ICON_HEIGHT);
        progressHeight = Axis.scaleY(PROGRESS_HEIGHT);
        bubbleRect = new Rect();
        bubbleHeight = Axis.scaleY(BUBBLE_HEIGHT);
        bubbleWidth = Axis.scaleX(BUBBLE_WIDTH);
        triangleHeight = Axis.scaleY(TRIANGLE_HEIGHT);
        bubbleMarginBottom = Axis.scaleY(BUBBLE_GAP);
        triangleBottomBoarder = Axis.scaleX(BOTTOM_BOARDER);

        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setStyle(Paint.Style.FILL);
        // Built from the still-empty bubbleRect; onDraw replaces this shader with one sized to the
        // real bubble bounds.
        LinearGradient linearGradient = new LinearGradient(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom, res.getColor(R.color.color_2FA0E3), res.getColor(R.color.color_1CC2C1), Shader.TileMode.CLAMP);
        bubblePaint.setShader(linearGradient);
        trianglePath = new Path();

        curTime = "00:00:00";
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(res.getColor(R.color.color_white));
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(FontHelper.getNormaldCn(getContext()));
        fontMetrics = textPaint.getFontMetrics();
        // Width and height come from a fixed sample string, so the text is centered by this
        // measured width rather than the width of the actual time string.
        curTimeWidth = textPaint.measureText(curTime);
        curTimeHeight = fontMetrics.descent - fontMetrics.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getProperSize(defaultWidth, widthMeasureSpec);
        int height = getProperSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * AT_MOST and UNSPECIFIED both fall back to the default size, so wrap_content gives 1565 by
     * 105.
     */
    private int getProperSize(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        // 仅在 EXACTLY 时使用给定尺寸, 否则使用默认尺寸
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundRes == -1 || frontRes == -1 || max == 0) return;
        //  修改 current 为   max 即为满屏
        if (current > max) {
            current = max;
        }
        refreshPlayTime();

        int width = getWidth();
        int height = getHeight();
        // Pixel x of the current position. For example, a width of 1565 with current at 30000 of
        // 60000 gives 782.5.
        float progress = (float) (width * current) / max;


        rect.left = 0;
        // The track is vertically centered in the thumb-height strip at the bottom. With a height
        // of 105, a thumb of 25 and a track of 5 at scale 1, the top is 80 + 10 = 90 and the
        // bottom is 95.
        rect.top = height - progressIconHeight + (progressIconHeight - progressHeight) / 2;
        rect.right = width;
        rect.bottom = rect.top + progressHeight;
        backgroundDrawable.setBounds(rect);

        // Right edge of the thumb, clamped to the range thumb height to width. With progress 782.5
        // and a half thumb of 12, this is 794.
        int progressIconLeftBoarder = (int) (progress + progressIconHeight / 2);
        progressIconLeftBoarder = progressIconLeftBoarder > width ? width : progressIconLeftBoarder;
        progressIconLeftBoarder = progressIconLeftBoarder < progressIconHeight ? progressIconHeight : progressIconLeftBoarder;
        canvas.save();
        // The track is clipped to the right of the thumb, so it is not drawn under the filled part
        // or the thumb.
        canvas.clipRect(progressIconLeftBoarder, 0, width, height, Region.Op.INTERSECT);
        backgroundDrawable.draw(canvas);
        canvas.restore();

        // Left edge of the thumb, which is also the end of the filled part, clamped so the thumb
        // stays fully on screen. For 782.5 this is 770, so the filled part covers 0 to 770 and the
        // thumb covers 770 to 794.
        int iconRight = (int) (progress - progressIconHeight / 2);
        iconRight = iconRight < 0 ? 0 : iconRight;
        iconRight = iconRight > width - progressIconHeight ? width - progressIconHeight : iconRight;
        frontDrawable.setBounds(0, rect.top, iconRight, rect.bottom);
        frontDrawable.draw(canvas);
        progressIconDrawable.setBounds(iconRight, height - progressIconHeight, progressIconLeftBoarder, height);
        progressIconDrawable.draw(canvas);

        if (!showBubble) {
            return;
        }
        // The bubble is centered over the thumb: (160 - 25) / 2 = 67, so its left edge is 770 - 67
        // = 703. It sits above the thumb, the gap and the triangle height.
        bubbleRect.left = iconRight - (bubbleWidth - progressIconHeight) / 2;
        bubbleRect.right = bubbleRect.left + bubbleWidth;
        bubbleRect.top = height - progressIconHeight - bubbleMarginBottom - triangleHeight - bubbleHeight;
        bubbleRect.bottom = bubbleRect.top + bubbleHeight;
        roundRectDrawable.setBounds(bubbleRect);
        roundRectDrawable.draw(canvas);

        // Keeps the triangle tip and the text inside the half-thumb margins at each end of the
        // bar.
        if (progress < progressIconHeight / 2) {
            progress = progressIconHeight / 2;
        } else if (progress > width - progressIconHeight / 2) {
            progress = width - progressIconHeight / 2;
        }
        // The gradient spans the current bubble bounds, so it is rebuilt on every draw as the
        // bubble moves.
        bubblePaint.setShader(new LinearGradient(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom, getResources().getColor(R.color.color_2FA0E3), getResources().getColor(R.color.color_1CC2C1), Shader.TileMode.CLAMP));
        trianglePath.reset();
        trianglePath.moveTo(progress - triangleBottomBoarder / 2, bubbleRect.bottom);
        trianglePath.lineTo(progress, bubbleRect.bottom + triangleHeight);
        trianglePath.lineTo(progress + triangleBottomBoarder / 2, bubbleRect.bottom);
        trianglePath.close();
        canvas.drawPath(trianglePath, bubblePaint);

        // The baseline is placed so the text's ascent-to-descent box is centered vertically in the
        // bubble.
        float textPositionY = bubbleRect.top + bubbleHeight / 2 + curTimeHeight / 2f - fontMetrics.bottom;
        canvas.drawText(curTime, progress - curTimeWidth / 2f, textPositionY, textPaint);

    }


    /**
     * Does not clamp current or redraw; call it before setCurrent, because setCurrent clamps
     * against whatever max is at that moment.
     */
    public void setMax(long max) {
        this.max = max;
    }

    /**
     * Values above max are stored as max; negative values are kept as given.
     */
    public void setCurrent(long current) {
        this.current = current > max ? max : current;
        invalidate();
    }

    /**
     * 刷新播放 时间
     */
    private void refreshPlayTime() {
        curTime = TimeUtil.getPlayTime(current);
    }

    public long getCurrent() {
        return current;
    }

    public long getMax() {
        return max;
    }

    /**
     * Both background setters replace the track drawable instead of the view background.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
    }

    @Override
    public void setBackground(Drawable background) {
        this.backgroundDrawable = background;
    }

    public void setFrontDrawable(Drawable front) {
        this.frontDrawable = front;
    }

    public void setShowBubble(boolean showBubble) {
        this.showBubble = showBubble;
    }

    /**
     * The font metrics and the sample width are recomputed so the bubble text stays centered at
     * the new size.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        fontMetrics = textPaint.getFontMetrics();
        curTimeWidth = textPaint.measureText("00:00:00");
        curTimeHeight = fontMetrics.descent - fontMetrics.ascent;
        invalidate();
    }

    public int getProgressIconHeight() {
        return progressIconHeight;
    }
}
