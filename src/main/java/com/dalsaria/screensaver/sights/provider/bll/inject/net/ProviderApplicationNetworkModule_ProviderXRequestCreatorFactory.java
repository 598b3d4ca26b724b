/*
 * Wraps ProviderApplicationNetworkModule as a Dagger Factory: get() calls the module's provider
 * method every time, does no caching of its own, and rejects a null result.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.net;

import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderApplicationNetworkModule_ProviderXRequestCreatorFactory implements Factory<XRequestCreator> {
    private final ProviderApplicationNetworkModule module;

    public ProviderApplicationNetworkModule_ProviderXRequestCreatorFactory(ProviderApplicationNetworkModule module) {
        this.module = module;
    }

    @Override
    public XRequestCreator get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, because the binding is not @Nullable.
        return Preconditions.checkNotNull(module.providerXRequestCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<XRequestCreator> create(ProviderApplicationNetworkModule module) {
        return new ProviderApplicationNetworkModule_ProviderXRequestCreatorFactory(module);
    }
}
