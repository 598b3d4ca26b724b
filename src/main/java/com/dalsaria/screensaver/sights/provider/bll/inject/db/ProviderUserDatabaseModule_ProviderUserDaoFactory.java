/*
 * Exposes providerUserDao as a Dagger Factory that a component can wrap or call directly.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.db;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderUserDatabaseModule_ProviderUserDaoFactory
    implements Factory<UserDao> {
  private final ProviderUserDatabaseModule module;

  public ProviderUserDatabaseModule_ProviderUserDaoFactory(ProviderUserDatabaseModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on each get(), and any reuse of instances comes from a wrapping
   * provider. A null result throws NullPointerException with this message.
   */
  @Override
  public UserDao get() {
    return Preconditions.checkNotNull(
        module.providerUserDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDao> create(ProviderUserDatabaseModule module) {
    return new ProviderUserDatabaseModule_ProviderUserDaoFactory(module);
  }
}
