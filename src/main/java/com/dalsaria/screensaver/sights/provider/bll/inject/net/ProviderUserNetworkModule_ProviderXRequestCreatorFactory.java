/*
 * Dagger Factory for the user-scoped XRequestCreator binding: get() delegates to
 * ProviderUserNetworkModule on every call and fails fast on null.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.net;

import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderUserNetworkModule_ProviderXRequestCreatorFactory implements Factory<XRequestCreator> {
    private final ProviderUserNetworkModule module;

    public ProviderUserNetworkModule_ProviderXRequestCreatorFactory(ProviderUserNetworkModule module) {
        this.module = module;
    }

    @Override
    public XRequestCreator get() {
        return Preconditions.checkNotNull(module.providerXRequestCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Works the same as the constructor; the module passed here serves every later get() call.
     */
    public static Factory<XRequestCreator> create(ProviderUserNetworkModule module) {
        return new ProviderUserNetworkModule_ProviderXRequestCreatorFactory(module);
    }
}
