/*
 * Forwards focus-frame moves, show and hide calls, background and bitmap settings, drawing and
 * detach cleanup to a PalaemonFocusPaintViewDelegate that every constructor builds with this view.
 * Each forwarding method does nothing while that delegate is null. Child views registered through
 * addPaintViewChild receive the same delegate, so one delegate serves this view and all of its
 * bound children. Drawing passes the inherited isDraw flag to the delegate.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonFocusPaintView;

public class DalsariaPalaemonFocusPaintView extends DalsariaPalaemonFocusPaint implements PalaemonFocusPaintView {
    public DalsariaPalaemonFocusPaintView(Context context) {
        super(context, null);
        init(context);
    }

    public DalsariaPalaemonFocusPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public DalsariaPalaemonFocusPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Package-private and assigned in init after the superclass constructor returns, so it is
     * still null for any call made from within that constructor; the null checks below cover that
     * window.
     */
    PalaemonFocusPaintViewDelegate mFocusPaintViewDelegate;


    private void init(Context context) {
        // The delegate is handed this view so it can work on the view that owns it.
        mFocusPaintViewDelegate = new PalaemonFocusPaintViewDelegate(this);
    }

    /**
     * 让focusview 移动到指定的坐标
     */
    @Override
    public void moveFocus(final Rect oldRect, @NonNull final Rect rect) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.moveFocus(oldRect,rect);
        }
    }

    /**
     * 让focusview 移动到指定的坐标
     */
    @Override
    public void moveFocus(@NonNull final Rect rect) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.moveFocus(rect);
        }
    }

    /**
     * 让focusview 移动到指定的坐标
     */
    @Override
    public void moveFocus(final Rect oldRect, @NonNull final Rect rect, int duration) {
        if (mFocusPaintViewDelegate != null) {
            // Unlike the other moveFocus overloads, this one passes an explicit duration to the
            // delegate.
            mFocusPaintViewDelegate.moveFocus(oldRect,rect,duration);
        }
    }


    /**
     * 把焦点框移动到指定控件上
     */
    @Override
    public void moveFocus(@NonNull final View view, final int offsetLeft, final int offsetTop) {
        // The offsets are passed through unchanged; this class applies no adjustment of its own.
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.moveFocus(view,offsetLeft,offsetTop);
        }
    }

    @Override
    public void hideFocusedViewMove() {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.hideFocusedViewMove();
        }
    }

    @Override
    public void showFocusedViewMove(@Nullable View view) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.showFocusedViewMove(view);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {

        if(mFocusPaintViewDelegate!=null){
            // isDraw is inherited, and the delegate receives it together with the canvas.
            mFocusPaintViewDelegate.onDraw(canvas,isDraw);
        }
    }
    /**
     * Left empty, so the two-argument form draws nothing for this view; painting happens only
     * through the one-argument onDraw above.
     */
    @Override
    public void onDraw(Canvas canvas,boolean isDraw) {

    }

    /**
     * 设置焦点框背景
     */
    @Deprecated
    public void setCurbmp(int left, int top, int right, int bottom, int offsetRectLeft, int offsetRectTop, int offsetRectRight, int offsetRectBottom) {
        if (mFocusPaintViewDelegate != null) {
            // The eight ints are packed, in the order given, into a FocusedBgResource tagged
            // DrawType.eight, which then goes through setCurbmp(FocusedBgResource).
            setCurbmp(new FocusedBgResource(PalaemonFocusPaintViewDelegate.DrawType.eight, left, top, right, bottom,
                    offsetRectLeft, offsetRectTop, offsetRectRight, offsetRectBottom));
        }
    }

    public void setCurbmp(FocusedBgResource focusedBgResource) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setCurbmp(focusedBgResource);
        }
    }
    public void setCurbmpInvalidate(FocusedBgResource focusedBgResource) {
        // Calls the delegate's setCurbmpInvalidate rather than setCurbmp, with the same resource.
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setCurbmpInvalidate(focusedBgResource);
        }
    }

    @Deprecated
    public void setCurbmp(Bitmap bitmap) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setCurbmp(bitmap);
        }
    }
    /**
     * 绑定child to focuspaintview ，由focuspaint统一管理绘制
     */
    public void addPaintViewChild(DalsariaPalaemonFocusPaintViewChild childView) {
        if (mFocusPaintViewDelegate != null) {
            // The child is registered first and then given the delegate. Without the second call,
            // the child's delegate stays null and its onDraw skips drawing. If this view's
            // delegate is null, the child is left unbound.
            mFocusPaintViewDelegate.addPaintChildView(childView);
            childView.setmFocusPaintViewDelegate(mFocusPaintViewDelegate);
        }
    }
    public void setBitmapRect(Bitmap bitmapRect) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setBitmapRect(bitmapRect);
        }
    }
    public void setBitmapRound(Bitmap bitmapRound) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setBitmapRound(bitmapRound);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        // Only defers to the superclass; any binding starts from the child views' own
        // onAttachedToWindow.
        super.onAttachedToWindow();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The superclass detach runs first, and then the delegate's own detach handling.
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.onDettachFromWindow();
        }
    }


}
