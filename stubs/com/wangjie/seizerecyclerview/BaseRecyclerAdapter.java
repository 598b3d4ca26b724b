package com.wangjie.seizerecyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Stand-in for BaseRecyclerAdapter of the seizerecyclerview library (outside code, not served by
 * any registry): a RecyclerView adapter whose items are the items of its SeizeAdapters, one after
 * the other.
 */
public class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private SeizeAdapter[] seizeAdapters = new SeizeAdapter[0];
    /**
     * Which SeizeAdapter makes the holders of each view type, learnt in getItemViewType.
     */
    private final SparseArray<SeizeAdapter> viewTypeAdapters = new SparseArray<>();

    public void setSeizeAdapters(SeizeAdapter... seizeAdapters) {
        for (SeizeAdapter seizeAdapter : seizeAdapters) {
            seizeAdapter.parentAdapter = this;
        }
        this.seizeAdapters = seizeAdapters;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (SeizeAdapter seizeAdapter : seizeAdapters) {
            count += seizeAdapter.getItemCount();
        }
        return count;
    }

    int getStartPosition(SeizeAdapter seizeAdapter) {
        int start = 0;
        for (SeizeAdapter adapter : seizeAdapters) {
            if (adapter == seizeAdapter) {
                break;
            }
            start += adapter.getItemCount();
        }
        return start;
    }

    private SeizePosition toSeizePosition(int position) {
        int start = 0;
        for (int i = 0; i < seizeAdapters.length; i++) {
            int count = seizeAdapters[i].getItemCount();
            if (position < start + count) {
                return new SeizePosition(i, position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position + ", item count " + start);
    }

    @Override
    public int getItemViewType(int position) {
        SeizePosition seizePosition = toSeizePosition(position);
        SeizeAdapter seizeAdapter = seizeAdapters[seizePosition.getSeizeAdapterIndex()];
        int viewType = seizeAdapter.getItemType(seizePosition.getSubSourcePosition());
        viewTypeAdapters.put(viewType, seizeAdapter);
        return viewType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewTypeAdapters.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.seizePosition = toSeizePosition(position);
        holder.onBindViewHolder(holder, holder.seizePosition);
    }
}
