/*
 * Lets a view meet the whole PalaemonFocusViewGroup contract, including PalaemonScaleView's two
 * getters, by supplying a single delegate. Each default method calls getPalaemonFocusDelegate()
 * and passes its arguments and result through unchanged. Because each default dereferences the
 * returned delegate, an implementer must have it in place before any of them runs; DBFrameLayout
 * and DBLinearLayout create it in their constructors. The type parameter lets an implementer
 * return its concrete delegate class, so callers of getPalaemonFocusDelegate() reach the
 * delegate's own methods without a cast.
 */
package com.dalsaria.palaemon.interfaces;

import android.view.View;

import com.dalsaria.palaemon.entity.FocusedBgResource;

/**
 * A palaemon view or view group that hands the group contract on to the delegate it returns.
 */
public interface PalaemonFocusDelegating<D extends PalaemonFocusViewGroup> extends PalaemonFocusViewGroup {
    /**
     * Called anew by every default method on every call, so it should return the same delegate
     * each time; a null result makes each forwarded call throw NullPointerException.
     */
    D getPalaemonFocusDelegate();

    @Override
    default void setOnPalaemonFocusListener(PalaemonFocusListener listener) {
        getPalaemonFocusDelegate().setOnPalaemonFocusListener(listener);
    }

    @Override
    default void requestPalaemonFocus() {
        getPalaemonFocusDelegate().requestPalaemonFocus();
    }

    /**
     * The direction methods return the delegate's answer as it is, with nothing added here.
     */
    @Override
    default boolean left() {
        return getPalaemonFocusDelegate().left();
    }

    @Override
    default boolean up() {
        return getPalaemonFocusDelegate().up();
    }

    @Override
    default boolean right() {
        return getPalaemonFocusDelegate().right();
    }

    @Override
    default boolean down() {
        return getPalaemonFocusDelegate().down();
    }

    @Override
    default void setFocusLeftId(int viewId) {
        getPalaemonFocusDelegate().setFocusLeftId(viewId);
    }

    @Override
    default void setFocusLeftView(View view) {
        getPalaemonFocusDelegate().setFocusLeftView(view);
    }

    @Override
    default void setFocusRightId(int viewId) {
        getPalaemonFocusDelegate().setFocusRightId(viewId);
    }

    @Override
    default void setFocusRightView(View view) {
        getPalaemonFocusDelegate().setFocusRightView(view);
    }

    @Override
    default void setFocusUpId(int viewId) {
        getPalaemonFocusDelegate().setFocusUpId(viewId);
    }

    @Override
    default void setFocusUpView(View view) {
        getPalaemonFocusDelegate().setFocusUpView(view);
    }

    @Override
    default void setFocusDownId(int viewId) {
        getPalaemonFocusDelegate().setFocusDownId(viewId);
    }

    @Override
    default void setFocusDownView(View view) {
        getPalaemonFocusDelegate().setFocusDownView(view);
    }

    /**
     * An interface holds no instance state, so the ratio and frame art set here live in the
     * delegate, and the matching getters read them back from it.
     */
    @Override
    default void setOnFocusRatio(float ratio) {
        getPalaemonFocusDelegate().setOnFocusRatio(ratio);
    }

    @Override
    default float getOnFocusRatio() {
        return getPalaemonFocusDelegate().getOnFocusRatio();
    }

    @Override
    default void setOnFocusBgRes(FocusedBgResource focusedBgResource) {
        getPalaemonFocusDelegate().setOnFocusBgRes(focusedBgResource);
    }

    @Override
    default FocusedBgResource getOnFocusBgRes() {
        return getPalaemonFocusDelegate().getOnFocusBgRes();
    }
}
