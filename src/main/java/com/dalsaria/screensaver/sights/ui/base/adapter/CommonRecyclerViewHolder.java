/*
 * Base for plain seizerecyclerview view holders, holding the menu and click listeners an adapter
 * gives it for subclasses to call through the protected fields. Both stay null until set, so a
 * subclass must check them before calling. Only the click listener has a getter.
 */
package com.dalsaria.screensaver.sights.ui.base.adapter;

import android.view.View;

import com.wangjie.seizerecyclerview.BaseViewHolder;

public abstract class CommonRecyclerViewHolder extends BaseViewHolder {


    protected OnItemViewHolderMenuListener onItemViewHolderMenuListener;
    protected OnItemViewHolderClickListener onItemViewHolderClickListener;

    public CommonRecyclerViewHolder(View itemView) {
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
