package com.ralrerix.ralrerix_base_util.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests keeps.
 */
public final class GlideOptions extends RequestOptions {
}
