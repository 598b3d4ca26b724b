package com.dalsaria.palaemon.interfaces;

/**
 * A single palaemon view: the group contract plus a key listener.
 */
public interface PalaemonFocusView extends PalaemonFocusViewGroup {
    void setOnPalaemonKeyListener(PalaemonKeyListener listener);
}
