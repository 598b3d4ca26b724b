/*
 * View whose background swaps between the circle_unfocused_bg drawable, set at construction, and
 * circle_focused_bg while selected.
 */
package com.ralrerix.ralrerix_base_control;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.ralrerix_base_control.R;
import com.dalsaria.palaemon.view.DBView;

public class CFocusedCircleBgView extends DBView {
    public CFocusedCircleBgView(Context context) {
        super(context);
        initView();
    }

    public CFocusedCircleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CFocusedCircleBgView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.circle_unfocused_bg);
    }


    @Override
    public void setSelected(boolean selected) {
        // The unselected branch uses the same drawable initView set, so deselecting returns the
        // view to its starting look.
        if (selected) {
            setBackgroundResource(R.drawable.circle_focused_bg);
        } else {
            setBackgroundResource(R.drawable.circle_unfocused_bg);
        }
    }
}
