package com.dalsaria.palaemon.interfaces;

import com.dalsaria.palaemon.entity.FocusedBgResource;

/**
 * A view that tells the focus frame how much it grows when focused and which frame art it wants.
 */
public interface PalaemonScaleView {
    float getOnFocusRatio();

    FocusedBgResource getOnFocusBgRes();
}
