/*
 * Focusable item view that inflates a layout holding one image view. It loads pictures into that
 * view through Glide with a 500 ms cross-fade and falls back to a bundled drawable when a load
 * fails.
 */
package com.dalsaria.screensaver.sights.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalsaria.screensaver.sights.R;
import com.dalsaria.xlog.XLog;
import com.ralrerix.ralrerix_base_util.glide.GlideApp;
import com.ralrerix.ralrerix_base_view.base.BImageView;
import com.ralrerix.ralrerix_base_view.base.BRelativeLayout;

public class ScreenSaverBaseItemView extends BRelativeLayout {
    BImageView imageView;
    public ScreenSaverBaseItemView(Context context) {
        super(context);
        init();
    }

    public ScreenSaverBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenSaverBaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so imageView is set before any renderImage call.
     */
    private void init() {
        inflate(getContext(), R.layout.view_screen_saver_base, this);
        imageView = (BImageView) findViewById(R.id.view_screen_saver_base_iv);
        setFocusable(true);
        // Focus goes to the container before its children, so the item as a whole is what the row
        // selects.
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        setClickScaleDisable(true);
    }

    public void renderImage(Object url) {
        XLog.d("lhb", "renderImageBaseItem = " + url);
        // The source is an Object, so a URL string or any other Glide model can be passed. A null
        // value returns without touching the view, which keeps its last image.
        if (url == null) return;
        GlideApp.with(getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .error(R.drawable.pic_01)
                .into(imageView);
    }
}
