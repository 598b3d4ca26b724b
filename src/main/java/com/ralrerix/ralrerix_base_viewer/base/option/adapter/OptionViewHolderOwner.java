/*
 * Builds OptionViewHolder rows for the MultiSeizeAdapter. It stores the adapter and the click
 * listener it was given and passes both to every holder it creates, so all rows read items from
 * the same adapter and report to the same listener.
 */
package com.ralrerix.ralrerix_base_viewer.base.option.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ralrerix.ralrerix_base_viewer.base.option.AutoLocationListOptionDialog;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.attacher.MultiSeizeAdapter;
import com.wangjie.seizerecyclerview.attacher.ViewHolderOwner;

public class OptionViewHolderOwner extends ViewHolderOwner {

    private final MultiSeizeAdapter<AutoLocationListOptionDialog.OptionItem> seizeAdapter;
    private final AutoLocationListOptionDialog.OnAutoLocationListOptionDialogListener listOptionDialogListener;

    public OptionViewHolderOwner(Context context, MultiSeizeAdapter<AutoLocationListOptionDialog.OptionItem> seizeAdapter, AutoLocationListOptionDialog.OnAutoLocationListOptionDialogListener listOptionDialogListener) {
        super(context);
        this.seizeAdapter = seizeAdapter;
        this.listOptionDialogListener = listOptionDialogListener;
    }

    /**
     * The listener may be null. In that case clicks on the rows do nothing.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new OptionViewHolder(parent, seizeAdapter, listOptionDialogListener);
    }
}
