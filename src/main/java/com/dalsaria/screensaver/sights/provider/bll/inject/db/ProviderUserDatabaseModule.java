/*
 * Supplies the user, user-preference and custom-picture DAOs for the user-scoped graph. Each is
 * bound from its contract interface to an Impl class with a no-arg constructor.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.db;

import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_User;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.CustomPicDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserPreferenceDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.impl.CustomPicDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.impl.UserDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.impl.UserPreferenceDaoImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderUserDatabaseModule {
    /**
     * All three bindings carry the user scope, so a component with that scope keeps one DAO of
     * each kind per component instance. Without the annotation, each request would build a new
     * DAO.
     */
    @Provider_Scope_User
    @Provides
    public UserDao providerUserDao() {
        return new UserDaoImpl();
    }

    @Provider_Scope_User
    @Provides
    public UserPreferenceDao providerUserPreferenceDao() {
        return new UserPreferenceDaoImpl();
    }

    @Provider_Scope_User
    @Provides
    public CustomPicDao provideCustomPicDao() {
        return new CustomPicDaoImpl();
    }
}
