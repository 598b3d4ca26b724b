package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * A horizontal palaemon grid: the span count of its GridLayoutManager is the number of rows.
 */
public class DBHorizontalRecyclerView extends DBGridRecyclerView {

    public DBHorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public DBHorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, GridLayoutManager.HORIZONTAL);
    }

    public int getNumRows() {
        return getSpanCount();
    }
}
