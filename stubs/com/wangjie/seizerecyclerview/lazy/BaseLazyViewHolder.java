package com.wangjie.seizerecyclerview.lazy;

import android.view.View;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

/**
 * Stand-in for BaseLazyViewHolder of the seizerecyclerview library (outside code, not served by
 * any registry): a holder bound in two steps by BaseLazyRecyclerAdapter, the instant bind at
 * once and the lazy bind once scrolling allows.
 */
public abstract class BaseLazyViewHolder extends BaseViewHolder {

    public BaseLazyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Nothing here: BaseLazyRecyclerAdapter runs the instant and the lazy bind itself.
     */
    @Override
    public <T extends BaseViewHolder> void onBindViewHolder(T t, SeizePosition seizePosition) {
    }

    public abstract void onInstantBindViewHolder(BaseViewHolder baseViewHolder, SeizePosition seizePosition);

    public abstract void onLazyBindViewHolder(BaseViewHolder baseViewHolder, SeizePosition seizePosition);

    public void onLazyBindViewHolder() {
        onLazyBindViewHolder(this, getSeizePosition());
    }

    /**
     * Called when the holder is recycled.
     */
    public void onUnbindView() {
    }
}
