/*
 * Callback for a click on the list item at the given position.
 */
package com.dalsaria.screensaver.sights.ui.base.adapter;

public interface OnItemViewHolderClickListener {

    void onItemViewHolderClick(int position);
}
