package com.dalsaria.palaemon.interfaces;

import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;

/**
 * A palaemon grid: the group contract plus a listener for D-pad keys that leave the grid's edge.
 */
public interface PalaemonFocusRecyclerView extends PalaemonFocusViewGroup {
    void setOnRecyclerViewPalaomenListener(PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener listener);
}
