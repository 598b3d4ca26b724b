/*
 * Runs a 500 ms alpha animation on a view, either of a requested kind or picked at random. It
 * reuses one Random across calls and keeps the last animator in a field.
 */
package com.dalsaria.screensaver.sights.ui.main.view;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Random;

public class PicturePlayerAnimatorMaker {
    public static final int ANIMATOR_ALPHA_IN = 0;
    public static final int ANIMATOR_ALPHA_OUT = 6;
    public static final int ANIMATOR_RANDOM = -1;

    private ObjectAnimator valueAnimator;
    private Random randomAnimator;

    public PicturePlayerAnimatorMaker() {
        randomAnimator = new Random();
    }

    public void animator(View currentView) {
        animator(currentView, ANIMATOR_RANDOM);
    }

    /**
     * A negative type picks a random flag from 0 to 4; any other type is used as the flag.
     */
    public void animator(View currentView, int type) {
        if (currentView == null) {
            return;
        }
        int flag = type;
        if (type < 0) {
            flag = randomAnimator.nextInt(5) % 5;
        }
        // Only 0 and 6 have their own cases; every other flag falls into default, which shares the
        // fade-in from 0.3 to 1.0. A random flag from 0 to 4, such as 3, therefore always fades
        // in, and a fade-out happens only when 6 is passed.
        switch (flag) {
            default:
            case ANIMATOR_ALPHA_IN://透明度动画,先从小变大
                valueAnimator = ObjectAnimator.ofFloat(currentView, View.ALPHA, 0.3f, 1.0f);
                break;
            case ANIMATOR_ALPHA_OUT://透明度动画,先从大变小
                valueAnimator = ObjectAnimator.ofFloat(currentView, View.ALPHA, 1.0f, 0.0f);
                break;
        }
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }
}
