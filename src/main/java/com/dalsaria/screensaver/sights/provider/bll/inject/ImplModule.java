/*
 * Binds the ScreenSaverPlayerInteractor contract to ScreenSaverPlayerInteractorImpl for the
 * application-scoped graph.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject;

import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_Application;
import com.dalsaria.screensaver.sights.provider.bll.interactor.contract.ScreenSaverPlayerInteractor;
import com.dalsaria.screensaver.sights.provider.bll.interactor.impl.ScreenSaverPlayerInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ImplModule {
    /**
     * The application scope lets the owning component keep one interactor. It is built with a
     * plain constructor, so its injectable fields stay empty until something calls the component's
     * inject method.
     */
    @Provider_Scope_Application
    @Provides
    public ScreenSaverPlayerInteractor providerScreenSaverPlayerInteractor() {
        return new ScreenSaverPlayerInteractorImpl();
    }
}
