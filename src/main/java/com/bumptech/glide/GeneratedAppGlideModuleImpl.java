/*
 * Acts as Glide's app module by handing each configuration hook to one GlideConfigModule and
 * answering the rest itself. applyOptions, registerComponents and isManifestParsingEnabled each
 * forward to that module. getRequestManagerFactory gives RequestManagerRetriever a factory whose
 * request managers are GlideRequests instances.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ralrerix.ralrerix_base_util.glide.GlideConfigModule;
import com.ralrerix.ralrerix_base_util.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide 4 loads by this name at its first use (what its annotation processor would
 * write; no processor runs in this build): it applies the app's GlideConfigModule and makes every
 * request manager a GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Built once with this object, so applyOptions and registerComponents act on the same module
     * instance.
     */
    private final GlideConfigModule appGlideModule = new GlideConfigModule();

    /**
     * The Context is accepted but not used; the module is already built by the field initialiser.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no other module class is excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Each call builds a new GlideRequests, so a RequestManager obtained through this
                // factory can be cast to GlideRequests.
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
