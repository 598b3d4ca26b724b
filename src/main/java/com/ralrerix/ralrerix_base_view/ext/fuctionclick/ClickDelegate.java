/*
 * View methods that a view forwards to a helper, so that touch, key and click listener handling
 * share one press effect.
 */
package com.ralrerix.ralrerix_base_view.ext.fuctionclick;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public interface ClickDelegate {

    void setOnClickListener(View.OnClickListener l);

    boolean dispatchKeyEventPreIme(KeyEvent event);

    boolean dispatchTouchEvent(MotionEvent event);

    void setOnLongClickListener(View.OnLongClickListener l);

    void setOnUpClickListener(OnUpClickListener l);
}
