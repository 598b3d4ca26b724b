/*
 * Draws a soft shadow around its first child. init sets up a transparent paint with a shadow layer
 * and derives effect (the shadow margin) and the padded size. onMeasure sizes this view to the
 * child plus effect on both axes and shifts its margins back by effect. onLayout places the child
 * inside that margin and sets rectIn behind it, and onDraw paints rectIn so that only its shadow
 * shows. shadowSide decides which sides keep the margin.
 */
package com.ralrerix.ralrerix_base_viewer.overall.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.layout.DBRelativeLayout;

public class ShadowAroundLayout extends DBRelativeLayout {
    public static final int LEFT = 0x00000001;//1
    public static final int TOP = 0x00000010;//16
    public static final int RIGHT = 0x00000100;//256
    public static final int BOTTOM = 0x00001000;//4096
    public static final int ALL = LEFT | RIGHT | TOP | BOTTOM;//4369

    private Paint paint;
    private int effect;//阴影范围
    private int measureHeight;//所有阴影范围测量高度 有效高度
    private int measureWidth;//所有阴影范围测量宽度 有效宽度

    private RectF rectIn;

    private int shadowColor = 0;//阴影颜色
    private int shadowRadius = 0;//阴影模糊范围
    private int shadowSide = ALL;

    public ShadowAroundLayout(Context context) {
        super(context);
        init();
    }

    public ShadowAroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowAroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        rectIn = new RectF();
        // Shadow layers on shapes need software rendering, and a ViewGroup skips onDraw unless
        // setWillNotDraw(false) is called.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        shadowColor = getResources().getColor(R.color.color_thirty_334466);
        shadowRadius = 36;

        paint.setAntiAlias(true);
        // The rect's fill is transparent, so drawing it leaves only the blurred shadow around its
        // edges.
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);

        // effect is the blur radius plus a scaled 5, and the measured size adds it on both sides.
        // For example, with 1:1 scaling and a child 388 wide, effect is 41 and measureWidth is
        // 470.
        effect = shadowRadius + GonScreenAdapter.getInstance().scaleX(5);//阴影范围适配
        measureWidth = GonScreenAdapter.getInstance().scaleX(getGonWidth()) + effect * 2;
        measureHeight = GonScreenAdapter.getInstance().scaleY(getGonHeight()) + effect * 2;
        setGravity(Gravity.CENTER);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int pLeft = 0;
        int pTop = 0;
        int right = measureWidth;
        int bottom = measureHeight;
        int leftTag = 0;
        int rightTag = 0;
        int topTag = 0;
        int bottomTag = 0;
        //计算偏移量，由于，在shadowSide是 左右上下个别有阴影，而不是四面同等阴影时
        //偏移应该是阴影范围，而不是代码里效果预留的2倍阴影范围

        if ((shadowSide & LEFT) == LEFT) {
            leftTag = pLeft = effect;
        }
        if ((shadowSide & TOP) == TOP) {
            topTag = pTop = effect;
        }
        // Without the RIGHT or BOTTOM flag, the rect runs to the full measured size, so no shadow
        // margin is kept on that side.
        if ((shadowSide & RIGHT) == RIGHT) {
            right = getWidth() - effect;
            rightTag = effect;
        }
        if ((shadowSide & BOTTOM) == BOTTOM) {
            bottom = getHeight() - effect;
            bottomTag = effect;
        }

        this.rectIn.left = pLeft;
        this.rectIn.top = pTop;
        this.rectIn.right = right;
        this.rectIn.bottom = bottom;

        setPadding(0, 0, 0, 0);

        super.onLayout(changed, l, t, r, b);
        // The first child is laid out again after the parent's pass, sized to its scaled gon size
        // and offset by the shadow margins. With ALL and the numbers above, it spans 41 to 429,
        // exactly matching rectIn.
        View child = getChildAt(0);
        if (child != null) {

            child.layout(leftTag, topTag, GonScreenAdapter.getInstance().scaleX(getGonWidth()) + rightTag, GonScreenAdapter.getInstance().scaleY(getGonHeight()) + bottomTag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//这里利用阴影范围布局暂时控制窗口显示位置
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) layoutParams);
            // Pulls the view up and left by effect so the child keeps its design margin while the
            // shadow spills outward. For example, a scaled left margin of 1492 becomes 1451 when
            // effect is 41.
            marginLayoutParams.leftMargin = GonScreenAdapter.getInstance().scaleX(getGonMarginLeft()) - effect;
            marginLayoutParams.topMargin = GonScreenAdapter.getInstance().scaleY(getGonMarginTop()) - effect;

            layoutParams.width = measureWidth;
            layoutParams.height = measureHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shadow rect is drawn before super.onDraw, and children are drawn after onDraw, so
        // the shadow stays beneath the card.
        canvas.drawRect(rectIn, paint);
        super.onDraw(canvas);
    }


}
