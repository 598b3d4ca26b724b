package com.wangjie.seizerecyclerview.attacher;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MultiSeizeAdapter of the seizerecyclerview library (outside code, not served by any
 * registry): a list of items whose view type a function picks, each type's holders made by the
 * ViewHolderOwner registered for it.
 */
public class MultiSeizeAdapter<T> extends SeizeAdapter {

    public interface GetItemType<T> {
        int getItemType(T item);
    }

    private List<T> list = new ArrayList<>();
    private GetItemType<T> getItemType;
    private final SparseArray<ViewHolderOwner> viewHolderOwners = new SparseArray<>();

    public void setGetItemType(GetItemType<T> getItemType) {
        this.getItemType = getItemType;
    }

    public void addSupportViewHolder(int viewType, ViewHolderOwner viewHolderOwner) {
        viewHolderOwners.put(viewType, viewHolderOwner);
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void addList(List<T> list) {
        this.list.addAll(list);
    }

    /**
     * Null for a position outside the list.
     */
    public T getItem(int subSourcePosition) {
        return subSourcePosition >= 0 && subSourcePosition < getItemCount() ? list.get(subSourcePosition) : null;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemType(int subSourcePosition) {
        return getItemType.getItemType(list.get(subSourcePosition));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderOwners.get(viewType).createViewHolder(parent);
    }
}
