package com.dalsaria.palaemon.leanback;

import android.support.v7.widget.RecyclerView;

/**
 * Told when a grid's selected child changes (focus entered the grid or moved to another item).
 */
public interface OnChildViewHolderSelectedListener {
    void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition);
}
