/*
 * Gives one View D-pad navigation and focus callbacks. The constructor installs a key listener
 * that drops key-down events arriving too quickly, offers each accepted key to an optional key
 * listener, and otherwise sends arrow keys to left/up/right/down. Each direction method moves
 * focus to a configured neighbour. A neighbour is either a resource id looked up in the activity's
 * decor view on each press, tried first, or a directly set View. Before focusing a target, the
 * target is made focusable and every ancestor that blocks descendant focus is unblocked. The ratio
 * and background resource are only stored here and returned by their getters.
 */
package com.dalsaria.palaemon.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonFocusView;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

public class PalaemonFocusViewSystemDelegate implements PalaemonFocusView {


    private FocusedBgResource focusedBgResource;
    private View mRootView;
    private View mView;
    private View mLeftView;
    /**
     * -1 means no id-based neighbour for that direction. initAttributes keeps -1 when the
     * attribute is absent.
     */
    private int mLeftViewId = -1;
    private View mUpView;
    private int mUpViewId = -1;
    private View mRightView;
    private int mRightViewId = -1;
    private View mDownView;
    private int mDownViewId = -1;
    private PalaemonFocusListener mPalaemonFocusListener;
    private PalaemonKeyListener mPalaemonKeyListener;
    private float mRatio = 1.0f;
    /**
     * Minimum milliseconds between accepted key-down events. At the default of 0 nothing is
     * dropped.
     */
    private int interactKeyDuration;


