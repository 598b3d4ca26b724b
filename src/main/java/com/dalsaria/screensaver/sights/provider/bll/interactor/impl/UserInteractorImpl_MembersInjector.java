/*
 * Dagger MembersInjector for UserInteractorImpl. It keeps four Provider fields, one per @Inject
 * field of the interactor, fixed at construction and reused on every injection. injectMembers
 * fills all four fields after a null check, and the static inject methods fill one field each. The
 * constructor and create take the providers in the order prefs helper, DAO, login cache, request
 * creator; the four types all differ, so the compiler rejects a swapped order.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.impl;

import com.dalsaria.screensaver.sights.provider.bll.interactor.cache.CurrentLoginCache;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInteractorImpl_MembersInjector implements MembersInjector<UserInteractorImpl> {
  private final Provider<PrefsHelper> globalPrefsHelperProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CurrentLoginCache> currentLoginCacheProvider;

  private final Provider<XRequestCreator> xRequestCreatorProvider;

  public UserInteractorImpl_MembersInjector(
      Provider<PrefsHelper> globalPrefsHelperProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CurrentLoginCache> currentLoginCacheProvider,
      Provider<XRequestCreator> xRequestCreatorProvider) {
    this.globalPrefsHelperProvider = globalPrefsHelperProvider;
    this.userDaoProvider = userDaoProvider;
    this.currentLoginCacheProvider = currentLoginCacheProvider;
    this.xRequestCreatorProvider = xRequestCreatorProvider;
  }

  /**
   * Static factory equal to the constructor; it caches nothing, so each call returns a separate
   * injector.
   */
  public static MembersInjector<UserInteractorImpl> create(
      Provider<PrefsHelper> globalPrefsHelperProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CurrentLoginCache> currentLoginCacheProvider,
      Provider<XRequestCreator> xRequestCreatorProvider) {
    return new UserInteractorImpl_MembersInjector(
        globalPrefsHelperProvider, userDaoProvider, currentLoginCacheProvider, xRequestCreatorProvider);
  }

  @Override
  public void injectMembers(UserInteractorImpl instance) {
    // Rejects null before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs on every injection, and that provider's scope decides whether the
    // object is new or shared. The qualifier is not checked here, so the globalPrefsHelper
    // provider must supply the PREFS_GLOBAL instance.
    instance.globalPrefsHelper = globalPrefsHelperProvider.get();
    instance.userDao = userDaoProvider.get();
    instance.currentLoginCache = currentLoginCacheProvider.get();
    instance.xRequestCreator = xRequestCreatorProvider.get();
  }

  public static void injectGlobalPrefsHelper(
      UserInteractorImpl instance, Provider<PrefsHelper> globalPrefsHelperProvider) {
    instance.globalPrefsHelper = globalPrefsHelperProvider.get();
  }

  /**
   * Static single-field setter usable without an injector instance; it calls get() on the provider
   * passed in, not on the one stored in this object.
   */
  public static void injectUserDao(UserInteractorImpl instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectCurrentLoginCache(
      UserInteractorImpl instance, Provider<CurrentLoginCache> currentLoginCacheProvider) {
    instance.currentLoginCache = currentLoginCacheProvider.get();
  }

  public static void injectXRequestCreator(
      UserInteractorImpl instance, Provider<XRequestCreator> xRequestCreatorProvider) {
    instance.xRequestCreator = xRequestCreatorProvider.get();
  }
}
