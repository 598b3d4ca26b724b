/*
 * Factory for the per-user accessor. Each get() reruns the module method, so the user id is read
 * from preferences at call time, and the result is cached only if a scoped provider wraps this
 * factory.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.file;

import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderUserFileModule_ProviderFileAccessorFactory
    implements Factory<FileAccessor> {
  private final ProviderUserFileModule module;

  public ProviderUserFileModule_ProviderFileAccessorFactory(ProviderUserFileModule module) {
    this.module = module;
  }

  @Override
  public FileAccessor get() {
    // Rejects a null accessor with an explicit message.
    return Preconditions.checkNotNull(
        module.providerFileAccessor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileAccessor> create(ProviderUserFileModule module) {
    return new ProviderUserFileModule_ProviderFileAccessorFactory(module);
  }

  /**
   * Direct call that skips the null check done in get().
   */
  public static FileAccessor proxyProviderFileAccessor(ProviderUserFileModule instance) {
    return instance.providerFileAccessor();
  }
}
