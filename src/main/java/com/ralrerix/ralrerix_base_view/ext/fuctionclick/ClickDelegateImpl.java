/*
 * Adds a press-and-release scale animation to a view and delivers its click listener after the
 * release animation, for both touch and the centre or enter key. A DOWN event captures the scale
 * view's current scale and shrinks it by CLICK_SCALE. The matching UP restores the scale, fires
 * onUpClickListener at once, and posts onClick after duration milliseconds, or calls onClick at
 * once when scaling is off. actionDown and the two animators are shared state: a new press is
 * ignored while either animation runs, and a release is ignored while the release animation runs.
 * Every dispatch method returns false, so the view still handles the event itself.
 */
package com.ralrerix.ralrerix_base_view.ext.fuctionclick;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class ClickDelegateImpl implements Animator.AnimatorListener, ClickDelegate {
    public static final float CLICK_SCALE = 0.95f;
    /**
     * The view passed to the listeners and used to post the delayed click. scaleView is the view
     * that is animated; it is the same view until setScaleView changes it.
     */
    private final View view;

    private View scaleView;
    /**
     * In milliseconds. It sets both the animation length and the click delay, so onClick runs only
     * once the release animation has had its full time.
     */
    private int duration = 80;
    /**
     * True between an accepted press and its release or cancel. It blocks a second press and makes
     * an UP without a press do nothing.
     */
    private boolean actionDown;

    /**
     * Captured at press time; the release animates back to exactly these values. For example, a
     * view at 1.2 shrinks to 1.14 and returns to 1.2.
     */
    private float scaleX;
    private float scaleY;
    private ObjectAnimator objectAnimatorDown;
    private ObjectAnimator objectAnimatorUp;
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;
    private boolean scaleDisable;
    private OnUpClickListener onUpClickListener;


    public ClickDelegateImpl(@NonNull View view) {
        this.view = view;
        this.scaleView = view;
    }


    public void onDetach() {

    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.onClickListener = l;
    }


    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // With neither listener set, key events get no animation.
        if (onLongClickListener == null && onClickListener == null) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only the first event of a key press counts, so held-key repeats neither restart the
            // animation nor click again.
            if (event.getRepeatCount() == 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && !actionDown
                        && (objectAnimatorUp == null || !objectAnimatorUp.isRunning())
                        && (objectAnimatorDown == null || !objectAnimatorDown.isRunning())) {
                    actionDown = true;
                    if (!scaleDisable) {
                        scaleX = scaleView.getScaleX();
                        scaleY = scaleView.getScaleY();
                        clickEffectDown(scaleView, scaleX, scaleX * CLICK_SCALE, duration);
                    }
                } else if (actionDown && event.getAction() == KeyEvent.ACTION_UP
                        && (objectAnimatorUp == null || !objectAnimatorUp.isRunning())) {
                    if (!scaleDisable) {
                        clickEffectUp(scaleView, scaleX * CLICK_SCALE, scaleX, duration);
                    }
                    actionDown = false;

                    //保证执行顺序：点击、放大动画、执行点击回调
                    if (onLongClickListener == null && onClickListener != null) {
                        if (onUpClickListener != null) {
                            onUpClickListener.onUpClickListener(view);
                        }

                        if (scaleDisable) {
                            onClickListener.onClick(view);
                        } else {
                            // The listener is checked again when the runnable runs, because it may
                            // be cleared during the delay.
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (onClickListener != null) {
                                        onClickListener.onClick(view);
                                    }
                                }
                            }, duration);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //长按不执行点击
        if (onLongClickListener != null) {
            return false;
        }
        if (onClickListener == null) {
            return false;
        }

        // The same press gate as the key path. A touch that lands during either animation is
        // ignored, and so is its later UP, because actionDown stays false.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !actionDown
                && (objectAnimatorUp == null || !objectAnimatorUp.isRunning())
                && (objectAnimatorDown == null || !objectAnimatorDown.isRunning())) {
            actionDown = true;
            if (!scaleDisable) {
                scaleX = scaleView.getScaleX();
                scaleY = scaleView.getScaleY();
                clickEffectDown(scaleView, scaleX, scaleX * CLICK_SCALE, duration);
            }
        } else if (actionDown && event.getAction() == MotionEvent.ACTION_UP
                && (objectAnimatorUp == null || !objectAnimatorUp.isRunning())) {
            if (!scaleDisable) {
                clickEffectUp(scaleView, scaleX * CLICK_SCALE, scaleX, duration);
            }
            actionDown = false;

            //保证执行顺序：点击、放大动画、执行点击回调
            if (onLongClickListener == null && onClickListener != null) {
                if (onUpClickListener != null) {
                    onUpClickListener.onUpClickListener(view);
                }

                if (scaleDisable) {
                    onClickListener.onClick(view);
                } else {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                        }
                    }, duration);
                }
            }
        } else if (actionDown && event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture restores the scale without calling any listener.
            if (!scaleDisable) {
                clickEffectUp(scaleView, scaleX * CLICK_SCALE, scaleX, duration);
            }
            actionDown = false;
        }

        return false;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        this.onLongClickListener = l;
    }

    @Override
    public void setOnUpClickListener(OnUpClickListener l) {
        onUpClickListener = l;
    }

    /**
     * Lets the animation run on a view other than the one reported to listeners. If it is changed
     * mid-press, the release animates the new view from the old view's captured scale.
     */
    public void setScaleView(View scaleView) {
        this.scaleView = scaleView;
    }

    /**
     * When true, the click fires immediately on release, with no animation and no delay.
     */
    public void setScaleDisable(boolean scaleDisable) {
        this.scaleDisable = scaleDisable;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Each axis is animated from its own scale captured at press time.
     */
    private void clickEffectDown(View v, float start, float end, int time) {
        // The Y values come from the scaleY field rather than from the arguments, so scaleY must
        // be captured before this call.
        objectAnimatorDown = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("scaleX", start, end),
                PropertyValuesHolder.ofFloat("scaleY", scaleY, scaleY * CLICK_SCALE));
        objectAnimatorDown
                .setDuration(time)
                .start();
    }


    private void clickEffectUp(View v, float start, float end, int time) {
        // Runs from the shrunken value back to the captured scale; for example, 0.95 back to 1.0
        // when the press began at 1.0.
        objectAnimatorUp = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("scaleX", start, end),
                PropertyValuesHolder.ofFloat("scaleY", scaleY * CLICK_SCALE, scaleY));
        objectAnimatorUp.setDuration(time)
                .start();
    }
}
