/*
 * Factory for the video item type that passes the shared ScreenSaverAdapter to each
 * ScreenSaverVideoHolder, so holders read from the list the player fills.
 */
package com.dalsaria.screensaver.sights.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.attacher.ViewHolderOwner;

public class ScreenSaverVideoHolderOwner extends ViewHolderOwner {


    ScreenSaverAdapter seizeAdapter;
    public ScreenSaverVideoHolderOwner(Context context,ScreenSaverAdapter seizeAdapterInput) {
        super(context);
        this.seizeAdapter = seizeAdapterInput;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ScreenSaverVideoHolder(viewGroup,seizeAdapter);
    }
}
