/*
 * Callback for a menu request on the list item at the given position, returning a boolean to the
 * caller.
 */
package com.dalsaria.screensaver.sights.ui.base.adapter;

public interface OnItemViewHolderMenuListener {

    public boolean onItemViewHolderMenu(int position);
}
