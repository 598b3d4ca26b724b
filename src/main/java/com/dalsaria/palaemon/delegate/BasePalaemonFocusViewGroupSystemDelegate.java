/*
 * Gives a ViewGroup explicit D-pad focus routing for each of the four directions. The constructor
 * installs key and focus-change listeners on the group and caches the decor view of the hosting
 * Activity. An arrow key-down goes first to the optional PalaemonKeyListener. If that listener
 * does not consume it, the matching direction method moves focus to a target found by resource id
 * in the decor view, or else to a stored View. Targets come from XML attributes through
 * initAttributes or from the setters, while the focus ratio and background resource are only held
 * here for callers to read.
 */
package com.dalsaria.palaemon.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonFocusViewGroup;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

/**
 * 为ViewGroup提供焦点代理支持
 */
public class BasePalaemonFocusViewGroupSystemDelegate implements PalaemonFocusViewGroup {
    private ViewGroup mViewGroup;
    private PalaemonFocusListener mPalaemonFocusListener;

    private View mLeftView;
    /**
     * A value of -1 means no id target, and the direction method then falls back to mLeftView; the
     * same holds for the other three directions.
     */
    private int mLeftViewId = -1;

    private View mUpView;
    private int mUpViewId = -1;

    private View mRightView;
    private int mRightViewId = -1;

    private View mDownView;
    private int mDownViewId = -1;
    /**
     * Defaults to 1.0 and is set from attributes or setOnFocusRatio; this class only stores and
     * returns it.
     */
    private float mRatio = 1.0f;
    /**
     * Decor view of the hosting Activity, used to look up target ids across the whole window
     * rather than only inside mViewGroup.
     */
    private View mRootView;
    private FocusedBgResource focusedBgResource;
    private PalaemonKeyListener palaemonKeyListener;

