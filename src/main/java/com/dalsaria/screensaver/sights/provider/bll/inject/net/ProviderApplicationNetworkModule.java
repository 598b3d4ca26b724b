/*
 * Binds XRequestCreator under the application scope, so a Dagger component carrying
 * Provider_Scope_Application hands out one shared instance made by a plain no-argument
 * constructor.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.net;

import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_Application;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderApplicationNetworkModule {
    @Provider_Scope_Application
    @Provides
    public XRequestCreator providerXRequestCreator() {
        return new XRequestCreator();
    }
}
