/*
 * Adapts ImplModule's interactor method to Dagger's Factory interface, so a component can ask for
 * the interactor on demand.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject;

import com.dalsaria.screensaver.sights.provider.bll.interactor.contract.ScreenSaverPlayerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImplModule_ProviderScreenSaverPlayerInteractorFactory
    implements Factory<ScreenSaverPlayerInteractor> {
  private final ImplModule module;

  public ImplModule_ProviderScreenSaverPlayerInteractorFactory(ImplModule module) {
    this.module = module;
  }

  /**
   * Calls the module method again on each call, so every get() yields a fresh interactor unless
   * the caller wraps this factory in a caching provider. A null result throws NullPointerException
   * with the message below.
   */
  @Override
  public ScreenSaverPlayerInteractor get() {
    return Preconditions.checkNotNull(
        module.providerScreenSaverPlayerInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenSaverPlayerInteractor> create(ImplModule module) {
    return new ImplModule_ProviderScreenSaverPlayerInteractorFactory(module);
  }
}
