/*
 * Exposes providerUserPreferenceDao as a Dagger Factory, so a component can obtain
 * UserPreferenceDao instances.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.db;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserPreferenceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderUserDatabaseModule_ProviderUserPreferenceDaoFactory
    implements Factory<UserPreferenceDao> {
  private final ProviderUserDatabaseModule module;

  public ProviderUserDatabaseModule_ProviderUserPreferenceDaoFactory(
      ProviderUserDatabaseModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again and returns a new DAO unless the factory is wrapped by a
   * caching provider. Null from the module becomes a NullPointerException.
   */
  @Override
  public UserPreferenceDao get() {
    return Preconditions.checkNotNull(
        module.providerUserPreferenceDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that components use instead of the constructor. The factory keeps the given
   * module for every later get().
   */
  public static Factory<UserPreferenceDao> create(ProviderUserDatabaseModule module) {
    return new ProviderUserDatabaseModule_ProviderUserPreferenceDaoFactory(module);
  }
}
