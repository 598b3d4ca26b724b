/*
 * Builds BBlur*RecyclerView instances from attribute sets or from code, lays them out by hand and
 * draws them onto a canvas. It then reads the shader end of the last drawn rectangle to tell which
 * edge gradient was painted and how deep it is. A result of -1 means no rectangle was drawn at
 * that selection.
 */
package com.ralrerix.ralrerix_base_view.blur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.screensaver.sights.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/**
 * The edge gradients of BBlur*RecyclerView, read from XML attributes, drawn once the selection
 * leaves the first item. The default 320x470 screen scales design units by 1/6 across, 470/1080 down.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurRecyclerViewTest {

    /**
     * Fixed 10x10 items with no binding; only the count matters, since it decides which item is
     * first and which is last.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> items(final int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    /** The shader end (x1 or y1) of the last masking rectangle, or -1 when none was drawn. */
    private static float gradientEnd(RecyclerView view, String field) {
        // Each call draws on a fresh canvas, so the shadow's history holds only this draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(canvas);
        // Counting first lets the helper report -1 instead of reading an empty history.
        if (shadow.getRectPaintHistoryCount() == 0) {
            return -1;
        }
        ShadowCanvas.RectPaintHistoryEvent rect = shadow.getLastDrawnRect();
        Shader shader = rect.paint.getShader();
        // Reflection reads the gradient shader's end coordinate.
        return (float) ReflectionHelpers.getField(shader, field);
    }

    @Test
    public void horizontalFadeFollowsSelectionAndScaledWidth() {
        Axis.init(RuntimeEnvironment.getApplication()); // as BaseActivity does
        BBlurHorizontalRecyclerView view = new BBlurHorizontalRecyclerView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.xhblur_gradient_width, "120")
                        .addAttribute(R.attr.xhblur_gradient_color, "@color/color_E6EEFF").build());
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(items(5));
        view.layout(0, 0, 300, 100);
        // With item 0 selected, no fade is drawn.
        assertEquals(-1f, gradientEnd(view, "mX1"), 0f);

        view.setSelectedPosition(1);
        // Selecting item 1 draws the fade: 120 units across become 120 / 6 = 20 px.
        assertEquals(20f, gradientEnd(view, "mX1"), 0f);
        view.setGradientWidth(240);
        // Doubling the width to 240 units doubles the end to 40 px, so the setter takes effect at
        // the next draw.
        assertEquals(40f, gradientEnd(view, "mX1"), 0f);
    }

    @Test
    public void verticalFadesTopAfterFirstItemAndBottomBeforeLast() {
        BBlurVerticalRecyclerView view = new BBlurVerticalRecyclerView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.xblur_gradient_height, "216")
                        .addAttribute(R.attr.xblur_bottom_is_gradient, "true").build());
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(items(3));
        // The view is 300 px tall, so a bottom band ending at the bottom edge has y1 = 300.
        view.layout(0, 0, 100, 300);
        // Item 0: only the bottom band, which ends at the view's bottom edge.
        assertEquals(300f, gradientEnd(view, "mY1"), 0f);
        view.setSelectedPosition(2);
        // Last item: only the top band, 216 design units = 94 px.
        assertEquals(94f, gradientEnd(view, "mY1"), 0f);
        view.setGradientHeight(432);
        // 432 units × 470 / 1080 = 188 px.
        assertEquals(188f, gradientEnd(view, "mY1"), 0f);
    }

    @Test
    public void verticalBuiltInCodeFadesTopAfterFirstItem() {
        BBlurVerticalRecyclerView view = new BBlurVerticalRecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(items(3));
        view.layout(0, 0, 100, 300);
        // Built without attributes, item 0 draws no fade, because the bottom band is off unless
        // turned on.
        assertEquals(-1f, gradientEnd(view, "mY1"), 0f);
        // 25 × 470 / 1080 ≈ 10.9, and the expected 10 shows the fraction is dropped rather than
        // rounded.
        view.setSelectedPosition(1);
        // the default 25 design units = 10 px
        assertEquals(10f, gradientEnd(view, "mY1"), 0f);
    }

    @Test
    public void verticalBottomFadeTurnedOnAfterLayoutIsDrawnAtOnce() {
        BBlurVerticalRecyclerView view = new BBlurVerticalRecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(items(3));
        view.layout(0, 0, 100, 300);
        // Turning the bottom band on after layout must show at the next draw, without a new layout
        // or a change of selection.
        view.setBottomIsGradient(true);
        // Item 0: only the bottom band, which ends at the view's bottom edge.
        assertEquals(300f, gradientEnd(view, "mY1"), 0f);
    }
}
