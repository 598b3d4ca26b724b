/*
 * View holder for local screen saver items. It builds its own ScreenSaverLocalItemView and keeps
 * the shared adapter. On bind it looks up the item view model by sub-source position and passes
 * the model's screen saver image URL to the view.
 */
package com.dalsaria.screensaver.sights.ui.main.adapter;

import android.view.View;

import com.dalsaria.screensaver.sights.ui.main.view.ScreenSaverLocalItemView;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.attacher.MultiSeizeAdapter;

public class ScreenSaverLocalHolder extends BaseViewHolder {
    MultiSeizeAdapter<ScreenSaverItemVM> seizeAdapter;
    ScreenSaverItemVM vm;

    @Override
    public <T extends BaseViewHolder> void onBindViewHolder(T t, SeizePosition seizePosition) {
        vm = seizeAdapter.getItem(seizePosition.getSubSourcePosition());
        // A missing view model or model ends the bind without loading, so a recycled view keeps
        // the image it last showed.
        if (vm == null || vm.getModel() == null) return;
        ((ScreenSaverLocalItemView)t.itemView).renderImage(vm.getModel().getScreenSaverImageUrl());
    }

    public ScreenSaverLocalHolder(View itemView,MultiSeizeAdapter<ScreenSaverItemVM> seizeAdapterInput) {
        // The itemView argument only supplies the context; the holder's real view is the new item
        // view.
        super(new ScreenSaverLocalItemView(itemView.getContext()));
        this.seizeAdapter = seizeAdapterInput;
    }
}
