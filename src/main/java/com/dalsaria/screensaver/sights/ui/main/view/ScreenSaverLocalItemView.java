/*
 * Local-item variant of the base image view that adds nothing; each constructor forwards to the
 * base, which inflates the layout and sets up focus.
 */
package com.dalsaria.screensaver.sights.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;

public class ScreenSaverLocalItemView extends ScreenSaverBaseItemView {

    public ScreenSaverLocalItemView(Context context) {
        super(context);
    }

    public ScreenSaverLocalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenSaverLocalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
