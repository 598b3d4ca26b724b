/*
 * Implements user state over three sources: the current user from CurrentLoginCache, user records
 * saved through UserDao, and the current and last user IDs in global prefs. Login status depends
 * only on the stored current ID, compared with the sentinel also used as the last-ID default.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.impl;

import com.dalsaria.screensaver.sights.provider.bll.interactor.base.BaseInteractor;
import com.dalsaria.screensaver.sights.provider.bll.interactor.cache.CurrentLoginCache;
import com.dalsaria.screensaver.sights.provider.bll.interactor.contract.UserInteractor;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;
import com.dalsaria.screensaver.sights.provider.dal.db.model.User;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;
import com.ralrerix.ralrerix_base_support.scheduler.ProviderSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class UserInteractorImpl extends BaseInteractor implements UserInteractor {
    @Inject
    @Named("PREFS_GLOBAL")
    PrefsHelper globalPrefsHelper;
    @Inject
    UserDao userDao;
    @Inject
    CurrentLoginCache currentLoginCache;
    @Inject
    XRequestCreator xRequestCreator;

    public UserInteractorImpl() {
        getProviderUserInteractorComponent().inject(this);
    }

    @Override
    public Observable<User> getCurrentUserInfo() {
        // The cache read happens at subscription on the db scheduler; getCurrentUserInfo2 does the
        // same read synchronously on the calling thread.
        return toObservable(() -> currentLoginCache.getCurrentUser()).subscribeOn(ProviderSchedulers.db());
    }

    @Override
    public User getCurrentUserInfo2() {
        return currentLoginCache.getCurrentUser();
    }

    @Override
    public void saveLoginInfoSync(User user) {
        try {
            // Errors are printed and not rethrown, so callers get no sign that the save failed.
            userDao.insertOrUpdate(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -3377459L marks "no user logged in"
    @Override
    public long getCurrentUserID() {
        return globalPrefsHelper.getLong("PREFS_GLOBAL_USER_ID", -3377459L);
    }

    @Override
    public Observable<String> getCurrentUserType() {
        // A null user is filtered out, and the stream then completes without emitting a type.
        return getCurrentUserInfo()
                .filter(user -> user != null)
                .map(user -> user.getType());
    }

    @Override
    public boolean isLogin() {
        // Example: with no stored ID, getCurrentUserID returns the default -3377459L, so this
        // returns false.
        return -3377459L != getCurrentUserID();
    }

    @Override
    public long getLastUserID() {
        return globalPrefsHelper.getLong("PREFS_GLOBAL_LAST_USER_ID", -3377459L);
    }

    @Override
    public void setLastUserID(long userID) {
        // Writes only the last-user key; the current ID that isLogin reads is unchanged.
        globalPrefsHelper.putLong("PREFS_GLOBAL_LAST_USER_ID", userID).commit();
    }

}
