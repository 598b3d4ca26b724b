/*
 * Moves a view between layers and reads or patches its size and margins. getContentFirstChild
 * starts at the root view and follows each last child down until it reaches a container
 * implementing ILayoutAttachDetach, or returns null if the walk ends elsewhere. bringToFront
 * detaches the child from its parent and appends it to that container. sendToBack detaches it from
 * that container, writes stored params into it and attaches it to a given parent at a given index.
 * convertLayoutParams takes a snapshot of width, height and margins into the nullable-field
 * holder, and setLayoutParams writes back only its non-null fields.
 */
package com.dalsaria.hqplayer.scale;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ScaleUtil {

    /**
     * Uses boxed fields so that null means "leave this value unchanged" in setLayoutParams; the
     * margins stay null when convertLayoutParams reads params that carry no margins.
     */
    public static class LayoutParams {
        public Integer width;
        public Integer height;

        public Integer marginLeft;
        public Integer marginTop;
        public Integer marginRight;
        public Integer marginBottom;
    }

    /**
     * 将 child 移动到 content 的顶层
     * 调用条件：（ILayoutAttachDetach）child.getParent 和 （ILayoutAttachDetach）content 相同
     *
     * @param child child
     */
    public static void bringToFront(View child) {
        // A null result fails the instanceof test, so the method then does nothing.
        View content = getContentFirstChild(child);
        if (content instanceof ILayoutAttachDetach) {
            ViewParent parent = child.getParent();
            // The child must already sit in a ViewGroup parent, because the parent is cast without
            // a check.
            int viewIndex = ((ViewGroup) parent).indexOfChild(child);
            // The insert index is the current child count, so the child goes after every existing
            // child; with 3 children it is attached at index 3, the last one drawn.
            if (parent instanceof ILayoutAttachDetach) {
                ((ILayoutAttachDetach) parent).detachViewFromParent(viewIndex);
            }
            ((ILayoutAttachDetach) content).attachViewToParent(child,
                    ((ViewGroup) content).getChildCount(), child.getLayoutParams());

        }
    }

    /**
     * getContentFirstChild
     *
     * @param child child
     */
    private static View getContentFirstChild(View child) {
        // The search starts at the root, so the child's own position in the tree does not affect
        // which container is found.
        View content = child.getRootView();
        // Each step goes into the last child; the walk stops at the first container that
        // implements the interface or has no children.
        while (content instanceof ViewGroup) {
            if (((ViewGroup) content).getChildCount() > 0
                    && !(content instanceof ILayoutAttachDetach)) {
                content = ((ViewGroup) content)
                        .getChildAt(((ViewGroup) content).getChildCount() - 1);
            } else {
                break;
            }
        }
        // The walk can also end on a leaf view or an empty plain group, and both of those give
        // null.
        if (!(content instanceof ILayoutAttachDetach)) {
            content = null;
        }
        return content;
    }

    /**
     * 将 child 移动到 contentParent 的底层
     * 调用条件：（ILayoutAttachDetach）content 和 （ILayoutAttachDetach）contentParent 相同
     *
     * @param child         child
     * @param contentParent contentParent
     * @param index         index
     * @param layoutParams  layoutParams
     */
    public static void sendToBack(View child, ViewParent contentParent, int index,
                                  ScaleUtil.LayoutParams layoutParams) {
        View content = getContentFirstChild(child);
        if (content != null) {
            // indexOfChild returns -1 when child is not a direct child of content; the detach is
            // then skipped.
            int viewIndex = ((ViewGroup) content).indexOfChild(child);
            if (viewIndex >= 0) {
                ((ILayoutAttachDetach) content).detachViewFromParent(viewIndex);
            }
            // The params are changed before the attach, so the attach passes the updated object;
            // if contentParent lacks the interface, neither the params nor the attach happen.
            if (contentParent instanceof ILayoutAttachDetach) {
                setLayoutParams(child, layoutParams);
                ((ILayoutAttachDetach) contentParent).attachViewToParent(
                        child, index, child.getLayoutParams());
            }
        }
    }

    /**
     * is Instance ILayoutAttachDetach ok
     *
     * @param child ILayoutAttachDetach ok
     * @return OK
     */
    public static boolean isInstanceOfILayoutAttachDetach(View child) {
        View content = getContentFirstChild(child);
        // The result is true only when both the found container and the child's current parent
        // implement the interface, which is what bringToFront needs in order to both detach and
        // attach.
        return !(!(content instanceof ILayoutAttachDetach) || !(child.getParent() instanceof ILayoutAttachDetach));
    }

    /**
     * getLayoutParams 封装
     *
     * @param child child
     * @return LayoutParams
     */
    public static ScaleUtil.LayoutParams convertLayoutParams(View child) {
        // The child must already have layout params, because lp is dereferenced at once.
        android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
        ScaleUtil.LayoutParams ret = new ScaleUtil.LayoutParams();
        ret.width = lp.width;
        ret.height = lp.height;
        // Params without margins leave the four margin fields null, so a later setLayoutParams
        // with this holder leaves margins unchanged.
        if (lp instanceof android.view.ViewGroup.MarginLayoutParams) {
            ret.marginLeft = ((android.view.ViewGroup.MarginLayoutParams) lp).leftMargin;
            ret.marginTop = ((android.view.ViewGroup.MarginLayoutParams) lp).topMargin;
            ret.marginRight = ((android.view.ViewGroup.MarginLayoutParams) lp).rightMargin;
            ret.marginBottom = ((android.view.ViewGroup.MarginLayoutParams) lp).bottomMargin;
        }
        return ret;
    }

    /**
     * setLayoutParams 封装
     *
     * @param child        child
     * @param layoutParams layoutParams
     */
    public static void setLayoutParams(View child, ScaleUtil.LayoutParams layoutParams) {
        // Changes the child's current params object in place; sendToBack then passes that same
        // object to attachViewToParent.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (layoutParams.width != null) {
            lp.width = layoutParams.width;
        }
        if (layoutParams.height != null) {
            lp.height = layoutParams.height;
        }
        // Margin values in the holder are ignored when the child's params have no margins.
        if (lp instanceof android.view.ViewGroup.MarginLayoutParams) {
            if (layoutParams.marginLeft != null) {
                ((android.view.ViewGroup.MarginLayoutParams) lp).leftMargin = layoutParams.marginLeft;
            }
            if (layoutParams.marginTop != null) {
                ((android.view.ViewGroup.MarginLayoutParams) lp).topMargin = layoutParams.marginTop;
            }
            if (layoutParams.marginRight != null) {
                ((android.view.ViewGroup.MarginLayoutParams) lp).rightMargin = layoutParams.marginRight;
            }
            if (layoutParams.marginBottom != null) {
                ((android.view.ViewGroup.MarginLayoutParams) lp).bottomMargin = layoutParams.marginBottom;
            }
        }
    }
}
