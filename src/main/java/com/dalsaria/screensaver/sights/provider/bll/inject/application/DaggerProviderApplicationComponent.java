/*
 * Builds and holds the application-level object graph. Builder collects four modules and fills in
 * a default instance for any that were not supplied. The constructor hands the builder to
 * initialize, which wires one provider per binding. Every provider except the members injector is
 * wrapped in DoubleCheck, so the first get() calls the module and each later get() returns that
 * same object. The interface methods only read these providers, and inject fills an existing
 * ScreenSaverPlayerInteractorImpl from the request creator, file accessor and prefs helper
 * providers.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.application;

import com.dalsaria.screensaver.sights.provider.bll.inject.ImplModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.ImplModule_ProviderScreenSaverPlayerInteractorFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.file.ProviderApplcationFileModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.file.ProviderApplcationFileModule_ProviderFileAccessorFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.net.ProviderApplicationNetworkModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.net.ProviderApplicationNetworkModule_ProviderXRequestCreatorFactory;
import com.dalsaria.screensaver.sights.provider.bll.inject.prefs.ProviderApplicationPrefsModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.prefs.ProviderApplicationPrefsModule_ProviderGlobalPrefsHelperFactory;
import com.dalsaria.screensaver.sights.provider.bll.interactor.contract.ScreenSaverPlayerInteractor;
import com.dalsaria.screensaver.sights.provider.bll.interactor.impl.ScreenSaverPlayerInteractorImpl;
import com.dalsaria.screensaver.sights.provider.bll.interactor.impl.ScreenSaverPlayerInteractorImpl_MembersInjector;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProviderApplicationComponent implements ProviderApplicationComponent {
  /**
   * Each provider field is assigned once in initialize and is shared by the accessor methods and
   * the members injector.
   */
  private Provider<PrefsHelper> providerGlobalPrefsHelperProvider;

  private Provider<XRequestCreator> providerXRequestCreatorProvider;

  private Provider<FileAccessor> providerFileAccessorProvider;

  /**
   * Not wrapped in DoubleCheck because it stores no instance, only the three providers it reads
   * each time injectMembers runs.
   */
  private MembersInjector<ScreenSaverPlayerInteractorImpl>
      screenSaverPlayerInteractorImplMembersInjector;

  private Provider<ScreenSaverPlayerInteractor> providerScreenSaverPlayerInteractorProvider;

  private DaggerProviderApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() when every module can be its default no-arg instance.
   */
  public static ProviderApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Order matters here. The three data-layer providers are assigned before the members injector is
   * created, because create receives the current field values. Building the injector first would
   * hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerGlobalPrefsHelperProvider =
        DoubleCheck.provider(
            ProviderApplicationPrefsModule_ProviderGlobalPrefsHelperFactory.create(
                builder.providerApplicationPrefsModule));

    this.providerXRequestCreatorProvider =
        DoubleCheck.provider(
            ProviderApplicationNetworkModule_ProviderXRequestCreatorFactory.create(
                builder.providerApplicationNetworkModule));

    this.providerFileAccessorProvider =
        DoubleCheck.provider(
            ProviderApplcationFileModule_ProviderFileAccessorFactory.create(
                builder.providerApplcationFileModule));

    this.screenSaverPlayerInteractorImplMembersInjector =
        ScreenSaverPlayerInteractorImpl_MembersInjector.create(
            providerXRequestCreatorProvider, providerFileAccessorProvider,
            providerGlobalPrefsHelperProvider);

    // The interactor provider calls ImplModule, which uses a plain constructor and never runs the
    // members injector. An interactor obtained here therefore has its fields set only after a
    // separate inject call.
    this.providerScreenSaverPlayerInteractorProvider =
        DoubleCheck.provider(ImplModule_ProviderScreenSaverPlayerInteractorFactory.create(builder.implModule));
  }

  @Override
  public PrefsHelper providerGlobalPrefsHelper() {
    return providerGlobalPrefsHelperProvider.get();
  }

  @Override
  public void inject(ScreenSaverPlayerInteractorImpl screenSaverPlayerInteractorImpl) {
    // Sets the injectable fields on an instance the caller already made. The objects it passes in
    // are the same cached ones the other accessors return.
    screenSaverPlayerInteractorImplMembersInjector.injectMembers(screenSaverPlayerInteractorImpl);
  }

  @Override
  public FileAccessor providerFileAccessor() {
    return providerFileAccessorProvider.get();
  }

  @Override
  public ScreenSaverPlayerInteractor providerScreenSaverPlayerInteractor() {
    return providerScreenSaverPlayerInteractorProvider.get();
  }

  /**
   * Collects optional module instances. Each setter rejects null with NullPointerException and
   * returns this for chaining, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ProviderApplicationPrefsModule providerApplicationPrefsModule;

    private ProviderApplicationNetworkModule providerApplicationNetworkModule;

    private ProviderApplcationFileModule providerApplcationFileModule;

    private ImplModule implModule;

    private Builder() {}

    /**
     * Any module left unset is created with its no-arg constructor, so initialize never receives a
     * null module.
     */
    public ProviderApplicationComponent build() {
      if (providerApplicationPrefsModule == null) {
        this.providerApplicationPrefsModule = new ProviderApplicationPrefsModule();
      }
      if (providerApplicationNetworkModule == null) {
        this.providerApplicationNetworkModule = new ProviderApplicationNetworkModule();
      }
      if (providerApplcationFileModule == null) {
        this.providerApplcationFileModule = new ProviderApplcationFileModule();
      }
      if (implModule == null) {
        this.implModule = new ImplModule();
      }
      return new DaggerProviderApplicationComponent(this);
    }

    public Builder providerApplicationPrefsModule(
        ProviderApplicationPrefsModule providerApplicationPrefsModule) {
      this.providerApplicationPrefsModule =
          Preconditions.checkNotNull(providerApplicationPrefsModule);
      return this;
    }

    public Builder providerApplicationNetworkModule(
        ProviderApplicationNetworkModule providerApplicationNetworkModule) {
      this.providerApplicationNetworkModule =
          Preconditions.checkNotNull(providerApplicationNetworkModule);
      return this;
    }

    public Builder providerApplcationFileModule(
        ProviderApplcationFileModule providerApplcationFileModule) {
      this.providerApplcationFileModule = Preconditions.checkNotNull(providerApplcationFileModule);
      return this;
    }

    public Builder implModule(ImplModule implModule) {
      this.implModule = Preconditions.checkNotNull(implModule);
      return this;
    }
  }
}
