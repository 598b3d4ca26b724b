package com.ralrerix.ralrerix_base_util.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide that yields GlideRequests: Glide builds its request managers through
 * com.bumptech.glide.GeneratedAppGlideModuleImpl, which also applies GlideConfigModule.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
