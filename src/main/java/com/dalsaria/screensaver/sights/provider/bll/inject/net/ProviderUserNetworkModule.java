/*
 * Binds XRequestCreator under the user scope, so its lifetime follows a Provider_Scope_User
 * component, though it builds the same object as the application module.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.net;

import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_User;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderUserNetworkModule {
    @Provider_Scope_User
    @Provides
    public XRequestCreator providerXRequestCreator() {
        return new XRequestCreator();
    }
}
