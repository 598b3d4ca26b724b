/*
 * Adapts the module's accessor method to a Factory. Each get() calls the module again and builds a
 * new accessor, so any single-instance caching comes from a scoped provider that wraps this
 * factory, not from the factory itself.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.file;

import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderApplcationFileModule_ProviderFileAccessorFactory
    implements Factory<FileAccessor> {
  private final ProviderApplcationFileModule module;

  public ProviderApplcationFileModule_ProviderFileAccessorFactory(
      ProviderApplcationFileModule module) {
    this.module = module;
  }

  @Override
  public FileAccessor get() {
    // A null from the module fails here with the quoted message instead of reaching the consumer.
    return Preconditions.checkNotNull(
        module.providerFileAccessor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileAccessor> create(ProviderApplcationFileModule module) {
    return new ProviderApplcationFileModule_ProviderFileAccessorFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static FileAccessor proxyProviderFileAccessor(ProviderApplcationFileModule instance) {
    return instance.providerFileAccessor();
  }
}
