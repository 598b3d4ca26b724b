/*
 * Exposes provideCustomPicDao as a Dagger Factory, so a component can build CustomPicDao instances
 * on demand.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.db;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.CustomPicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderUserDatabaseModule_ProvideCustomPicDaoFactory
    implements Factory<CustomPicDao> {
  private final ProviderUserDatabaseModule module;

  public ProviderUserDatabaseModule_ProvideCustomPicDaoFactory(ProviderUserDatabaseModule module) {
    this.module = module;
  }

  /**
   * No caching happens here: each get() asks the module for a new DAO. A null result raises
   * NullPointerException carrying the message below.
   */
  @Override
  public CustomPicDao get() {
    return Preconditions.checkNotNull(
        module.provideCustomPicDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomPicDao> create(ProviderUserDatabaseModule module) {
    return new ProviderUserDatabaseModule_ProvideCustomPicDaoFactory(module);
  }
}
