package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * A vertical palaemon grid: the span count of its GridLayoutManager is the number of columns.
 */
public class DBVerticalRecyclerView extends DBGridRecyclerView {

    public DBVerticalRecyclerView(Context context) {
        this(context, null);
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, GridLayoutManager.VERTICAL);
    }

    public int getNumColumns() {
        return getSpanCount();
    }
}