    public BasePalaemonFocusViewGroupSystemDelegate(ViewGroup viewGroup) {
        this.mViewGroup = viewGroup;
        // Replaces any key listener already set on the group, so the delegate must be created
        // before anything else calls setOnKeyListener on it.
        mViewGroup.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so the matching key-up events return false and fall
                // through to default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_DPAD_UP://上
                            // The custom listener gets the first chance; if it returns true, the
                            // || short-circuits and up() is skipped. If it returns false, or there
                            // is no listener, the return value comes from up().
                            return (palaemonKeyListener != null ? palaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_UP, event) : false) || up();
                        case KeyEvent.KEYCODE_DPAD_LEFT://左
                            return (palaemonKeyListener != null ? palaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_LEFT, event) : false) || left();
                        case KeyEvent.KEYCODE_DPAD_RIGHT://右
                            return (palaemonKeyListener != null ? palaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_RIGHT, event) : false) || right();
                        case KeyEvent.KEYCODE_DPAD_DOWN://下
                            return (palaemonKeyListener != null ? palaemonKeyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_DOWN, event) : false) || down();
                        default:
                            // Non-arrow keys go only to the custom listener; with no listener they
                            // are not consumed.
                            if (palaemonKeyListener != null) {
                                return palaemonKeyListener.onPalaemonKeyListener(v, event.getKeyCode(), event);
                            }
                            break;
                    }
                }
                return false;
            }
        });
        // Like the key listener, this overwrites any focus-change listener already on the group.
        mViewGroup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (mPalaemonFocusListener != null) {
                    mPalaemonFocusListener.onPalaemonFocusListener(view, hasFocus);
                }

            }
        });

        Activity activity = getActivityFromView(mViewGroup);
        // When the context chain holds no Activity, mRootView stays null, and the direction
        // methods can then use only the View targets.
        if (activity instanceof Activity) {
            mRootView = activity.getWindow().getDecorView();
        }
    }

    public void setPalaemonKeyListener(PalaemonKeyListener palaemonKeyListener) {
        this.palaemonKeyListener = palaemonKeyListener;
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PalaemonView);
        try {
            mLeftViewId = a.getResourceId(R.styleable.PalaemonView_pal_focus_left_id, mLeftViewId);
            mRightViewId = a.getResourceId(R.styleable.PalaemonView_pal_focus_right_id, mRightViewId);
            mUpViewId = a.getResourceId(R.styleable.PalaemonView_pal_focus_up_id, mUpViewId);
            mDownViewId = a.getResourceId(R.styleable.PalaemonView_pal_focus_down_id, mDownViewId);
            // The dimen ratio attribute is read second, so when both attributes are set it wins
            // over pal_focus_ratio.
            mRatio = a.getFloat(R.styleable.PalaemonView_pal_focus_ratio, mRatio);
            mRatio = a.getFloat(R.styleable.PalaemonView_pal_focus_dimen_ratio, mRatio);
        } finally {
            // The finally block returns the TypedArray to the pool even if a read throws.
            a.recycle();
        }
    }

    @Override
    public void setOnPalaemonFocusListener(PalaemonFocusListener mPalaemonFocusListener) {
        this.mPalaemonFocusListener = mPalaemonFocusListener;
    }


    @Override
    public void requestPalaemonFocus() {
        if (mViewGroup != null) {
            mViewGroup.requestFocus();
        }
    }

    @Override
    public boolean left() {
        if (mRootView != null) {
            testLog("left", mLeftView, mLeftViewId, mRootView.findViewById(mLeftViewId));
        }
        // An id target takes priority over a View target. It is used only when it is not -1 and
        // findViewById finds it in the decor view.
        if (mViewGroup != null && mRootView != null && mLeftViewId != -1 && mRootView.findViewById(mLeftViewId) != null) {
            View view = mRootView.findViewById(mLeftViewId);
            // Making the target focusable first lets a view declared non-focusable still take
            // focus.
            view.setFocusable(true);
            // Ancestors that block descendant focus would otherwise stop requestFocus from
            // reaching the target.
            unLimitBlockOfParents(view);
            view.requestFocus(View.FOCUS_LEFT);
            // Returning true consumes the key even if requestFocus itself fails to move focus.
            return true;
        } else if (mViewGroup != null && mLeftView != null) {
            mLeftView.setFocusable(true);
            unLimitBlockOfParents(mLeftView);
            mLeftView.requestFocus(View.FOCUS_LEFT);
            return true;
        }
        // With no usable target, false lets the system run its own focus search.
        return false;
    }

    @Override
    public boolean up() {
        if (mRootView != null) {
            testLog("up", mLeftView, mLeftViewId, mRootView.findViewById(mLeftViewId));
        }
        if (mViewGroup != null && mRootView != null && mUpViewId != -1 && mRootView.findViewById(mUpViewId) != null) {
            View view = mRootView.findViewById(mUpViewId);
            view.setFocusable(true);
            unLimitBlockOfParents(view);
            view.requestFocus(View.FOCUS_UP);
            return true;
        } else if (mViewGroup != null && mUpView != null) {
            mUpView.setFocusable(true);
            unLimitBlockOfParents(mUpView);
            mUpView.requestFocus(View.FOCUS_UP);
            return true;
        }
        return false;
    }

    @Override
    public boolean right() {
        if (mRootView != null) {
            testLog("right", mLeftView, mLeftViewId, mRootView.findViewById(mLeftViewId));
        }
        if (mViewGroup != null && mRootView != null && mRightViewId != -1 && mRootView.findViewById(mRightViewId) != null) {
            View view = mRootView.findViewById(mRightViewId);
            view.setFocusable(true);
            unLimitBlockOfParents(view);
            view.requestFocus(View.FOCUS_RIGHT);
            return true;
        } else if (mViewGroup != null && mRightView != null) {
            mRightView.setFocusable(true);
            unLimitBlockOfParents(mRightView);
            mRightView.requestFocus(View.FOCUS_RIGHT);
            return true;
        }
        return false;
    }

    @Override
    public boolean down() {
        if (mRootView != null) {
            testLog("down", mLeftView, mLeftViewId, mRootView.findViewById(mLeftViewId));
        }
        if (mViewGroup != null && mRootView != null && mDownViewId != -1 && mRootView.findViewById(mDownViewId) != null) {
            View view = mRootView.findViewById(mDownViewId);
            view.setFocusable(true);
            unLimitBlockOfParents(view);
            view.requestFocus(View.FOCUS_DOWN);
            return true;
        } else if (mViewGroup != null && mDownView != null) {
            mDownView.setFocusable(true);
            unLimitBlockOfParents(mDownView);
            mDownView.requestFocus(View.FOCUS_DOWN);
            return true;
        }
        return false;
    }


    @Override
    public void setFocusLeftId(int leftId) {
        if (mViewGroup != null) {
            this.mLeftViewId = leftId;
        }
    }

    @Override
    public void setFocusLeftView(View leftView) {
        if (mViewGroup != null) {
            this.mLeftView = leftView;
        }
    }

    @Override
    public void setFocusRightId(int rightId) {
        if (mViewGroup != null) {
            this.mRightViewId = rightId;
        }
    }

    @Override
    public void setFocusRightView(View rightView) {
        if (mViewGroup != null) {
            this.mRightView = rightView;
        }
    }

    @Override
    public void setFocusUpId(int upId) {
        if (mViewGroup != null) {
            this.mUpViewId = upId;
        }
    }

    @Override
    public void setFocusUpView(View upView) {
        if (mViewGroup != null) {
            this.mUpView = upView;
        }
    }

    @Override
    public void setFocusDownId(int downId) {
        if (mViewGroup != null) {
            this.mDownViewId = downId;
        }
    }

    @Override
    public void setFocusDownView(View downView) {
        if (mViewGroup != null) {
            this.mDownView = downView;
        }
    }


    @Override
    public void setOnFocusRatio(float ratio) {
        this.mRatio = ratio;
    }

    @Override
    public FocusedBgResource getOnFocusBgRes() {
        return this.focusedBgResource;
    }

    @Override
    public void setOnFocusBgRes(FocusedBgResource focusedBgResource) {
        this.focusedBgResource = focusedBgResource;
    }

    @Override
    public float getOnFocusRatio() {
        return mRatio;
    }


    private Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Views inflated under themed wrappers have a wrapper context, so the loop unwraps
        // getBaseContext until it hits an Activity. It returns null when the chain ends on a
        // context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // 解除父布局对子控件焦点的拦截
    private void unLimitBlockOfParents(View view) {
        // Walks upward from the view itself, and only switches FOCUS_BLOCK_DESCENDANTS to
        // FOCUS_AFTER_DESCENDANTS. FOCUS_BEFORE_DESCENDANTS is left as it is, and each change
        // stays in place after the call.
        while (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                    viewGroup.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                }
            }
            // The topmost parent is not a View, so the walk ends there or at a detached view whose
            // parent is null.
            if (view.getParent() != null && view.getParent() instanceof View) {
                view = (View) view.getParent();
            } else {
                break;
            }
        }
    }

    private void testLog(String type, View leftView, int leftId, View foundView) {

    }
}
