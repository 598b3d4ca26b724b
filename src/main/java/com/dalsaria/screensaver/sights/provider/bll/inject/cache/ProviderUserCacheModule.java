/*
 * Supplies the CurrentLoginCache for the user-scoped graph.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.cache;

import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_User;
import com.dalsaria.screensaver.sights.provider.bll.interactor.cache.CurrentLoginCache;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderUserCacheModule {
    /**
     * The user scope makes a component carrying that scope reuse one cache per component instance,
     * instead of calling this method on every request.
     */
    @Provider_Scope_User
    @Provides
    public CurrentLoginCache providerCurrentLoginCache() {
        return new CurrentLoginCache();
    }
}
