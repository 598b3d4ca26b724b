/*
 * Fades the left edge of a horizontal list by drawing the list into an offscreen layer and then
 * masking the first gradientWidth pixels with a DST_IN gradient paint. init reads the width and
 * colour from XML attributes or from defaults and builds the shader once. onSizeChanged records
 * the size that draw uses for the layer and the mask rectangle, and both setters rebuild the
 * shader. The fade is drawn only while getSelectedPosition() is above 0.
 */
package com.ralrerix.ralrerix_base_view.blur;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.ralrerix_base_view.R;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBHorizontalRecyclerView;

public class BBlurHorizontalRecyclerView extends DBHorizontalRecyclerView {

    /**
     * Start colour of the gradient. As a colour int, 0 is fully transparent, so under DST_IN the
     * content at x = 0 is cleared.
     */
    private static final int GRADIENT_COLOR = 0;
    private Paint paint;
    private int width, height, gradientColor;
    private int gradientWidth;

    /**
     * Created lazily on the first getViewSparseArray() call; nothing else in this class reads or
     * writes it.
     */
    private SparseArray<View> viewSparseArray;

    public SparseArray<View> getViewSparseArray() {
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
        }
        return viewSparseArray;
    }

    public BBlurHorizontalRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BBlurHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BBlurHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.paint = new Paint();
        paint.setAntiAlias(true);
        // DST_IN keeps the content already drawn only in proportion to the alpha of what is
        // painted on top, so the gradient acts as an alpha mask instead of adding colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


        if (attrs != null) {
            TypedArray tr = context.obtainStyledAttributes(attrs, R.styleable.BBlurHorizontalRecyclerView);
            try {
                gradientWidth = Axis.scaleX(tr.getInt(R.styleable.BBlurHorizontalRecyclerView_xhblur_gradient_width, 25));
                // Stored as a resource id, not a colour; getColor resolves it each time the shader
                // is built.
                gradientColor = tr.getResourceId(R.styleable.BBlurHorizontalRecyclerView_xhblur_gradient_color, R.color.color_E6EEFF);
            } catch (Exception e) {
            } finally {
                if (tr != null) {
                    tr.recycle();
                }
            }
        } else {
            gradientWidth = GonScreenAdapter.getInstance().scaleX(25);
            gradientColor = R.color.color_E6EEFF;
        }
        // Horizontal ramp from x = 0 to gradientWidth. CLAMP holds the end colour beyond
        // gradientWidth, but draw only fills up to that width.
        LinearGradient linearGradient = new LinearGradient(0, 0, gradientWidth, 0,
                GRADIENT_COLOR,
                context.getResources().getColor(gradientColor),
                Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer and the mask reach y pixels above and below the view, so content drawn outside
        // its vertical bounds is masked too.
        int y = Axis.scaleY(100);
        // The list must be drawn into its own layer so that DST_IN clears only its pixels and not
        // the window behind it; restore then composites the layer back.
        canvas.saveLayer(0f, -y, (float) width, (float) (height + y), null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // With position 0 selected, the left edge is left unfaded.
        if (getSelectedPosition() > 0) {
            canvas.drawRect(0, -y, gradientWidth, height + y, paint);
        }
        canvas.restore();
    }


    public void setGradientWidth(int gradientWidth) {
        // The argument goes through GonScreenAdapter.scaleX, like the default of 25 used when
        // there are no attributes, while the XML path uses Axis.scaleX.
        this.gradientWidth = GonScreenAdapter.getInstance().scaleX(gradientWidth);
        LinearGradient linearGradient = new LinearGradient(0, 0, this.gradientWidth, 0,
                GRADIENT_COLOR,
                getResources().getColor(gradientColor),
                Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);

    }

    /**
     * Expects a colour resource id, matching what init stores.
     */
    public void setGradientColor(int gradientColor) {
        this.gradientColor = gradientColor;
        LinearGradient linearGradient = new LinearGradient(0, 0, gradientWidth, 0,
                GRADIENT_COLOR,
                getResources().getColor(gradientColor),
                Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);
    }

}
