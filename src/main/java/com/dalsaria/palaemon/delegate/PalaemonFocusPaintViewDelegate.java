/*
 * Draws a focus frame by cutting a bitmap into corner and edge slices and stretching them around a
 * target rectangle, and animates that frame from one rectangle to the next. Every moveFocus
 * overload ends in moveFocus(Rect, Rect, int). That method picks which painting view draws: the
 * main view, or a registered child whose rect contains the target. It sets the start edges (l*)
 * and target edges (n*), then calls move. move computes per-step deltas (d*) and hands a DrawTask
 * to a thread pool, which walks the painted edges (p*) toward the targets and posts invalidations;
 * onDraw lays out the slices from p*. The UI thread and the pool thread both touch p*, d* and n*,
 * and they step them under the delegate's monitor. setCurbmp must supply a bitmap and the slice
 * geometry before onDraw draws anything.
 */
package com.dalsaria.palaemon.delegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsaria.palaemon.axis.AxisInner;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.helper.PalaemonManager;
import com.dalsaria.palaemon.interfaces.PalaemonFocusPaintView;
import com.dalsaria.palaemon.interfaces.PalaemonScaleView;
import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaint;
import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaintView;
import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaintViewChild;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PalaemonFocusPaintViewDelegate implements PalaemonFocusPaintView {
    /**
     * Preset bitmaps that setCurbmp uses instead of decoding when the resource type is 1
     * (bitmapRect) or 2 (bitmapRound); both are recycled in onDettachFromWindow.
     */
    private Bitmap bitmapRect;
    private Bitmap bitmapRound;
    /**
     * Bitmap that onDraw slices; when it is null or recycled nothing is drawn.
     */
    protected Bitmap curbmp;
    private FocusedBgResource curFocusedBgResource;
    private int curResourceId;

    /**
     * Reused for every drawBitmap call and overwritten slice by slice, so drawing allocates no
     * Rects per frame.
     */
    protected Rect src = new Rect();
    protected Rect dst = new Rect();

    /**
     * Size of the source bitmap region in bitmap pixels; cornerLength is the corner slice size in
     * the same units, and it is passed through AxisInner when mapped to the canvas.
     */
    protected int cursorWidth;
    protected int cursorHeight;

    protected int cornerLength;

    /**
     * Number of steps per animation: each edge moves by its distance divided by count per tick.
     */
    protected double count = 20;

    /**
     * l* are the start edges of a move, n* the target edges, p* the edges painted right now and d*
     * the per-tick step of each edge.
     */
    protected int lt, lr, lb, ll;
    protected int nt, nr, nb, nl;
    protected int pt, pr, pb, pl;
    protected double dt, dl, dr, db;

    /**
     * Amounts by which the drawn frame reaches outward past the focus rectangle on each side; they
     * are scaled through AxisInner when drawing.
     */
    protected int topOffset;
    protected int leftoffset;
    protected int rightOffset;
    protected int bottomOffset;
    protected DrawType mDrawType = DrawType.eight;

    private DalsariaPalaemonFocusPaintView dalsariaFocusPaintView;
    private DalsariaPalaemonFocusPaint postInvalidateView;
    private PalaemonFocusMoveHelpDelegate palaemonFocusMoveHelpDelegate;
    /**
     * Children registered through addPaintChildView; moveFocus searches them for one that should
     * draw the frame instead of the main view.
     */
    private Set<DalsariaPalaemonFocusPaintViewChild> dalsariaPalaemonFocusPaintViewChilds;

    private DalsariaPalaemonFocusPaintViewChild lastDalsariaPalaemonFocusPaintViewChild;

    /**
     * Most recently started animation, kept so that a newer move, a hide or a detach can mark it
     * dropped and take it out of the queue.
     */
    private DrawTask drawTask;
    /**
     * Five core and ten maximum threads with a five-slot queue; the constructor lets core threads
     * time out after 200 ms idle as well.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10,
            200, TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<Runnable>(5));
    /**
     * Anti-aliasing, bitmap filtering and dithering smooth the slices when they are stretched.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG |
            Paint.FILTER_BITMAP_FLAG |
            Paint.DITHER_FLAG);

    /**
     * The main view starts as the view that draws the frame.
     */
    public PalaemonFocusPaintViewDelegate(DalsariaPalaemonFocusPaintView dalsariaFocusPaintView) {
        this.dalsariaFocusPaintView = dalsariaFocusPaintView;
        postInvalidateView = dalsariaFocusPaintView;
        palaemonFocusMoveHelpDelegate = new PalaemonFocusMoveHelpDelegate();
        dalsariaPalaemonFocusPaintViewChilds = new HashSet<>();
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * 添加子绘制容器
     * <p>
     * 聚焦框之间是独立的
     *
     * @param dalsariaPalaemonFocusPaintViewChild
     */
    public void addPaintChildView(DalsariaPalaemonFocusPaintViewChild dalsariaPalaemonFocusPaintViewChild) {
        // Children are kept in a HashSet, so adding the same child twice has no effect; the
        // iteration order in moveFocus is not fixed, so if two child rects overlap and both
        // contain a target, which one wins is not fixed either.
        dalsariaPalaemonFocusPaintViewChilds.add(dalsariaPalaemonFocusPaintViewChild);
    }

    /**
     * Stores the slice geometry; buttonOffset becomes bottomOffset.
     */
    private void resetValue(
            int cornerLength,
            int width,
            int height,
            int leftOffset,
            int topOffset,
            int rightOffset,
            int buttonOffset) {

        this.cornerLength = cornerLength;
        cursorWidth = width;
        cursorHeight = height;

        leftoffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        bottomOffset = buttonOffset;
    }
    /**
     * 从Resource中设置
     *
     * @param focusedBgResource
     */
    public void setCurbmp(FocusedBgResource focusedBgResource) {
        if (focusedBgResource == null) return;
        // Type 1 and type 2 use the preset bitmaps when they are set. Otherwise the resource id is
        // decoded, but only when it differs from the current resource's id or no usable bitmap is
        // held. An id of 0 keeps whatever bitmap is current.
        if (focusedBgResource.getFocusedBgType() == 1
                && bitmapRect != null) {
            curbmp = bitmapRect;
        } else if (focusedBgResource.getFocusedBgType() == 2 &&
                bitmapRound != null) {
            curbmp = bitmapRound;
        } else if (curFocusedBgResource == null || curbmp == null || curbmp.isRecycled() ||
                curFocusedBgResource.resId != focusedBgResource.resId) {
            //根据resId设置
            if (focusedBgResource.resId != 0) {
                curbmp = BitmapFactory.decodeResource(postInvalidateView.getContext().getResources(), focusedBgResource.resId);
            }
        }

        // Draw type and geometry are always taken from the new resource, even when the bitmap is
        // kept.
        mDrawType = focusedBgResource.drawType;

        resetValue(focusedBgResource.cornerLength,
                focusedBgResource.cursorWidth,
                focusedBgResource.cursorHeight,
                focusedBgResource.leftoffset,
                focusedBgResource.topOffset,
                focusedBgResource.rightOffset,
                focusedBgResource.bottomOffset);

        // Remembered so later calls can compare resId, so moveFocus(Rect) can read its animation
        // flag, and so the preset bitmap setters can apply it again.
        curFocusedBgResource = focusedBgResource;
    }

    /**
     * Same as setCurbmp, followed by a redraw request on the current drawing view.
     */
    public void setCurbmpInvalidate(FocusedBgResource focusedBgResource) {
        setCurbmp(focusedBgResource);
        postInvalidateView.postInvalidate();
    }


    /**
     * Replaces the bitmap only; the draw type and geometry stay as they are. A null bitmap stops
     * drawing but does not request a redraw.
     */
    @Deprecated
    public void setCurbmp(Bitmap bmp) {
        curbmp = bmp;
        if (bmp != null)
            postInvalidateView.postInvalidate();
    }

    /**
     * A null oldRect makes the frame animate from where it is painted now. Passing the same rect
     * as both old and new gives zero deltas, so the frame jumps straight to the target.
     */
    @Override
    public void moveFocus(final Rect oldRect, final Rect newRect, final int offset) {
        //首先吧之前没有处理完的事务抛弃
        if(drawTask != null){
            // Setting the flag stops a running task at its next step; remove only has an effect
            // while the task is still waiting in the queue.
            drawTask.isDropped = true;
            executor.remove(drawTask);
        }

        //用于判断是   父View-子View改变时  先绘制后动画
        boolean isNeedResetCursor = false;
        Rect resRect = oldRect;

        //找到相对应的容器
        if (dalsariaPalaemonFocusPaintViewChilds != null) {
            // The first visible child whose rect fully contains the target takes the frame.
            for (DalsariaPalaemonFocusPaintViewChild child : dalsariaPalaemonFocusPaintViewChilds) {
                //判断newRect是否包含于child的Rect, 包含则判断当前的绘制框是否是可视的
                if (child.rect.contains(newRect)
                        && child.isVisible()) {
                    // Shifts the caller's Rect in place into the child's coordinates; if oldRect
                    // is the same object, it moves too.
                    newRect.offset(-child.rect.left, -child.rect.top);

                    isNeedResetCursor = true;
                    //判断新获取到的child 是否和当前的child一致，当前的绘制框是不是自己
                    if (child != postInvalidateView) {
                        /**
                         * 纠正被移动的view
                         */
                        postInvalidateView.setDraw(false);
                        postInvalidateView.postInvalidate();

                        /**
                         * 切换当前绘制的view
                         */
                        postInvalidateView = child;
                        postInvalidateView.setDraw(true);

                        /**
                         * 标注这种是  父View-子View改变时
                         *      动画逻辑:先绘制  后  移动到目标View
                         */
                        resRect = newRect;
                    }
                    break;
                }
            }
        }

        // No child holds the target, so drawing returns to the main view and the frame also starts
        // at the target.
        if (!isNeedResetCursor && postInvalidateView != dalsariaFocusPaintView) {
            postInvalidateView.setDraw(false);
            postInvalidateView.postInvalidate();
            postInvalidateView = dalsariaFocusPaintView;
            postInvalidateView.setDraw(true);

            resRect = newRect;
        }

        if (postInvalidateView != null) {
            if (resRect != null) {
                // Start edges come from the chosen start rect.
                ll = resRect.left;
                lt = resRect.top;
                lr = resRect.right;
                lb = resRect.bottom;
            } else {
                // With no start rect, the frame continues from its painted edges, so interrupting
                // a running animation does not make it jump.
                ll = pl;
                lt = pt;
                lr = pr;
                lb = pb;
            }

            nl = newRect.left;
            nt = newRect.top;
            nr = newRect.right;
            nb = newRect.bottom;

            // Uses offset as the sleep in milliseconds between animation steps.
            move(offset);
        }
    }

    @Override
    public void moveFocus(View oldView, int incrementWidth, int incrementHeight) {
        if (palaemonFocusMoveHelpDelegate == null) return;

        // Builds the target from the view's global rect, widened by the increments and scaled when
        // the view reports a focus ratio other than 0 or 1; both 0 and 1 mean no scaling.
        Rect rect = palaemonFocusMoveHelpDelegate.getGlobalRect(oldView);
        palaemonFocusMoveHelpDelegate.offsetRect(rect, incrementWidth, incrementHeight);
        if (oldView instanceof PalaemonScaleView) {
            float onFocusRatio = ((PalaemonScaleView) oldView).getOnFocusRatio();
            if (onFocusRatio != 0f && onFocusRatio != 1f) {
                palaemonFocusMoveHelpDelegate.scaleRect(oldView, rect, onFocusRatio);
            }
        }
        moveFocus(rect);
    }

    @Override
    public void moveFocus(Rect rect) {
        // When the current resource turns animation off, the same rect is used for start and
        // target and the frame jumps. Otherwise, including before any resource is set, a null
        // start animates from the painted position.
        if (curFocusedBgResource != null && !curFocusedBgResource.isDrawWithAnimation()){
            moveFocus(rect, rect);
        } else {
            moveFocus(null, rect);
        }
    }

    @Override
    public void moveFocus(Rect oldRect, Rect rect) {
        // 12 ms per step; with count 20 a full move takes about 240 ms plus drawing time.
        moveFocus(oldRect, rect, 12);
    }

    /**
     * 对聚焦View相关设置
     * 1.隐藏
     */
    @Override
    public void hideFocusedViewMove() {
        // Hides the drawing view and stops the animation; the p* edges stay wherever the task
        // stopped.
        if (postInvalidateView != null) {
            postInvalidateView.setVisibility(View.INVISIBLE);
            if(drawTask != null){
                drawTask.isDropped = true;
                executor.remove(drawTask);
            }
        }
    }

    /**
     * 对聚焦View设置
     * 1.显示
     *
     * @param view
     */
    @Override
    public void showFocusedViewMove(@Nullable View view) {
        // The view is made visible even when no target view is given.
        if (postInvalidateView != null) postInvalidateView.setVisibility(View.VISIBLE);
        if (view == null) return;

        Rect rect = palaemonFocusMoveHelpDelegate.getGlobalRect(view);
        if (view instanceof PalaemonScaleView) {
            float onFocusRatio = ((PalaemonScaleView) view).getOnFocusRatio();
            // Applies the focused view's own background resource; setCurbmp ignores a null one.
            setCurbmp(((PalaemonScaleView) view).getOnFocusBgRes());
            // Unlike moveFocus(View, int, int), scaling here also requires a non-zero global scale
            // mode.
            if (onFocusRatio != 1f && PalaemonManager.getInstance().getScaleMode() != 0
                    && onFocusRatio != 0f) {
                palaemonFocusMoveHelpDelegate.scaleRect(view, rect, onFocusRatio);
            }
        }
        // Same rect as start and target, so the frame appears on the view without animating.
        moveFocus(rect, rect);
    }

    /**
     * 绘制焦点框
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Nothing can be sliced without a live bitmap.
        if (curbmp == null || curbmp.isRecycled()) {
            return;
        }

        // nine and eight use the nine-slice layout, with and without the center piece; five and
        // four use the five-part layout; zero draws nothing.
        switch (mDrawType) {
            case five:
                drawFivePartsCursor(canvas, true);
                break;
            case four:
                drawFivePartsCursor(canvas, false);
                break;
            case nine:
                drawNinePartsCursor(canvas, true);
                break;
            case eight:
                drawNinePartsCursor(canvas, false);
                break;
            case zero:
                break;
            default:
                drawNinePartsCursor(canvas, false);
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas, boolean drawCursor) {
        // When drawCursor is false, nothing is drawn.
        if (drawCursor) {
            onDraw(canvas);
        }
    }

    /**
     * Slice layouts chosen by onDraw through mDrawType.
     */
    @SuppressWarnings("unused")
    public enum DrawType {
        nine, eight, five, four, zero
    }

    /**
     * 绘制5段式bmp框
     *
     * @param canvas
     */
    private void drawFivePartsCursor(Canvas canvas, boolean isDraw) {
        //Left
        src.left = 0;
        // Left strip: the full bitmap height, cornerLength wide. Example: cursorWidth 60 and
        // cornerLength 20 give a left strip of 0..20, a right strip of 40..60 and a middle of
        // 20..40.
        src.top = 0;
        src.right = cornerLength;
        src.bottom = cursorHeight;
        // Canvas left strip: starts at the left edge minus the scaled left offset, is one scaled
        // corner wide, and spans from the top edge minus the top offset to the bottom edge plus
        // the bottom offset.
        dst.left = pl - AxisInner.scaleX(leftoffset);
        dst.top = pt - AxisInner.scaleY(topOffset);
        dst.right = pl + AxisInner.scaleX(cornerLength) - AxisInner.scaleX(leftoffset);
        dst.bottom = pb + AxisInner.scaleY(bottomOffset);

        canvas.drawBitmap(curbmp, src, dst, paint);

        // Edges of the left strip are kept so the later pieces line up with it exactly.
        int right = dst.right;
        int top = dst.top;
        int bottom = dst.bottom;

        //Right
        src.left = cursorWidth - cornerLength;
        src.top = 0;
        src.right = cursorWidth;
        src.bottom = cursorHeight;
        // Right strip ends at the right edge plus the scaled right offset.
        dst.left = pr - AxisInner.scaleX(cornerLength) + AxisInner.scaleX(rightOffset);
        dst.right = pr + AxisInner.scaleX(rightOffset);
        dst.top = top;
        dst.bottom = bottom;

        canvas.drawBitmap(curbmp, src, dst, paint);

        int left = dst.left;

        //Top
        src.left = cornerLength;
        // Top half of the middle column is stretched between the inner edges of the two strips,
        // down to the vertical middle of the focus rectangle.
        src.top = 0;
        src.right = cursorWidth - cornerLength;
        src.bottom = cursorHeight / 2;
        dst.top = top;
        dst.left = right;
        dst.right = left;
        dst.bottom = pt + (pb - pt) / 2;

        canvas.drawBitmap(curbmp, src, dst, paint);

        //Down
        src.left = cornerLength;
        // Bottom half of the middle column starts at that middle and runs to the bottom of the
        // strips.
        src.top = cursorHeight / 2;
        src.right = cursorWidth - cornerLength;
        src.bottom = cursorHeight;
        dst.top = (pt + pb) / 2;
        dst.left = right;
        dst.right = left;
        dst.bottom = bottom;

        canvas.drawBitmap(curbmp, src, dst, paint);
    }

    /**
     * 绘制9段式bmp框
     *
     * @param canvas
     */
    private void drawNinePartsCursor(Canvas canvas, boolean isDraw) {

        //左上角
        src.left = 0;
        // Corners keep their scaled size on the canvas, edges stretch along one axis and the
        // center stretches along both, so a frame of any size keeps its corner shape.
        src.top = 0;
        src.right = cornerLength;
        src.bottom = cornerLength;
        dst.left = pl - AxisInner.scaleX(leftoffset);
        dst.top = pt - AxisInner.scaleY(topOffset);
        dst.right = pl + AxisInner.scaleX(cornerLength) - AxisInner.scaleX(leftoffset);
        dst.bottom = pt + AxisInner.scaleY(cornerLength) - AxisInner.scaleY(topOffset);

        canvas.drawBitmap(curbmp, src, dst, paint);

        // Inner and outer edges of the top-left corner are kept to place the left column, the top
        // row and the center.
        int right = dst.right;
        int bottom = dst.bottom;

        int left = dst.left;

        int top = dst.top;

        //右上角
        src.left = cursorWidth - cornerLength;
        src.top = 0;
        src.right = cursorWidth;
        src.bottom = cornerLength;
        dst.left = pr - AxisInner.scaleX(cornerLength) + AxisInner.scaleX(rightOffset);
        dst.right = pr + AxisInner.scaleX(rightOffset);
        dst.top = top;
        dst.bottom = bottom;

        canvas.drawBitmap(curbmp, src, dst, paint);

        // Horizontal span of the right column, reused by the bottom-right corner, the right edge
        // and the center.
        int trLeft = dst.left;
        int trRight = dst.right;

        //左下角
        src.left = 0;
        src.top = cursorHeight - cornerLength;
        src.right = cornerLength;
        src.bottom = cursorHeight;
        // Bottom row reaches below the bottom edge by the scaled bottom offset.
        dst.top = pb - AxisInner.scaleY(cornerLength) + AxisInner.scaleY(bottomOffset);
        dst.bottom = pb + AxisInner.scaleY(bottomOffset);
        dst.left = left;
        dst.right = right;

        canvas.drawBitmap(curbmp, src, dst, paint);

        int blTop = dst.top;
        int blBottom = dst.bottom;

        //右下角
        src.left = cursorWidth - cornerLength;
        src.top = cursorHeight - cornerLength;
        src.right = cursorWidth;
        src.bottom = cursorHeight;
        // Bottom-right corner takes its x span from the top-right corner and its y span from the
        // bottom-left corner.
        dst.left = trLeft;
        dst.top = blTop;
        dst.right = trRight;
        dst.bottom = blBottom;

        canvas.drawBitmap(curbmp, src, dst, paint);

        //左侧
        src.left = 0;
        // Left edge is stretched vertically between the top and bottom corner rows.
        src.top = cornerLength;
        src.right = cornerLength;
        src.bottom = cursorHeight - cornerLength;
        dst.top = bottom;
        dst.bottom = blTop;
        dst.left = left;
        dst.right = right;

        canvas.drawBitmap(curbmp, src, dst, paint);

        //上侧
        src.left = cornerLength;
        // Top edge is stretched horizontally between the left and right corner columns.
        src.top = 0;
        src.right = cursorWidth - cornerLength;
        src.bottom = cornerLength;
        dst.left = right;
        dst.right = trLeft;
        dst.top = top;
        dst.bottom = bottom;

        canvas.drawBitmap(curbmp, src, dst, paint);

        //右侧
        src.left = cursorWidth - cornerLength;
        // Right edge fills the gap between the right-hand corners, like the left edge does on its
        // side.
        src.top = cornerLength;
        src.right = cursorWidth;
        src.bottom = cursorHeight - cornerLength;
        dst.top = bottom;
        dst.bottom = blTop;
        dst.left = trLeft;
        dst.right = trRight;

        canvas.drawBitmap(curbmp, src, dst, paint);

        //下侧
        src.left = cornerLength;
        // Bottom edge fills the gap between the bottom corners, like the top edge does on its
        // side.
        src.top = cursorHeight - cornerLength;
        src.right = cursorWidth - cornerLength;
        src.bottom = cursorHeight;
        dst.left = right;
        dst.right = trLeft;
        dst.top = blTop;
        dst.bottom = blBottom;

        canvas.drawBitmap(curbmp, src, dst, paint);

        // Center piece is drawn only for the nine type.
        if (isDraw) {
            //中间
            src.left = cornerLength;
            src.top = cornerLength;
            src.right = cursorWidth - cornerLength;
            src.bottom = cursorHeight - cornerLength;
            dst.left = right;
            dst.top = bottom;
            dst.right = trLeft;
            dst.bottom = blTop;

            canvas.drawBitmap(curbmp, src, dst, paint);
        }
    }

    private void move(int offset) {
        // Start edges and deltas are set under the same lock the task holds while stepping, so a
        // task never steps from half-written values.
        synchronized (this) {
        pl = ll;
        pt = lt;
        pr = lr;
        pb = lb;

        // Example: a left edge moving from 100 to 300 gives dl = 200 / 20 = 10.0; a move to the
        // left gives a negative step.
        dl = (double) (nl - ll) / count;
        dt = (double) (nt - lt) / count;
        dr = (double) (nr - lr) / count;
        db = (double) (nb - lb) / count;

        ll = nl;
        lt = nt;
        lr = nr;
        lb = nb;
        }

        // A new task for every move; moveFocus has already dropped the previous one.
        drawTask = new DrawTask(this, offset);
        executor.execute(drawTask);
    }

    /**
     * Holds the delegate only weakly, so a queued or sleeping task does not keep it alive.
     */
    private static class DrawTask implements Runnable{
        private WeakReference<PalaemonFocusPaintViewDelegate> paintViewDelegateWeakReference;
        private int offset;
        /**
         * volatile so a flag set on the UI thread is seen by the pool thread.
         */
        volatile boolean isDropped;

        DrawTask(PalaemonFocusPaintViewDelegate paintViewDelegate, int offset){
            this.offset = offset;
            paintViewDelegateWeakReference = new WeakReference<>(paintViewDelegate);
        }

        @Override
        public void run() {
            PalaemonFocusPaintViewDelegate paintViewDelegate = paintViewDelegateWeakReference.get();
            if(paintViewDelegate == null) return;

            // Runs until all four painted edges equal their targets; the check reads the edges
            // outside the lock.
            while (paintViewDelegate.pl != paintViewDelegate.nl || paintViewDelegate.pt != paintViewDelegate.nt
                    || paintViewDelegate.pr != paintViewDelegate.nr || paintViewDelegate.pb != paintViewDelegate.nb) {
                synchronized (paintViewDelegate) {
                // Checked under the lock, so once a newer move marks this task dropped it makes no
                // further step.
                if(isDropped) break;

                // An edge closer to its target than one step snaps to the target. Otherwise it
                // moves by the step, rounded up for positive steps and down for negative ones, so
                // it always moves at least one pixel. Example: pl 100, nl 300, dl 10 gives 110,
                // 120 and so on, reaching 300 after 20 steps; dl 0.25 over 5 pixels moves one
                // pixel per step.
                if(Math.abs(paintViewDelegate.nl - paintViewDelegate.pl) < Math.abs(paintViewDelegate.dl))
                    paintViewDelegate.pl = paintViewDelegate.nl;
                else if (paintViewDelegate.dl >= 0)
                    paintViewDelegate.pl = (int) Math.ceil(paintViewDelegate.pl + paintViewDelegate.dl);
                else paintViewDelegate.pl = (int) Math.floor(paintViewDelegate.pl + paintViewDelegate.dl);

                // Top edge follows the same rule.
                if(Math.abs(paintViewDelegate.nt - paintViewDelegate.pt) < Math.abs(paintViewDelegate.dt))
                    paintViewDelegate.pt = paintViewDelegate.nt;
                else if (paintViewDelegate.dt >= 0)
                    paintViewDelegate.pt = (int) Math.ceil(paintViewDelegate.pt + paintViewDelegate.dt);
                else paintViewDelegate.pt = (int) Math.floor(paintViewDelegate.pt + paintViewDelegate.dt);

                // Right edge follows the same rule.
                if(Math.abs(paintViewDelegate.nr - paintViewDelegate.pr) < Math.abs(paintViewDelegate.dr))
                    paintViewDelegate.pr = paintViewDelegate.nr;
                else if (paintViewDelegate.dr >= 0) paintViewDelegate.pr = (int) Math.ceil(paintViewDelegate.pr + paintViewDelegate.dr);
                else paintViewDelegate.pr = (int) Math.floor(paintViewDelegate.pr + paintViewDelegate.dr);

                // Bottom edge follows the same rule.
                if(Math.abs(paintViewDelegate.nb - paintViewDelegate.pb) < Math.abs(paintViewDelegate.db)) paintViewDelegate.pb = paintViewDelegate.nb;
                else if (paintViewDelegate.db >= 0) paintViewDelegate.pb = (int) Math.ceil(paintViewDelegate.pb + paintViewDelegate.db);
                else paintViewDelegate.pb = (int) Math.floor(paintViewDelegate.pb + paintViewDelegate.db);
                }
                // One redraw per step, then a pause of offset milliseconds before the next step.
                paintViewDelegate.postInvalidateView.postInvalidate();
                try {
                    Thread.sleep(offset);
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop goes on.
                    e.printStackTrace();
                }
            }
            // Final redraw also runs when the loop never starts or is cut short, so a jump or the
            // stopped state gets drawn.
            paintViewDelegate.postInvalidateView.postInvalidate();
        }
    }

    public DrawType getDrawType() {
        return mDrawType;
    }

    public void setDrawType(DrawType drawType) {
        // Takes effect at the next draw; no redraw is requested here.
        this.mDrawType = drawType;
    }


    public Bitmap getBitmapRect() {
        return bitmapRect;
    }

    public void setBitmapRect(Bitmap bitmapRect) {
        // Applies the current resource again, so a type 1 resource shows the new bitmap at once;
        // with no resource set yet, setCurbmp returns early.
        this.bitmapRect = bitmapRect;
        setCurbmp(curFocusedBgResource);
        postInvalidateView.postInvalidate();
    }

    public Bitmap getBitmapRound() {
        return bitmapRound;
    }

    public void setBitmapRound(Bitmap bitmapRound) {
        // Same as setBitmapRect, for type 2 resources.
        this.bitmapRound = bitmapRound;
        setCurbmp(curFocusedBgResource);
        postInvalidateView.postInvalidate();
    }

    /**
     * 释放位图并停止未完成的绘制任务
     */
    public void onDettachFromWindow(){
        // curbmp may still point at a recycled preset; onDraw then skips drawing, and the next
        // setCurbmp decodes from the resource id again.
        if(bitmapRect != null && !bitmapRect.isRecycled()){
            bitmapRect.recycle();
            bitmapRect = null;
        }

        if(bitmapRound != null && !bitmapRound.isRecycled()){
            bitmapRound.recycle();
            bitmapRound = null;
        }
        // Stops any running or queued animation.
        if(drawTask != null){
            drawTask.isDropped = true;
            executor.remove(drawTask);
        }
    }
}
