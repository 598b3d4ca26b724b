package com.dalsaria.screensaver.sights.provider.bll.interactor.cache;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.impl.UserDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.model.User;

/**
 * The logged-in user: the row of the current user id (global prefs) read from the database once,
 * and read again when that id changes. Null while no row holds the current id.
 */
public class CurrentLoginCache {
    private final UserDao userDao = new UserDaoImpl();
    private User currentUser;

    public synchronized User getCurrentUser() {
        long userId = ProviderApplication.getInstance().providerApplicationComponent.providerGlobalPrefsHelper()
                .getLong("PREFS_GLOBAL_USER_ID", User.USER_NOT_LOGIN_USER_ID);
        if (currentUser == null || currentUser.getUserIdDefaultNotLogin() != userId) {
            try {
                currentUser = userDao.queryUser(userId);
            } catch (Exception e) {
                e.printStackTrace();
                currentUser = null;
            }
        }
        return currentUser;
    }
}
