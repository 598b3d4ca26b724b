package com.monster.pandora.define;

import android.view.View;

/**
 * Stand-in for the pandora animation library's OnPandoraListener (outside code, not served by any
 * registry): told when a view's action animation starts and ends.
 */
public interface OnPandoraListener {
    void onAnimationStart(View target);

    void onAnimationEnd(View target);
}
