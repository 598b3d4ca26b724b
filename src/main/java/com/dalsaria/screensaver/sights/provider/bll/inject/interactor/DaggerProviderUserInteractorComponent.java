/*
 * Assembles the per-user interactor graph. A Builder collects modules and the required application
 * component, build() supplies default modules, and initialize() wires one provider per dependency.
 * The DAO, login-cache and request-creator providers each create their object once per component,
 * on first request. Global preferences are fetched from the application component on every
 * request. The accessor methods hand out the cached objects, and inject() fills a
 * UserInteractorImpl from four of the providers.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.interactor;

import com.dalsaria.screensaver.sights.provider.bll.inject.application.ProviderApplicationComponent;
import com.dalsaria.screensaver.sights.provider.bll.inject.cache.ProviderUserCacheModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.cache.ProviderUserCacheModule_ProviderCurrentLoginCacheFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.db.ProviderUserDatabaseModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.db.ProviderUserDatabaseModule_ProvideCustomPicDaoFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.db.ProviderUserDatabaseModule_ProviderUserDaoFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.db.ProviderUserDatabaseModule_ProviderUserPreferenceDaoFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.file.ProviderUserFileModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.net.ProviderUserNetworkModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.net.ProviderUserNetworkModule_ProviderXRequestCreatorFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.prefs.ProviderUserPrefsModule;
import com.dalsaria.screensaver.sights.provider.bll.interactor.cache.CurrentLoginCache;
import com.dalsaria.screensaver.sights.provider.bll.interactor.impl.UserInteractorImpl;
import com.dalsaria.screensaver.sights.provider.bll.interactor.impl.UserInteractorImpl_MembersInjector;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.CustomPicDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserPreferenceDao;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProviderUserInteractorComponent implements ProviderUserInteractorComponent {
  /**
   * Each provider field is assigned once in initialize and not reassigned; the DAO, cache and
   * request-creator fields hold caching wrappers.
   */
  private Provider<CurrentLoginCache> providerCurrentLoginCacheProvider;

  private Provider<XRequestCreator> providerXRequestCreatorProvider;

  private Provider<UserDao> providerUserDaoProvider;

  private Provider<UserPreferenceDao> providerUserPreferenceDaoProvider;

  private Provider<CustomPicDao> provideCustomPicDaoProvider;

  /**
   * Not cached here: each get defers to the application component.
   */
  private Provider<PrefsHelper> providerGlobalPrefsHelperProvider;
  /**
   * Captures the four providers it injects, so it can only be created after they are assigned.
   */
  private MembersInjector<UserInteractorImpl> userInteractorImplMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that the
   * application component is set.
   */
  private DaggerProviderUserInteractorComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck wraps each module factory so the first get creates the object and later gets on
   * this component return that same instance. The preference provider is left unwrapped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerUserDaoProvider = DoubleCheck.provider(ProviderUserDatabaseModule_ProviderUserDaoFactory.create(builder.providerUserDatabaseModule));
    this.providerUserPreferenceDaoProvider = DoubleCheck.provider(ProviderUserDatabaseModule_ProviderUserPreferenceDaoFactory.create(builder.providerUserDatabaseModule));
    this.providerCurrentLoginCacheProvider = DoubleCheck.provider(ProviderUserCacheModule_ProviderCurrentLoginCacheFactory.create(builder.providerUserCacheModule));
    this.provideCustomPicDaoProvider = DoubleCheck.provider(ProviderUserDatabaseModule_ProvideCustomPicDaoFactory.create(builder.providerUserDatabaseModule));
    this.providerGlobalPrefsHelperProvider =
        new ProviderGlobalPrefsHelperProvider(builder.providerApplicationComponent);
    this.providerXRequestCreatorProvider = DoubleCheck.provider(ProviderUserNetworkModule_ProviderXRequestCreatorFactory.create(builder.providerUserNetworkModule));
    // Created last because create captures the provider fields as they stand now; building it
    // earlier would capture null references.
    this.userInteractorImplMembersInjector = UserInteractorImpl_MembersInjector.create(
            providerGlobalPrefsHelperProvider,
            providerUserDaoProvider,
            providerCurrentLoginCacheProvider,
            providerXRequestCreatorProvider);
  }

  /**
   * Repeated calls return the same DAO, because the underlying provider caches it for this
   * component.
   */
  @Override
  public UserDao providerUserDao() {
    return providerUserDaoProvider.get();
  }

  @Override
  public UserPreferenceDao providerUserPreferenceDao() {
    return providerUserPreferenceDaoProvider.get();
  }

  @Override
  public CurrentLoginCache providerCurrentLoginCache() {
    return providerCurrentLoginCacheProvider.get();
  }

  @Override
  public CustomPicDao provideCustomPicDao() {
    return provideCustomPicDaoProvider.get();
  }

  /**
   * Sets the prefs helper, user DAO, login cache and request creator on the given object; the
   * preference and picture DAOs are exposed by accessors but not injected here.
   */
  @Override
  public void inject(UserInteractorImpl userInteractorImpl) {
    userInteractorImplMembersInjector.injectMembers(userInteractorImpl);
  }


  /**
   * Adapts the application component's preference method to a Provider and null-checks every
   * result, failing with the quoted message.
   */
  private static class ProviderGlobalPrefsHelperProvider implements Provider<PrefsHelper> {
    private final ProviderApplicationComponent providerApplicationComponent;

    ProviderGlobalPrefsHelperProvider(ProviderApplicationComponent providerApplicationComponent) {
      this.providerApplicationComponent = providerApplicationComponent;
    }

    @Override
    public PrefsHelper get() {
      return Preconditions.checkNotNull(
          providerApplicationComponent.providerGlobalPrefsHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules before construction; each setter rejects a null argument immediately and
   * returns this for chaining.
   */
  public static final class Builder {
    private ProviderUserNetworkModule providerUserNetworkModule;

    private ProviderUserDatabaseModule providerUserDatabaseModule;

    private ProviderUserCacheModule providerUserCacheModule;

    private ProviderApplicationComponent providerApplicationComponent;

    private Builder() {
    }

    public Builder providerUserNetworkModule(ProviderUserNetworkModule providerUserNetworkModule) {
      this.providerUserNetworkModule = Preconditions.checkNotNull(providerUserNetworkModule);
      return this;
    }

    public Builder providerUserDatabaseModule(ProviderUserDatabaseModule providerUserDatabaseModule) {
      this.providerUserDatabaseModule = Preconditions.checkNotNull(providerUserDatabaseModule);
      return this;
    }

    /**
     * Only null-checked; the argument is dropped because no provider in this component draws on
     * this module.
     */
    @Deprecated
    public Builder providerUserFileModule(ProviderUserFileModule providerUserFileModule) {
      Preconditions.checkNotNull(providerUserFileModule);
      return this;
    }

    /**
     * Same handling as the file module: checked for null, then discarded.
     */
    @Deprecated
    public Builder providerUserPrefsModule(ProviderUserPrefsModule providerUserPrefsModule) {
      Preconditions.checkNotNull(providerUserPrefsModule);
      return this;
    }

    public Builder providerUserCacheModule(ProviderUserCacheModule providerUserCacheModule) {
      this.providerUserCacheModule = Preconditions.checkNotNull(providerUserCacheModule);
      return this;
    }

    public Builder providerApplicationComponent(ProviderApplicationComponent providerApplicationComponent) {
      this.providerApplicationComponent = Preconditions.checkNotNull(providerApplicationComponent);
      return this;
    }

    /**
     * Unset modules get default instances, so a caller may pass only the application component,
     * e.g. builder().providerApplicationComponent(app).build().
     */
    public ProviderUserInteractorComponent build() {
      if (providerUserNetworkModule == null) { this.providerUserNetworkModule = new ProviderUserNetworkModule(); }
      if (providerUserDatabaseModule == null) { this.providerUserDatabaseModule = new ProviderUserDatabaseModule(); }
      if (providerUserCacheModule == null) { this.providerUserCacheModule = new ProviderUserCacheModule(); }
      // No default exists here because the global preference provider depends on this component;
      // leaving it out throws IllegalStateException naming the type.
      if (providerApplicationComponent == null) {
        throw new IllegalStateException(ProviderApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProviderUserInteractorComponent(this);
    }
  }
}
