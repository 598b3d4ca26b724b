/*
 * Adapts DiffUtil.Callback to two public lists that callers assign before diffing. Every position
 * pair counts as the same item, so subclasses decide only whether the contents of each old/new
 * element pair match.
 */
package com.wangjie.seizerecyclerview.diff;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * @描述:数据更新时的探测层
 * <p>
 * 使用 {@link android.support.v7.util.DiffUtil} 探测数据更新
 */
public abstract class DiffFilter<T> extends DiffUtil.Callback {
    public List<T> listOld;
    public List<T> listNew;

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against an unset list yields only inserts or
        // removals.
        return listOld == null ? 0 : listOld.size();
    }

    @Override
    public int getNewListSize() {
        return listNew == null ? 0 : listNew.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsSame(listOld.get(oldItemPosition), listNew.get(newItemPosition));
    }

    public abstract boolean areContentsSame(T o, T n);
}
