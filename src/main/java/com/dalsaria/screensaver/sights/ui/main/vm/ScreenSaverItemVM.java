/*
 * Wraps a screensaver feed item as a view model whose view type is the item's type code.
 */
package com.dalsaria.screensaver.sights.ui.main.vm;

import android.support.annotation.NonNull;

import com.dalsaria.screensaver.sights.provider.bll.vm.VM;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;

public class ScreenSaverItemVM extends VM<ScreenSaverFeedItem> {

    /**
     * Not derived from the model; it stays zero until a caller sets it, and getViewType ignores
     * it.
     */
    private int realType;

    public int getRealType() {
        return realType;
    }

    public void setRealType(int realType) {
        this.realType = realType;
    }

    public ScreenSaverItemVM(@NonNull ScreenSaverFeedItem screenSaverFeedItem) {
        super(screenSaverFeedItem);
    }

    @Override
    public int getViewType() {
        // If the model or its type is null, the unknown-type code is used.
        return getModel() != null && getModel().getType() != null ? getModel().getType() : ScreenSaverFeedItemType.TYPE_UNKNOWN.getCode();
    }
}
