/*
 * A DBView subclass that adds no behaviour of its own: its constructors only forward to DBView,
 * and initView, called by two of them, is empty.
 */
package com.ralrerix.ralrerix_base_control;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBView;

public class CRippleBgView extends DBView {


    public CRippleBgView(Context context) {
        super(context);
        initView();
    }

    public CRippleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CRippleBgView(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void initView() {
    }
}
