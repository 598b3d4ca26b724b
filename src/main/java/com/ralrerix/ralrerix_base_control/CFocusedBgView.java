/*
 * Background view that is translucent white until selected and opaque white while selected, with
 * corners clipped to item_corner_radius on newer platforms.
 */
package com.ralrerix.ralrerix_base_control;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

import com.dalsaria.ralrerix_base_control.R;
import com.dalsaria.palaemon.leanback.RoundedRectHelperApi21;
import com.dalsaria.palaemon.view.DBView;

public class CFocusedBgView extends DBView {
    public CFocusedBgView(Context context) {
        super(context);
        initView();
    }

    public CFocusedBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CFocusedBgView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // SDK_INT above KITKAT_WATCH means API 21 or later, the level the outline-clipping helper
        // is written for; older devices keep square corners.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            RoundedRectHelperApi21.setClipToRoundedOutline(this, true, getResources().getDimensionPixelSize(R.dimen.item_corner_radius));
        }
        setBackgroundColor(Color.parseColor("#66FFFFFF"));
    }


    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            // Selection only swaps the colour; the unselected branch repeats the start colour from
            // initView, so deselecting restores the first look.
            setBackgroundColor(0xffffffff);
        } else {
            setBackgroundColor(Color.parseColor("#66FFFFFF"));
        }
    }
}
