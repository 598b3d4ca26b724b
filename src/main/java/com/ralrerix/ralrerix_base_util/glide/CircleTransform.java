package com.ralrerix.ralrerix_base_util.glide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops the image to the largest centred circle (Glide's CircleCrop), used by GlideUtils.loadImageViewCircle.
 */
public class CircleTransform extends CircleCrop {
}
