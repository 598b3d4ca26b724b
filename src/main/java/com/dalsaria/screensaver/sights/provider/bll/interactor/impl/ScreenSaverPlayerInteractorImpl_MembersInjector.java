/*
 * Dagger MembersInjector for ScreenSaverPlayerInteractorImpl. It holds one Provider per @Inject
 * field, takes them once through the constructor or create, and reuses them for every later
 * injection. injectMembers assigns all three fields together, and the static helpers assign one
 * field each.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.impl;

import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenSaverPlayerInteractorImpl_MembersInjector implements MembersInjector<ScreenSaverPlayerInteractorImpl> {
  private final Provider<XRequestCreator> xRequestCreatorProvider;

  private final Provider<FileAccessor> fileAccessorProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public ScreenSaverPlayerInteractorImpl_MembersInjector(
      Provider<XRequestCreator> xRequestCreatorProvider,
      Provider<FileAccessor> fileAccessorProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.xRequestCreatorProvider = xRequestCreatorProvider;
    this.fileAccessorProvider = fileAccessorProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<ScreenSaverPlayerInteractorImpl> create(
      Provider<XRequestCreator> xRequestCreatorProvider,
      Provider<FileAccessor> fileAccessorProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new ScreenSaverPlayerInteractorImpl_MembersInjector(
        xRequestCreatorProvider, fileAccessorProvider, prefsHelperProvider);
  }

  @Override
  public void injectMembers(ScreenSaverPlayerInteractorImpl instance) {
    // Fails on null before any provider is queried, so a bad call triggers no get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether interactors share these objects depends on
    // how the providers are scoped.
    instance.xRequestCreator = xRequestCreatorProvider.get();
    instance.fileAccessor = fileAccessorProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Static single-field setters need no injector instance; each calls get() on the provider passed
   * in, not on a stored one.
   */
  public static void injectXRequestCreator(
      ScreenSaverPlayerInteractorImpl instance, Provider<XRequestCreator> xRequestCreatorProvider) {
    instance.xRequestCreator = xRequestCreatorProvider.get();
  }

  public static void injectFileAccessor(
      ScreenSaverPlayerInteractorImpl instance, Provider<FileAccessor> fileAccessorProvider) {
    instance.fileAccessor = fileAccessorProvider.get();
  }

  public static void injectPrefsHelper(
      ScreenSaverPlayerInteractorImpl instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
