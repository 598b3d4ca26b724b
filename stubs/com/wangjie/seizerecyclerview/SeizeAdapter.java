package com.wangjie.seizerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Stand-in for SeizeAdapter of the seizerecyclerview library (outside code, not served by any
 * registry): one run of items inside a BaseRecyclerAdapter. Its notify calls take positions in
 * its own data and reach the RecyclerView at the run's place in the whole list.
 */
public abstract class SeizeAdapter {
    BaseRecyclerAdapter parentAdapter;
    private RecyclerView recyclerView;

    public abstract int getItemCount();

    public abstract int getItemType(int subSourcePosition);

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Notifications that come while this RecyclerView computes a layout are posted to run after it.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void notifyDataSetChanged() {
        notifyParent(new Runnable() {
            @Override
            public void run() {
                parentAdapter.notifyDataSetChanged();
            }
        });
    }

    public void notifyItemInserted(int subSourcePosition) {
        notifyItemRangeInserted(subSourcePosition, 1);
    }

    public void notifyItemRangeInserted(final int subSourcePosition, final int itemCount) {
        notifyParent(new Runnable() {
            @Override
            public void run() {
                parentAdapter.notifyItemRangeInserted(parentAdapter.getStartPosition(SeizeAdapter.this) + subSourcePosition, itemCount);
            }
        });
    }

    /**
     * Rebinds every item of this adapter, and only those.
     */
    public void notifyDataSetRangeChanged() {
        notifyParent(new Runnable() {
            @Override
            public void run() {
                parentAdapter.notifyItemRangeChanged(parentAdapter.getStartPosition(SeizeAdapter.this), getItemCount());
            }
        });
    }

    private void notifyParent(Runnable notification) {
        if (parentAdapter == null) {
            return;
        }
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(notification);
        } else {
            notification.run();
        }
    }
}
