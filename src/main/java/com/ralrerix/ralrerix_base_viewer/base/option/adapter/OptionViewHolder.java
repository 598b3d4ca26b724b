/*
 * Draws one option row and reacts to focus and clicks on it. On bind it looks up the OptionItem in
 * the shared adapter by sub-source position and shows its name with the unfocused icon. When focus
 * changes it swaps the text colour and the icon. A click reports the row's position to the
 * dialog's listener, if one was set. All binding is done in the instant step, and the lazy step is
 * empty.
 */
package com.ralrerix.ralrerix_base_viewer.base.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.ralrerix_base_viewer.base.option.AutoLocationListOptionDialog;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.attacher.MultiSeizeAdapter;
import com.wangjie.seizerecyclerview.lazy.BaseLazyViewHolder;

public class OptionViewHolder extends BaseLazyViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

    private final DBImageView iconIv;
    private final DBTextView nameTv;
    private final MultiSeizeAdapter<AutoLocationListOptionDialog.OptionItem> seizeAdapter;
    private final AutoLocationListOptionDialog.OnAutoLocationListOptionDialogListener listOptionDialogListener;

    public OptionViewHolder(ViewGroup parent, MultiSeizeAdapter<AutoLocationListOptionDialog.OptionItem> seizeAdapter, AutoLocationListOptionDialog.OnAutoLocationListOptionDialogListener listOptionDialogListener) {
        // attachToRoot is false because the RecyclerView adds the item view itself. The parent is
        // passed only so the layout params are resolved.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_viewer_item_auto_location_option, parent, false));
        iconIv = itemView.findViewById(R.id.item_auto_location_option_iv);
        nameTv = itemView.findViewById(R.id.item_auto_location_option_tv);
        // The holder listens to its own item view, so both the click and focus callbacks below use
        // this holder's current position.
        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(this);
        this.seizeAdapter = seizeAdapter;
        this.listOptionDialogListener = listOptionDialogListener;
    }

    @Override
    public void onInstantBindViewHolder(BaseViewHolder baseViewHolder, SeizePosition seizePosition) {
        // The index inside the adapter's source list is used, so the item matches the order of the
        // dialog's data list.
        AutoLocationListOptionDialog.OptionItem optionItem = seizeAdapter.getItem(seizePosition.getSubSourcePosition());
        if (optionItem == null) {
            return;
        }
        nameTv.setText(optionItem.getName());
        // A row always starts with the unfocused look, and onFocusChange switches it once the row
        // takes focus.
        iconIv.setImageResource(optionItem.getIconResourceUnFocused());
    }

    @Override
    public void onLazyBindViewHolder(BaseViewHolder baseViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onClick(View v) {
        if (listOptionDialogListener != null) {
            // The position is read when the click happens, so a reused holder reports its current
            // row and not the row it was created for.
            SeizePosition seizePosition = getSeizePosition();
            if (seizePosition == null) {
                return;
            }
            listOptionDialogListener.onItemClick(seizePosition.getSubSourcePosition());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        SeizePosition seizePosition = getSeizePosition();
        // Focus changes that arrive while the holder has no position are ignored.
        if (seizePosition == null) {
            return;
        }
        if (hasFocus) {
            // A focused row gets white text and the focused icon, and a row that loses focus goes
            // back to the color_4D4D4D text and the unfocused icon.
            nameTv.setTextColor(v.getResources().getColor(R.color.color_white));
            iconIv.setImageResource(seizeAdapter.getItem(seizePosition.getSubSourcePosition()).getIconResourceFocused());
        } else {
            nameTv.setTextColor(v.getResources().getColor(R.color.color_4D4D4D));
            iconIv.setImageResource(seizeAdapter.getItem(seizePosition.getSubSourcePosition()).getIconResourceUnFocused());
        }
    }

}
