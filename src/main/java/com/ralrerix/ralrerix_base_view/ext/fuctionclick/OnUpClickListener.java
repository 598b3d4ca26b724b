/*
 * Called on release, before the same press's possibly delayed onClick.
 */
package com.ralrerix.ralrerix_base_view.ext.fuctionclick;

import android.view.View;

public interface OnUpClickListener {
    void onUpClickListener(View v);
}
