/*
 * Base for seizerecyclerview view holder owners that keeps the menu and click listeners for its
 * subclasses, which can pass them on to the holders they make. Both fields are null until their
 * setters run, and neither has a getter.
 */
package com.dalsaria.screensaver.sights.ui.base.adapter;

import android.content.Context;

import com.wangjie.seizerecyclerview.attacher.ViewHolderOwner;

public abstract class CommonViewHolderOwner extends ViewHolderOwner {


    protected OnItemViewHolderMenuListener onItemViewHolderMenuListener;
    protected OnItemViewHolderClickListener onItemViewHolderClickListener;

    public CommonViewHolderOwner(Context context) {
        super(context);
    }

    public void setOnItemViewHolderMenuListener(OnItemViewHolderMenuListener onItemViewHolderMenuListener) {
        this.onItemViewHolderMenuListener = onItemViewHolderMenuListener;
    }

    public void setOnItemViewHolderClickListener(OnItemViewHolderClickListener onItemViewHolderClickListener) {
        this.onItemViewHolderClickListener = onItemViewHolderClickListener;
    }
}
