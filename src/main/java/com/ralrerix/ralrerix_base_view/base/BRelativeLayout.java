/*
 * Relative layout with the shared delegate routing of touch events, pre-IME key events and click
 * listeners. It can also remember which child last held focus. With setSaveFocused(true),
 * focusSearch records the focused child and blocks descendant focus once focus moves to a view
 * outside this layout. requestFocus then unblocks descendants and hands focus straight back to
 * that child, falling back to the normal request only if that fails. isChildView decides what
 * counts as outside by walking the target's parent chain. Children are not clipped to the layout's
 * bounds or padding.
 */
package com.ralrerix.ralrerix_base_view.base;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.ClickDelegateImpl;
import com.ralrerix.ralrerix_base_view.ext.fuctionclick.OnUpClickListener;

public class BRelativeLayout extends DBRelativeLayout {

    public static final String TAG = "BRelativeLayout";
    /**
     * The child to give focus back to. It is written by focusSearch and setLasFocusedView and read
     * by requestFocus.
     */
    protected View lasFocusedView;
    private ClickDelegateImpl clickDelegate;
    private View focusedView;
    private boolean saveFocused;

    public BRelativeLayout(Context context) {
        super(context);
        init();
    }

    public BRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        // Turned off so that children drawn beyond this layout's bounds or into its padding are
        // not cut off.
        setClipChildren(false);
        setClipToPadding(false);
        if (clickDelegate == null) {
            clickDelegate = new ClickDelegateImpl(this);
        }
    }

    public void setClickScaleDisable(boolean disable){
        if (clickDelegate != null){
            clickDelegate.setScaleDisable(disable);
        }
    }


    public void setSaveFocused(boolean value) {
        saveFocused = value;
        // Passing false also makes the layout itself unfocusable. Descendants are unblocked either
        // way, and focusSearch blocks them again later.
        setFocusable(value);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    public void setLasFocusedView(View view) {
        this.lasFocusedView = view;
    }

    @Override
    public View findFocus() {
        return super.findFocus();
    }

    public void mergeView(int layoutId){
        inflate(getContext(), layoutId, this);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View  view = super.focusSearch(focused, direction);
        if (saveFocused) {
            // Only a view outside this layout counts as leaving; a null target keeps focus. The layout
            // itself is not treated as its own child.
            if (view != null && !isChildView(view)) {
                // focus leaves this layout: remember the child and block descendants until refocused
                lasFocusedView = focused;
                // While descendants are blocked, a focus search into this area can land only on
                // the layout itself. Its requestFocus override then redirects focus to the
                // remembered child.
                setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
        }
        return view;
    }

    protected boolean isChildView(View focusSearch) {
        if (focusSearch == null) {
            return false;
        }
        // Walks up the parent chain. For example, a button inside a LinearLayout inside this
        // layout returns true on the second step. A chain that reaches a non-View parent, such as
        // the view root, stops and returns false.
        while (focusSearch.getParent() != null) {
            if (focusSearch.getParent() == BRelativeLayout.this) {
                return true;
            }else if(focusSearch.getParent() instanceof View){
                focusSearch = (View) focusSearch.getParent();
            }else {
                break;
            }
        }
        return false;
    }



    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Descendants must be unblocked first, or the remembered child could not accept focus.
        if (saveFocused && lasFocusedView != null) {
            setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        // If the remembered child refuses focus, for example because it is hidden or no longer
        // focusable, the normal request below decides where focus goes.
        if (saveFocused && lasFocusedView != null && lasFocusedView.requestFocus()) {
            return true;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }


    public void setScaleView(View view){
        if (clickDelegate !=null){
            clickDelegate.setScaleView(view);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return clickDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return clickDelegate.dispatchKeyEventPreIme(event) || super.dispatchKeyEventPreIme(event);
    }


    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        clickDelegate.setOnLongClickListener(l);
        // Registered even for a null listener, which keeps the layout long-clickable and reports
        // the long click as unhandled.
        super.setOnLongClickListener(v -> l!=null && l.onLongClick(v));

    }

    public void setOnUpClickListener(OnUpClickListener listener){
        clickDelegate.setOnUpClickListener(listener);
    }

    /**
     * The listener the delegate also holds, stored so xPerformClick can call it directly.
     */
    private OnClickListener listener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // This can run during the super constructor. In that case init also applies the clipping
        // settings, and the constructor's later init call applies them again.
        if (clickDelegate == null) init();
        clickDelegate.setOnClickListener(listener);
        this.listener = listener;
        // The empty lambda only makes the platform treat the layout as clickable. The delegate
        // calls the real listener.
        super.setOnClickListener(v -> {

        });
    }

    /**
     * Invokes the stored listener with this layout as the source, bypassing the delegate. It does
     * nothing if no listener was set.
     */
    public void xPerformClick() {
        if(listener!=null){
            listener.onClick(this);
        }
    }
}
