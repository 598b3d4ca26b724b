/*
 * Fades the top edge, and optionally the bottom edge, of a vertical list by drawing the list into
 * a layer and masking strips gradientHeight tall with a DST_IN paint. init reads the height, the
 * end colour and both flags from XML or from defaults, then builds the top shader. The bottom
 * shader depends on the view height, so it is built in onSizeChanged or in setBottomIsGradient.
 * draw switches the single paint between the two shaders and shows each fade only when the
 * selected position leaves items beyond that edge.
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
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.ralrerix_base_view.R;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class BBlurVerticalRecyclerView extends DBVerticalRecyclerView {

    /**
     * Top fade is on by default; it can be changed by the xblur_top_is_gradient attribute or by
     * setTopGradient.
     */
    private boolean isTopGradient;
    private boolean bottomIsGradient;
    private Paint paint;
    private int width, height;
    private int gradientHeight;
    /**
     * A colour resource id, resolved with getColor whenever a shader is built.
     */
    private int gradientEndColor;

    /**
     * Built once in init and rebuilt by the height and colour setters; it is independent of the
     * view size.
     */
    private LinearGradient topGradient;
    /**
     * Stays null until a bottom fade is enabled; draw uses it only when bottomIsGradient is true.
     */
    private LinearGradient bottomGradient;

    public BBlurVerticalRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BBlurVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BBlurVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Set before the attributes are read, so top fading stays on if reading fails part way.
        isTopGradient = true;

        if (attrs != null) {
            TypedArray tr = context.obtainStyledAttributes(attrs, R.styleable.BBlurVerticalRecyclerView);
            try {
                gradientHeight = GonScreenAdapter.getInstance().scaleY(tr.getInt(R.styleable.BBlurVerticalRecyclerView_xblur_gradient_height, 25));
                gradientEndColor = tr.getResourceId(R.styleable.BBlurVerticalRecyclerView_xblur_gradient_end_color, R.color.color_E6EEFF);
                bottomIsGradient = tr.getBoolean(R.styleable.BBlurVerticalRecyclerView_xblur_bottom_is_gradient, false);
                isTopGradient = tr.getBoolean(R.styleable.BBlurVerticalRecyclerView_xblur_top_is_gradient, true);
            } catch (Exception e) {
            } finally {
                if (tr != null) {
                    tr.recycle();
                }
            }
        } else {
            gradientHeight = GonScreenAdapter.getInstance().scaleY(25);
            gradientEndColor = R.color.color_E6EEFF;
            bottomIsGradient = false;
            isTopGradient = true;
        }
        // Runs from transparent at y = 0 to the resource colour at gradientHeight, so the topmost
        // pixels of the list vanish and opacity returns across the strip.
        topGradient = new LinearGradient(0, 0, 0, gradientHeight,
                0,
                context.getResources().getColor(gradientEndColor),
                Shader.TileMode.CLAMP);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // Mirrors the top ramp: the resource colour at height - gradientHeight fades to
        // transparent at height. For example, with height 600 and gradientHeight 25 it spans y 575
        // to 600.
        if (bottomIsGradient) {
            bottomGradient = new LinearGradient(0, height - gradientHeight, 0, height,
                    getContext().getResources().getColor(gradientEndColor),
                    0,
                    Shader.TileMode.CLAMP);
        }


    }

    @Override
    public void draw(Canvas canvas) {
        // The layer isolates the list so that DST_IN erases only its pixels before restore
        // composites them back.
        canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);

        int selectedPosition = getSelectedPosition();
        // The top fade is skipped while position 0 is selected.
        if (isTopGradient && selectedPosition > 0) {
            paint.setShader(topGradient);
            canvas.drawRect(0, 0, width, gradientHeight, paint);
        }
        if (bottomIsGradient) {
            RecyclerView.Adapter adapter = getAdapter();
            // The bottom fade is skipped when there is no adapter or while the last item, at
            // getItemCount() - 1, is selected. An empty adapter gives -1, so no position of 0 or
            // more passes.
            if (adapter != null && selectedPosition < adapter.getItemCount() - 1) {
                paint.setShader(bottomGradient);
                canvas.drawRect(0, height - gradientHeight, width, height, paint);
            }
        }

        canvas.restore();
    }


    public void setGradientHeight(int gradientHeight) {
        // Only topGradient is rebuilt here; bottomGradient keeps its old span until the next
        // onSizeChanged or setBottomIsGradient(true).
        this.gradientHeight = GonScreenAdapter.getInstance().scaleY(gradientHeight);
        topGradient = new LinearGradient(0, 0, 0, this.gradientHeight,
                0,
                getResources().getColor(gradientEndColor),
                Shader.TileMode.CLAMP);
    }

    public void setGradientEndColor(int gradientEndColor) {
        // As with the height, only the top shader takes the new colour now.
        this.gradientEndColor = gradientEndColor;
        topGradient = new LinearGradient(0, 0, 0, gradientHeight,
                0,
                getResources().getColor(gradientEndColor),
                Shader.TileMode.CLAMP);
    }

    public void setBottomIsGradient(boolean bottomIsGradient) {
        this.bottomIsGradient = bottomIsGradient;
        if (bottomIsGradient) {
            // If this is called before layout, height is still 0, so the ramp spans
            // -gradientHeight to 0 until onSizeChanged rebuilds it with the real height.
            bottomGradient = new LinearGradient(0, height - gradientHeight, 0, height,
                    getContext().getResources().getColor(gradientEndColor),
                    0,
                    Shader.TileMode.CLAMP);
        }
    }


    /**
     * Read on every draw, so the change appears on the next redraw without rebuilding a shader.
     */
    public void setTopGradient(boolean topGradient) {
        isTopGradient = topGradient;
    }
}
