/*
 * Robolectric tests of the animation helpers. AnimationUtil's translation, alpha and scale helpers
 * drive a view's properties to their end values within the default duration. The XAnimator builder
 * animates one chosen property over a given duration and reports its end to a listener.
 */
package com.ralrerix.ralrerix_base_viewer.base.animator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** W8: the helpers move the views they are given, one axis or both, over the requested time. */
@RunWith(RobolectricTestRunner.class)
public class AnimationUtilTest {

    /**
     * The view is not attached to any window; the animators still step on the main looper.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void helpersAnimateTheTargetToTheEndValues() {
        // Three helpers run at once on the same view, each on its own properties.
        AnimationUtil.translationY(view, 0f, 40f);
        AnimationUtil.alpha(view, 1f, 0.25f);
        AnimationUtil.enlarge(view, 1.5f, 1.2f);
        // Idles 50 ms past the default duration so every animator has reached its end.
        ShadowLooper.idleMainLooper(XAnimator.DEFAULT_ANIMATION_TIME + 50, TimeUnit.MILLISECONDS);
        assertEquals(40f, view.getTranslationY(), 0.01f);
        // translationY moves only the Y axis, so X stays at 0.
        assertEquals(0f, view.getTranslationX(), 0.01f);
        assertEquals(0.25f, view.getAlpha(), 0.01f);
        // enlarge takes separate end scales for X and Y.
        assertEquals(1.5f, view.getScaleX(), 0.01f);
        assertEquals(1.2f, view.getScaleY(), 0.01f);
    }

    @Test
    public void builderAnimatesOneAxisAndReportsTheEnd() {
        final boolean[] ended = new boolean[1];
        // Only the X property and its values are set. The chain ends with build(), then maker(),
        // then start().
        new XAnimator.Builder().target(view).propertyX(View.TRANSLATION_X).originValueX(0f).endValueX(100f)
                .duration(400).listener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ended[0] = true;
                    }
                }).build().maker().start();
        // 450 ms covers the 400 ms duration, so the view has reached 100 and onAnimationEnd has
        // fired.
        ShadowLooper.idleMainLooper(450, TimeUnit.MILLISECONDS);
        assertEquals(100f, view.getTranslationX(), 0.01f);
        assertTrue(ended[0]);
    }
}
