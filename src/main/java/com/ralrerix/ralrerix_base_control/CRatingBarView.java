/*
 * Draws a row of starSum stars: every star first as the grey bitmap, then yellow bitmaps over the
 * first rating × step stars, the last yellow one cropped to its fraction. onSizeChanged makes each
 * star as wide as the view is high, and stars are spaced by distance, scaled for the screen like
 * the bitmap sizes. onMeasure sizes wrap_content from the scaled bitmap size. Most setters only
 * store a value; setRating(float) and setStarDistance schedule a redraw.
 */
package com.ralrerix.ralrerix_base_control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.ralrerix_base_control.R;
import com.dalsaria.palaemon.view.DBView;

public class CRatingBarView extends DBView {

    private Paint paint;
    private Bitmap bitmapYellow;
    private Bitmap bitmapGray;
    private int starYellow;
    private int starGrey;
    private Rect rectFrom;
    private Rect rectTo;
    private PaintFlagsDrawFilter drawFilter;
    private boolean isIndicator = true;



    private OnRatingBarChangeListener mOnRatingBarChangeListener;

    private int width;
    private int height;
    private int starSum = 5;
    /**
     * Upper bound applied by setRating(float); rating counts steps, not stars.
     */
    private int raringMax = 10;
    private int rating = 10;

    /**
     * Fraction of a star per rating point: with 0.5, rating 7 fills three and a half stars and
     * rating 10 fills five.
     */
    private float step = 0.5f;

    private float stepWidth = 0;
    /**
     * Set to the view height in onSizeChanged and 0 until then; the draw code sizes and positions
     * every star from it.
     */
    private int starWidth = 0;

    //bitmap size
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;

    //star distance
    private int distance = 0;
    private float currentX = 0f;

    private final static int DEFAULT_SPACE_RAT_BAR_VIEW = 2;
    private Context context;


    public CRatingBarView(Context context) {
        super(context);
        init(context, null);
        this.context = context;
        initPaint();
    }

    public CRatingBarView(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        init(context, attrs);
        this.context = context;
        initPaint();
    }

