/*
 * Wraps ProviderUserCacheModule's cache method as a Dagger Factory for use by a component's
 * providers.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.cache;

import com.dalsaria.screensaver.sights.provider.bll.interactor.cache.CurrentLoginCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderUserCacheModule_ProviderCurrentLoginCacheFactory
    implements Factory<CurrentLoginCache> {
  private final ProviderUserCacheModule module;

  public ProviderUserCacheModule_ProviderCurrentLoginCacheFactory(
      ProviderUserCacheModule module) {
    this.module = module;
  }

  /**
   * Invokes the module on every call, so it hands out a new CurrentLoginCache each time unless it
   * is wrapped in a caching provider. A null return becomes a NullPointerException with the
   * message below.
   */
  @Override
  public CurrentLoginCache get() {
    return Preconditions.checkNotNull(
        module.providerCurrentLoginCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentLoginCache> create(ProviderUserCacheModule module) {
    return new ProviderUserCacheModule_ProviderCurrentLoginCacheFactory(module);
  }
}
