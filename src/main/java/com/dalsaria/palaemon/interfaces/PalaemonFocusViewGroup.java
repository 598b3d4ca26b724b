package com.dalsaria.palaemon.interfaces;

import android.view.View;

import com.dalsaria.palaemon.entity.FocusedBgResource;

/**
 * D-pad targets (by id anywhere in the window, or by view), focus listener and focus frame
 * settings of a palaemon view or view group.
 */
public interface PalaemonFocusViewGroup extends PalaemonScaleView {
    void setOnPalaemonFocusListener(PalaemonFocusListener listener);

    void requestPalaemonFocus();

    boolean left();

    boolean up();

    boolean right();

    boolean down();

    void setFocusLeftId(int viewId);

    void setFocusLeftView(View view);

    void setFocusRightId(int viewId);

    void setFocusRightView(View view);

    void setFocusUpId(int viewId);

    void setFocusUpView(View view);

    void setFocusDownId(int viewId);

    void setFocusDownView(View view);

    void setOnFocusRatio(float ratio);

    void setOnFocusBgRes(FocusedBgResource focusedBgResource);
}
