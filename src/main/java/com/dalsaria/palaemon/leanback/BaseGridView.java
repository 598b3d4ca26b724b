package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * A RecyclerView whose selected position follows focus. setSelectedPosition scrolls to the item
 * and focuses it; keys that neither the focused item nor the grid's own key listener use go to
 * the OnUnhandledKeyListener.
 */
public class BaseGridView extends RecyclerView {

    /**
     * Receives the keys that the grid and its items did not use; true marks the key handled.
     */
    public interface OnUnhandledKeyListener {
        boolean onUnhandledKey(KeyEvent event);
    }

    private int mSelectedPosition = 0;
    private int mFocusedPosition = NO_POSITION;
    private int mPendingFocusPosition = NO_POSITION;
    private OnKeyListener mOnKeyListener;
    private OnUnhandledKeyListener mOnUnhandledKeyListener;
    private OnChildViewHolderSelectedListener mOnChildViewHolderSelectedListener;

    public BaseGridView(Context context) {
        super(context);
    }

    public BaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Selects the item and focuses it, at once when it is laid out, else after scrolling to it.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        } else {
            mPendingFocusPosition = position;
            scrollToPosition(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mPendingFocusPosition != NO_POSITION) {
            ViewHolder holder = findViewHolderForAdapterPosition(mPendingFocusPosition);
            mPendingFocusPosition = NO_POSITION;
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        boolean entering = !hasFocus();
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (position != NO_POSITION && (entering || position != mFocusedPosition)) {
            mSelectedPosition = position;
            mFocusedPosition = position;
            if (mOnChildViewHolderSelectedListener != null) {
                mOnChildViewHolderSelectedListener.onChildViewHolderSelected(this, getChildViewHolder(child), position, 0);
            }
        }
    }

    public void setOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        mOnChildViewHolderSelectedListener = listener;
    }

    public void setOnUnhandledKeyListener(OnUnhandledKeyListener listener) {
        mOnUnhandledKeyListener = listener;
    }

    @Override
    public void setOnKeyListener(OnKeyListener listener) {
        mOnKeyListener = listener;
        super.setOnKeyListener(listener);
    }

    /**
     * The grid's own key listener is only called by View while the grid itself holds focus; while
     * an item holds it, the D-pad keys the item leaves are handed to that listener here.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        if (mOnKeyListener != null && !isFocused() && isDpadDirection(event.getKeyCode())
                && mOnKeyListener.onKey(this, event.getKeyCode(), event)) {
            return true;
        }
        return mOnUnhandledKeyListener != null && mOnUnhandledKeyListener.onUnhandledKey(event);
    }

    private static boolean isDpadDirection(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }
}
