/*
 * View holder for video items. It creates a ScreenVideoItemView and, on bind, gives it the item's
 * sub-source position and model, which the view reads later when its focus changes. Unlike the
 * picture holders, it keeps the concrete ScreenSaverAdapter.
 */
package com.dalsaria.screensaver.sights.ui.main.adapter;

import android.view.View;

import com.dalsaria.screensaver.sights.ui.main.view.ScreenVideoItemView;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.dalsaria.xlog.XLog;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

public class ScreenSaverVideoHolder extends BaseViewHolder {
    ScreenSaverAdapter seizeAdapter;
    ScreenSaverItemVM vm;

    @Override
    public <T extends BaseViewHolder> void onBindViewHolder(T t, SeizePosition seizePosition) {
        XLog.e("lhb", "onBindViewHolder");
        vm = seizeAdapter.getItem(seizePosition.getSubSourcePosition());
        // Nothing is attached when the view model or model is missing, so the view keeps its
        // earlier item.
        if (vm == null || vm.getModel() == null ) return;
        ((ScreenVideoItemView) t.itemView).attachData(seizePosition.getSubSourcePosition(),vm.getModel());
    }

    public ScreenSaverVideoHolder(View itemView, ScreenSaverAdapter seizeAdapterInput) {
        super(new ScreenVideoItemView(itemView.getContext()));
        this.seizeAdapter = seizeAdapterInput;
        XLog.e("lhb", "ScreenSaverVideoHolder");
    }
}
