/*
 * View holder for picture items. It creates a ScreenSaverBaseItemView, and on bind reads the item
 * view model from the shared adapter at the sub-source position. It then hands the model's picture
 * to the view's Glide loader.
 */
package com.dalsaria.screensaver.sights.ui.main.adapter;

import android.view.View;

import com.dalsaria.screensaver.sights.ui.main.view.ScreenSaverBaseItemView;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.dalsaria.xlog.XLog;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.attacher.MultiSeizeAdapter;

public class ScreenSaverPicHolder extends BaseViewHolder {
    MultiSeizeAdapter<ScreenSaverItemVM> seizeAdapter;
    ScreenSaverItemVM vm;

    @Override
    public <T extends BaseViewHolder> void onBindViewHolder(T t, SeizePosition seizePosition) {
        XLog.d("lhb", "onBindViewHolder");
        vm = seizeAdapter.getItem(seizePosition.getSubSourcePosition());
        // Without a view model or model the bind stops before loading, so the recycled view keeps
        // its previous picture.
        if (vm == null || vm.getModel() == null ) return;
        ((ScreenSaverBaseItemView) t.itemView).renderImage(vm.getModel().getPic());
    }

    public ScreenSaverPicHolder(View itemView, MultiSeizeAdapter<ScreenSaverItemVM> seizeAdapterInput) {
        // As in the local holder, the passed view is used only for its context, and a fresh base
        // item view becomes the holder's view.
        super(new ScreenSaverBaseItemView(itemView.getContext()));
        this.seizeAdapter = seizeAdapterInput;
        XLog.d("lhb", "ScreenSaverMediaHolder");
    }
}