    public CRatingBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context, attrs);
        this.context = context;
        initPaint();
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CRatingBarView);
        isIndicator = array.getBoolean(R.styleable.CRatingBarView_isIndicator, true);
        starSum = array.getInt(R.styleable.CRatingBarView_stars, 5);
        step = array.getFloat(R.styleable.CRatingBarView_step, 0.5f);
        // The XML default of 0 replaces the field's initial 10, so an inflated bar shows no yellow
        // stars until a rating is set.
        rating = array.getInt(R.styleable.CRatingBarView_rating, 0);
        starYellow = array.getResourceId(R.styleable.CRatingBarView_star_yellow,
                R.drawable.item_view_icon_star_orange_36);
        starGrey = array.getResourceId(R.styleable.CRatingBarView_star_grey,
                R.drawable.item_view_icon_star_orange_empty_36);
        distance = array.getInt(R.styleable.CRatingBarView_star_distance, DEFAULT_SPACE_RAT_BAR_VIEW);
        // Distance is scaled for the screen once here; setDistance and setStarDistance scale the
        // raw values they receive.
        distance = GonScreenAdapter.getInstance().scaleX(distance);
        array.recycle();


        // Both drawables must be BitmapDrawables, since their bitmaps are taken by cast.
        bitmapGray = ((BitmapDrawable) getResources().getDrawable(starGrey)).getBitmap();
        bitmapYellow = ((BitmapDrawable) getResources().getDrawable(starYellow)).getBitmap();

        rectFrom = new Rect();
        rectTo = new Rect();

        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        initData();
    }

    /**
     * Stores the yellow bitmap's size after screen scaling; onMeasure and the star height ratio in
     * the draw code use it.
     */
    private void initData() {
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(starYellow)).getBitmap();
        //得到单个bitmap资源的实际大小
        bitmapWidth = bitmap == null ? 0 : bitmap.getWidth();
        bitmapWidth = GonScreenAdapter.getInstance().scaleX(bitmapWidth);

        bitmapHeight = bitmap == null ? 0 : bitmap.getHeight();
        bitmapHeight = GonScreenAdapter.getInstance().scaleY(bitmapHeight);

    }


    public void setStep(float step) {
        this.step = step;
    }

    /**
     * Stores the value unclamped and without redrawing; an int argument picks this overload rather
     * than setRating(float).
     */
    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setStarSum(int starSum) {
        this.starSum = starSum;
    }

    public void setStarYellow(int starYellow) {
        this.starYellow = starYellow;
        bitmapYellow = ((BitmapDrawable) getResources().getDrawable(starYellow)).getBitmap();
        initData();
    }

    public void setStarGrey(int starGrey) {
        this.starGrey = starGrey;
        bitmapGray = ((BitmapDrawable) getResources().getDrawable(starGrey)).getBitmap();
    }

    public void setDistance(int distance) {
        this.distance = GonScreenAdapter.getInstance().scaleX(distance);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundStars(canvas);
        drawStars(canvas);
    }

    private void drawBackgroundStars(Canvas canvas) {
        //将可以消除掉指定的paint属性的操作设置给canvas，从而消除掉杂质
        canvas.setDrawFilter(drawFilter);
        // bitmapWidth is recomputed from the grey bitmap on each draw, so the height ratio below
        // uses grey width against yellow height.
        bitmapWidth = bitmapGray == null ? 0 : bitmapGray.getWidth();
        bitmapWidth = GonScreenAdapter.getInstance().scaleX(bitmapWidth);
        rectFrom.set(0, 0, bitmapGray.getWidth(), bitmapGray.getHeight());
        for (int i=0;i<starSum;i++){
            if(i == 0){
                // The i == 0 case matches the general formula, since distance × 0 adds nothing.
                // Height keeps the bitmap's aspect ratio: with starWidth 40 and a 36x36 scaled
                // bitmap it is 40.
                rectTo.set(starWidth * i,
                        0, starWidth * (i+1),
                        starWidth * bitmapHeight/bitmapWidth);
                canvas.drawBitmap(bitmapGray, rectFrom, rectTo, paint);
            }else {
                rectTo.set(starWidth * i + (distance * i),
                        0, starWidth * (i+1) + distance * i,
                        starWidth * bitmapHeight/bitmapWidth);
                canvas.drawBitmap(bitmapGray, rectFrom, rectTo, paint);
            }
        }
    }

    private void drawStars(Canvas canvas){
        // 设置给画布一个抗锯齿的功能，从而消除掉画笔自带的杂质
        canvas.setDrawFilter(drawFilter);
        stepWidth = step * starWidth;
        // currentCount reduces to rating × step, e.g. rating 7 with step 0.5 gives 3.5, so stars 0
        // to 3 are drawn; below 0.5 no yellow star is drawn.
        float currentCount = rating * stepWidth / starWidth;
        if (currentCount < 0.5f) {
            return;
        }
        for (int i = 0; i < currentCount; i++) {
            int startX = starWidth * i;
            int endX = starWidth * (i+1);
            //坐标设置
            if (i != 0) {
                startX = startX + (distance * i);
                endX = endX + (distance * i);
            }

            // f is how many pixels of star i are yellow: with starWidth 40, stepWidth is 20,
            // rating 7 gives 140 px, and star 3 gets 140 - 120 = 20.
            int f = (int) (rating * stepWidth - starWidth * i);

            //得到bitmap资源的实际大小
            int imgWidth = bitmapYellow.getWidth();
            int imgHeight = bitmapYellow.getHeight();
            // Both partial branches crop the source and the target to f pixels, so star 3 in the
            // example shows the left half of the yellow bitmap over the grey one.
            if (currentX > startX && currentX < endX) {
                rectFrom.set(0, 0, imgWidth * f / starWidth, imgHeight);

                rectTo.set(startX, 0, f + starWidth * i + i * distance, starWidth * bitmapHeight/bitmapWidth);

            } else {
                // Star i is partial when rating × step ends before i + 1; otherwise the whole
                // bitmap fills the whole span.
                if (rating * stepWidth / starWidth < (i + 1)) {

                    rectFrom.set(0, 0, imgWidth * f / starWidth, imgHeight);
                    rectTo.set(startX, 0, f + starWidth * i + i * distance, starWidth * bitmapHeight/bitmapWidth);
                } else {
                    rectFrom.set(0, 0, imgWidth, imgHeight);
                    rectTo.set(startX, 0, endX, starWidth * bitmapHeight/bitmapWidth);
                }
            }
            canvas.drawBitmap(bitmapYellow, rectFrom,
                    rectTo, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth, measureHeight;
        int widthSize, heightSize;
        //宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY keeps the parent's size; otherwise the width is every scaled star bitmap plus
        // the gaps, e.g. 5 stars of 36 px with distance 2 give 188 plus padding, and resolveSize
        // caps it to an AT_MOST limit.
        if (widthMode == MeasureSpec.EXACTLY) {// match_parent , accurate
            measureWidth = widthSize;
        } else {// wrap_content

            //宽度= 星星点的资源宽度 + 星星间距宽度
            measureWidth = (bitmapWidth * starSum + distance * (starSum - 1))
                    + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode == MeasureSpec.EXACTLY) {// match_parent , accurate
            measureHeight = heightSize;
        } else {// wrap_content
            measureHeight = bitmapHeight + getPaddingBottom() + getPaddingTop();
        }

        setMeasuredDimension(resolveSize(measureWidth, widthMeasureSpec),
                resolveSize(measureHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Integer arithmetic, using the rating at the time of the size change; later setRating
        // calls do not update currentX. Each star is then sized to the view height.
        currentX = width * rating / starSum;
        //得到每一个星星所占的大小
        starWidth = height;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }


    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamps to 0..raringMax and rounds to the nearest integer: 12.7 gives 10, -3 gives 0, 2.5
        // gives 3. postInvalidate allows calls off the UI thread.
        if (rating > raringMax) {
            rating = raringMax;
        }
        /*
         * 设置评分的规则,这里是规则是五星，系数是2，当设置评分为2.3时，实际评分是四舍五入的2
         */
        this.rating = Math.round((rating < 0 ? 0 : rating));
        postInvalidate();
    }


    public void setStarDistance(int distance) {
        this.distance = GonScreenAdapter.getInstance().scaleX(distance);
        // Unlike setDistance, this one redraws; neither re-measures.
        invalidate();
    }


    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        mOnRatingBarChangeListener = listener;
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(float rating);
    }
}
