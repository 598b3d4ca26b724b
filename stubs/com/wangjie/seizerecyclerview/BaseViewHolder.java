package com.wangjie.seizerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for BaseViewHolder of the seizerecyclerview library (outside code, not served by any
 * registry): a holder that BaseRecyclerAdapter binds with the item's SeizePosition.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    SeizePosition seizePosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract <T extends BaseViewHolder> void onBindViewHolder(T t, SeizePosition seizePosition);

    /**
     * The position of the last bind, or null before the first one.
     */
    public SeizePosition getSeizePosition() {
        return seizePosition;
    }
}