    public PalaemonFocusViewSystemDelegate(View view) {
        this.mView = view;
        this.mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {


                // Only ACTION_DOWN is handled, so ACTION_UP always returns false from this
                // listener.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    long now = System.currentTimeMillis();
                    // Swallow key presses that arrive faster than the interaction interval
                    if (now - lastDownTime < interactKeyDuration) {
                        // The press is consumed without updating lastDownTime, so the window is
                        // measured from the last accepted press. With 300 ms and presses at 1000,
                        // 1200 and 1350, the second is dropped and the third is accepted.
                        // Non-arrow keys are throttled as well.
                        return true;
                    }
                    lastDownTime = now;
                    // For arrow keys the key listener gets the first chance. Only if it returns
                    // false does the matching direction method run.
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            return (mPalaemonKeyListener != null && mPalaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_LEFT, event)) || left();
                        case KeyEvent.KEYCODE_DPAD_UP:
                            return (mPalaemonKeyListener != null && mPalaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_UP, event)) || up();
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            return (mPalaemonKeyListener != null && mPalaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_RIGHT, event)) || right();
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return (mPalaemonKeyListener != null && mPalaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_DOWN, event)) || down();
                    }

                    // Other keys reach only the key listener. Without one they return false.
                    if (mPalaemonKeyListener != null) {
                        return mPalaemonKeyListener.onPalaemonKeyListener(v, event.getKeyCode(), event);
                    }
                }

                return false;
            }
        });
        this.mView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mPalaemonFocusListener != null) {
                    mPalaemonFocusListener.onPalaemonFocusListener(v, hasFocus);
                }
            }
        });
        // mRootView stays null when no Activity is found, and then every id-based neighbour lookup
        // is skipped.
        Activity activity = getActivityFromView(view);
        if (activity instanceof Activity) {
            mRootView = activity.getWindow().getDecorView();
        }
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        // Each id falls back to its current value, usually -1. Both ratio attributes are read, so
        // when both are set the dimen_ratio value wins. recycle runs in finally even if a read
        // throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PalaemonView);
        try {
            mLeftViewId = ta.getResourceId(R.styleable.PalaemonView_pal_focus_left_id, mLeftViewId);
            mRightViewId = ta.getResourceId(R.styleable.PalaemonView_pal_focus_right_id, mRightViewId);
            mUpViewId = ta.getResourceId(R.styleable.PalaemonView_pal_focus_up_id, mUpViewId);
            mDownViewId = ta.getResourceId(R.styleable.PalaemonView_pal_focus_down_id, mDownViewId);
            mRatio = ta.getFloat(R.styleable.PalaemonView_pal_focus_ratio, mRatio);
            mRatio = ta.getFloat(R.styleable.PalaemonView_pal_focus_dimen_ratio, mRatio);
        } finally {
            ta.recycle();
        }
    }

    public void setInteractKeyDuration(int interactKeyDuration) {
        this.interactKeyDuration = interactKeyDuration;
    }


    /**
     * Unwraps ContextWrapper layers until an Activity appears. Returns null if the chain ends in a
     * non-wrapper context first.
     */
    private Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    @Override
    public void requestPalaemonFocus() {
        // Ancestors are unblocked first because requestFocus cannot reach a view under a
        // FOCUS_BLOCK_DESCENDANTS parent.
        if (mView != null) {
            unLimitBlockOfParents(mView);
            mView.setFocusable(true);
            mView.requestFocus();
        }
    }


    /**
     * Time of the last accepted key-down in epoch milliseconds. It starts at 0, so the first press
     * is always accepted.
     */
    private long lastDownTime;

    @Override
    public boolean left() {
        testLog("left", mLeftView, mLeftViewId, mRootView != null ? mRootView.findViewById(mLeftViewId) : null);
        // An id that resolves in the decor view takes priority over a View set with
        // setFocusLeftView. The method returns true once a target is found, whatever requestFocus
        // reports, so the key counts as handled. up, right and down follow the same order.
        if (mView != null && mRootView != null && mLeftViewId != -1 && mRootView.findViewById(mLeftViewId) != null) {
            View leftView = mRootView.findViewById(mLeftViewId);
            leftView.setFocusable(true);
            unLimitBlockOfParents(leftView);
            leftView.requestFocus(View.FOCUS_LEFT);
            leftView.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
            return true;
        } else if (mView != null && mLeftView != null) {
            mLeftView.setFocusable(true);
            unLimitBlockOfParents(mLeftView);
            mLeftView.requestFocus(View.FOCUS_LEFT);
            mLeftView.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
            return true;
        }
        return false;
    }


    @Override
    public boolean up() {
        testLog("up", mLeftView, mLeftViewId, mRootView != null ? mRootView.findViewById(mLeftViewId) : null);
        if (mView != null && mRootView != null && mUpViewId != -1 && mRootView.findViewById(mUpViewId) != null) {
            View upView = mRootView.findViewById(mUpViewId);
            upView.setFocusable(true);
            unLimitBlockOfParents(upView);
            upView.requestFocus(View.FOCUS_UP);
            upView.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
            return true;
        } else if (mView != null && mUpView != null) {
            mUpView.setFocusable(true);
            unLimitBlockOfParents(mUpView);
            mUpView.requestFocus(View.FOCUS_UP);
            mUpView.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
            return true;
        }
        return false;
    }

    @Override
    public boolean right() {
        testLog("right", mLeftView, mLeftViewId, mRootView != null ? mRootView.findViewById(mLeftViewId) : null);
        if (mView != null && mRootView != null && mRightViewId != -1 && mRootView.findViewById(mRightViewId) != null) {
            View rightView = mRootView.findViewById(mRightViewId);
            rightView.setFocusable(true);
            unLimitBlockOfParents(rightView);
            rightView.requestFocus(View.FOCUS_RIGHT);
            rightView.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
            return true;
        } else if (mView != null && mRightView != null) {
            mRightView.setFocusable(true);
            unLimitBlockOfParents(mRightView);
            mRightView.requestFocus(View.FOCUS_RIGHT);
            mRightView.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
            return true;
        }
        return false;
    }

    @Override
    public boolean down() {
        testLog("down", mLeftView, mLeftViewId, mRootView != null ? mRootView.findViewById(mLeftViewId) : null);
        if (mView != null && mRootView != null && mDownViewId != 0 && mRootView.findViewById(mDownViewId) != null) {
            View downView = mRootView.findViewById(mDownViewId);
            downView.setFocusable(true);
            unLimitBlockOfParents(downView);
            downView.requestFocus(View.FOCUS_DOWN);
            downView.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN);
            return true;
        } else if (mView != null && mDownView != null) {
            mDownView.setFocusable(true);
            unLimitBlockOfParents(mDownView);
            mDownView.requestFocus(View.FOCUS_DOWN);
            mDownView.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN);
            return true;
        }
        return false;
    }

    @Override
    public void setFocusLeftId(int viewId) {
        if (mView != null) {
            this.mLeftViewId = viewId;
        }
    }

    @Override
    public void setFocusLeftView(View mLeftView) {
        if (mView != null) {
            this.mLeftView = mLeftView;
        }
    }

    @Override
    public void setFocusRightId(int viewId) {
        if (mView != null) {
            this.mRightViewId = viewId;
        }

    }

    @Override
    public void setFocusRightView(View mRightView) {
        if (mView != null) {
            this.mRightView = mRightView;
        }
    }

    @Override
    public void setFocusUpId(int viewId) {
        if (mView != null) {
            this.mUpViewId = viewId;
        }

    }

    @Override
    public void setFocusUpView(View mUpView) {
        if (mView != null) {
            this.mUpView = mUpView;
        }
    }

    @Override
    public void setFocusDownId(int viewId) {
        if (mView != null) {
            this.mDownViewId = viewId;
        }

    }

    @Override
    public void setFocusDownView(View mDownView) {
        if (mView != null) {
            this.mDownView = mDownView;
        }
    }

    @Override
    public void setOnPalaemonFocusListener(PalaemonFocusListener onPalaemonFocusListener) {
        this.mPalaemonFocusListener = onPalaemonFocusListener;
    }

    @Override
    public void setOnPalaemonKeyListener(PalaemonKeyListener onPalaemonKeyListener) {
        this.mPalaemonKeyListener = onPalaemonKeyListener;
    }

    @Override
    public void setOnFocusRatio(float ratio) {
        this.mRatio = ratio;
    }


    private void testLog(String method, View mLeftView, int mLeftId, View rootView) {
    }


    /**
     * Starts at the view itself and climbs through every View parent, changing only
     * FOCUS_BLOCK_DESCENDANTS to FOCUS_AFTER_DESCENDANTS. Other focusability settings are left as
     * they are. The walk stops when the parent is not a View, such as the top of the hierarchy.
     */
    private void unLimitBlockOfParents(View view) {
        View unLimitView = view;
        while (unLimitView != null) {
            if (unLimitView instanceof ViewGroup) {
                if (((ViewGroup) unLimitView).getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                    ((ViewGroup) unLimitView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                }
            }
            if (unLimitView.getParent() != null && unLimitView.getParent() instanceof View) {
                unLimitView = (View) unLimitView.getParent();
            } else {
                unLimitView = null;
            }
        }
    }


    @Override
    public FocusedBgResource getOnFocusBgRes() {
        return this.focusedBgResource;
    }

    @Override
    public void setOnFocusBgRes(FocusedBgResource onFocusBgRes) {
        this.focusedBgResource = onFocusBgRes;
    }

    @Override
    public float getOnFocusRatio() {
        return this.mRatio;
    }
}
