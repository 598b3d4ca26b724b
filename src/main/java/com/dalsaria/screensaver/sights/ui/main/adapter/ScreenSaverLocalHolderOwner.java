/*
 * Factory the adapter uses for the local item type. It hands the one shared adapter to every
 * ScreenSaverLocalHolder it creates, so each holder can fetch its view model on bind.
 */
package com.dalsaria.screensaver.sights.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.attacher.MultiSeizeAdapter;
import com.wangjie.seizerecyclerview.attacher.ViewHolderOwner;

public class ScreenSaverLocalHolderOwner extends ViewHolderOwner {

    MultiSeizeAdapter<ScreenSaverItemVM> seizeAdapter;
    public ScreenSaverLocalHolderOwner(Context context,MultiSeizeAdapter<ScreenSaverItemVM> seizeAdapterInput) {
        super(context);
        this.seizeAdapter = seizeAdapterInput;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        // The parent group is passed as the holder's view only to give it a context.
        return new ScreenSaverLocalHolder(viewGroup,seizeAdapter);
    }
}
