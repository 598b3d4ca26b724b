/*
 * Base for lazy view holders in a seizerecyclerview list, holding the menu and click listeners an
 * adapter gives it so subclasses can call them through the protected fields. Both fields stay null
 * until their setters run, so a subclass must check them before use. Only the click listener can
 * be read back through a getter.
 */
package com.dalsaria.screensaver.sights.ui.base.adapter;

import android.view.View;

import com.wangjie.seizerecyclerview.lazy.BaseLazyViewHolder;

public abstract class CommonLazyRecyclearViewHolder extends BaseLazyViewHolder {


    protected OnItemViewHolderMenuListener onItemViewHolderMenuListener;
    protected OnItemViewHolderClickListener onItemViewHolderClickListener;

    public CommonLazyRecyclearViewHolder(View itemView) {
        super(itemView);
    }

    public void setOnItemViewHolderMenuListener(OnItemViewHolderMenuListener onItemViewHolderMenuListener) {
        this.onItemViewHolderMenuListener = onItemViewHolderMenuListener;
    }

    public OnItemViewHolderClickListener getOnItemViewHolderClickListener() {
        return onItemViewHolderClickListener;
    }

    public void setOnItemViewHolderClickListener(OnItemViewHolderClickListener onItemViewHolderClickListener) {
        this.onItemViewHolderClickListener = onItemViewHolderClickListener;
    }
}
