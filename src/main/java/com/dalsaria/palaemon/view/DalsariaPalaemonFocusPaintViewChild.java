/*
 * A view that draws nothing by itself; once bound, its onDraw hands its canvas and isDraw flag to
 * a paint view's delegate. It keeps rect as its bounds in window coordinates and recomputes them
 * on each layout unless setRect has pinned them. isVisible combines its own visibility with that
 * of every ancestor ViewGroup.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;

/**
 * Painted by a DalsariaPalaemonFocusPaintView's delegate, which it finds when attached.
 */
public class DalsariaPalaemonFocusPaintViewChild extends DalsariaPalaemonFocusPaint {


    public DalsariaPalaemonFocusPaintViewChild(Context context) {
        super(context, null);
        init(context);
    }

    public DalsariaPalaemonFocusPaintViewChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public DalsariaPalaemonFocusPaintViewChild(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 保存绘制区域
     */
    public Rect rect = null;
    /**
     * 保存自己在window 中的位置
     */
    private int[] outLocation;
    /**
     * Stays null until a paint view binds this child through setmFocusPaintViewDelegate.
     */
    private PalaemonFocusPaintViewDelegate mFocusPaintViewDelegate;
    /**
     * Set by setRect and never cleared in this class, so later layouts stop refreshing rect.
     * reSetRect recomputes rect once but leaves this flag true.
     */
    private boolean userCustomSetRect;


    private void init(Context context) {
        rect = new Rect();
        outLocation = new int[2];
        // Starts with the inherited isDraw flag false, and onDraw passes that flag to the
        // delegate.
        setDraw(false);
    }

    public void setmFocusPaintViewDelegate(PalaemonFocusPaintViewDelegate mFocusPaintViewDelegate) {
        this.mFocusPaintViewDelegate = mFocusPaintViewDelegate;
    }


    /**
     * Checks only the last child of each ancestor, nearest first; the first
     * DalsariaPalaemonFocusPaintView found adopts this view. With none found, onDraw draws nothing.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent viewParent = getParent();
        // The walk ends at the first parent that is not a ViewGroup, which is the top of the view
        // hierarchy.
        while (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            if (viewGroup.getChildCount() > 0) {
                View lastView = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                if (lastView instanceof DalsariaPalaemonFocusPaintView) {
                    ((DalsariaPalaemonFocusPaintView) lastView).addPaintViewChild(this);
                    // Stops at the first match, so only the nearest qualifying ancestor registers
                    // this view.
                    return;
                }
            }
            viewParent = viewParent.getParent();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(mFocusPaintViewDelegate!=null){
            mFocusPaintViewDelegate.onDraw(canvas,isDraw);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(!userCustomSetRect){
            getLocationInWindow(outLocation);
            // Example: a window location of (100, 50) with a size of 200x80 gives rect (100, 50,
            // 300, 130).
            rect.set(outLocation[0], outLocation[1], outLocation[0] + getWidth(), outLocation[1] + getHeight());
        }
    }
    public void setRect(Rect commonRect) {
        userCustomSetRect = true;
        // Rect.set copies the values, so later edits to commonRect do not reach rect.
        rect.set(commonRect);
    }
    public void reSetRect() {
        getLocationInWindow(outLocation);
        rect.set(outLocation[0], outLocation[1], outLocation[0] + getWidth(), outLocation[1] + getHeight());
    }
    /**
     * 查看自己是否显示
     */
    public boolean isVisible() {
        boolean isShown = getVisibility() == VISIBLE;
        ViewParent viewParent = getParent();
        while (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            // Any ancestor that is INVISIBLE or GONE makes the result false, and the loop stops
            // there.
            isShown = isShown&&viewGroup.getVisibility() == VISIBLE;
            if(!isShown){
                break;
            }
            viewParent = viewParent.getParent();
        }
        return isShown;
    }

}
