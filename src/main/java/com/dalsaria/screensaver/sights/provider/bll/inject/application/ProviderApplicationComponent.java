/*
 * Declares the application-scoped graph over the prefs, network, file and interactor modules. It
 * exposes the global prefs helper, the file accessor and the player interactor, and lets callers
 * fill an existing ScreenSaverPlayerInteractorImpl through inject. The scope annotation on the
 * interface lets bindings marked with the same scope be held once per component instance.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.application;

import com.dalsaria.screensaver.sights.provider.bll.inject.ImplModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.file.ProviderApplcationFileModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.net.ProviderApplicationNetworkModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.prefs.ProviderApplicationPrefsModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_Application;
import com.dalsaria.screensaver.sights.provider.bll.interactor.contract.ScreenSaverPlayerInteractor;
import com.dalsaria.screensaver.sights.provider.bll.interactor.impl.ScreenSaverPlayerInteractorImpl;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.Component;

import javax.inject.Named;

@Provider_Scope_Application
@Component(modules = {ProviderApplicationPrefsModule.class, ProviderApplicationNetworkModule.class, ProviderApplcationFileModule.class, ImplModule.class})
public interface ProviderApplicationComponent {
    // Both accessors carry the PREFS_GLOBAL qualifier, so Dagger matches them only to bindings
    // qualified with that same name.
    @Named("PREFS_GLOBAL")
    PrefsHelper providerGlobalPrefsHelper();

    @Named("PREFS_GLOBAL")
    FileAccessor providerFileAccessor();

    ScreenSaverPlayerInteractor providerScreenSaverPlayerInteractor();

    // Fills the fields of an instance built elsewhere, such as one returned by
    // providerScreenSaverPlayerInteractor, whose module does not inject it.
    void inject(ScreenSaverPlayerInteractorImpl screenSaverPlayerInteractorImpl);
}
