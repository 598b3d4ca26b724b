/*
 * Fills its bounds with a rounded rectangle in one color, or in a diagonal linear gradient when
 * the two colors differ. onBoundsChange records the size and builds the gradient shader for the
 * new bounds. draw does nothing until that has happened with a positive width and height, then
 * drawSafe paints the area from getDrawArea with the corner radius.
 */
package com.ralrerix.ralrerix_base_util.glide;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class DBGradientDrawable extends Drawable {


	/**
	 * Corner radius in pixels, used for both the x and y radius of the rounded rectangle.
	 */
	float radius;
	int width;
	int height;

	boolean isGradient;
	int startColor;
	int endColor;
	Rect bounds;
	LinearGradient gradient;

	Paint paint;

	public DBGradientDrawable(int color, float radius) {
		this(color, color, radius);
	}

	public DBGradientDrawable(int startColor, int endColor, float radius) {
		this.startColor = startColor;
		this.endColor = endColor;
		this.radius = radius;
		// The one-color constructor passes the same color twice, so this is false and drawing uses
		// only the paint color, never the shader.
		this.isGradient = startColor != endColor;

		paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setDither(true);
		paint.setAntiAlias(true);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);

		this.width = bounds.width();
		// An empty size returns before bounds is set, so the previous bounds and gradient stay in
		// place, or stay null on the first call and keep draw from drawing.
		if (width <= 0) {
			return;
		}

		this.height = bounds.height();
		if (height <= 0) {
			return;
		}

		// Stored only after both size checks pass, which lets draw treat a non-null bounds as
		// proof that gradient matches it.
		this.bounds = bounds;
		// For example, 200x100 bounds at the origin give a gradient from (0,0) to (200,100) with
		// colors clamped past the ends.
		gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, startColor, endColor, Shader.TileMode.CLAMP);

		invalidateSelf();
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		if (bounds == null) {
			return;
		}
		drawSafe(canvas);
	}

	protected void drawSafe(@NonNull Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		// The start color is set on every draw; once the shader is set it supplies the colors
		// instead.
		paint.setColor(startColor);
		if (isGradient) {
			paint.setShader(gradient);
		}
		canvas.drawRoundRect(getDrawArea(), radius, radius, paint);
	}

	/**
	 * Protected so a subclass can draw into a different rectangle; by default it is the whole
	 * bounds as floats.
	 */
	protected RectF getDrawArea() {
		return new RectF(bounds);
	}

	@Override
	public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {

	}

	@Override
	public int getOpacity() {
		return 0;
	}
}
