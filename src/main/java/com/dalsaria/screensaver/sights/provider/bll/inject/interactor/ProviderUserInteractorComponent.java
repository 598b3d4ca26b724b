/*
 * Dagger component for the user scope. It depends on ProviderApplicationComponent, which
 * ProviderApplication.onCreate passes to its builder, so application-level bindings are reachable
 * here, while the five modules supply the user-level ones. Bindings marked Provider_Scope_User are
 * kept once per built component.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.interactor;

import com.dalsaria.screensaver.sights.provider.bll.inject.application.ProviderApplicationComponent;
import com.dalsaria.screensaver.sights.provider.bll.inject.cache.ProviderUserCacheModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.db.ProviderUserDatabaseModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.file.ProviderUserFileModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.net.ProviderUserNetworkModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.prefs.ProviderUserPrefsModule;
import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_User;
import com.dalsaria.screensaver.sights.provider.bll.interactor.cache.CurrentLoginCache;
import com.dalsaria.screensaver.sights.provider.bll.interactor.impl.UserInteractorImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.CustomPicDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserPreferenceDao;

import dagger.Component;

/**
 * User-scoped component: the user's DAOs, login cache and request creator, on top of the application
 * component.
 */
@Provider_Scope_User
@Component(dependencies = ProviderApplicationComponent.class, modules = {ProviderUserNetworkModule.class, ProviderUserDatabaseModule.class,
        ProviderUserFileModule.class, ProviderUserPrefsModule.class, ProviderUserCacheModule.class})
public interface ProviderUserInteractorComponent {
    UserDao providerUserDao();

    UserPreferenceDao providerUserPreferenceDao();

    CurrentLoginCache providerCurrentLoginCache();

    CustomPicDao provideCustomPicDao();

    // Fills the injectable fields of a UserInteractorImpl. It can only run after
    // ProviderApplication.onCreate has built this component, because BaseInteractor reads it from
    // there and the field is null before that.
    void inject(UserInteractorImpl userInteractorImpl);
}
