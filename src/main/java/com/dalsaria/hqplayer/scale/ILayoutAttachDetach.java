/*
 * Gives a container two calls, one to take out the child at an index and one to insert a child at
 * an index with layout params; ScaleUtil casts views to this type when moving children between
 * containers.
 */
package com.dalsaria.hqplayer.scale;

import android.view.View;
import android.view.ViewGroup;

public interface ILayoutAttachDetach {
    /**
     * 从布局中移除view
     *
     * @param index index
     */
    public abstract void detachViewFromParent(int index);

    /**
     * 将view添加到布局中
     *
     * @param child     child
     */
    public abstract void attachViewToParent(View child, int index,
                                            ViewGroup.LayoutParams params);
}
