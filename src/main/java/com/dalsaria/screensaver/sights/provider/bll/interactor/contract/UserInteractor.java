/*
 * Contract for current-user state: the logged-in user as a stream or synchronously, saving a user
 * record, a login check, and the current and last user IDs.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.contract;

import com.dalsaria.screensaver.sights.provider.dal.db.model.User;

import io.reactivex.Observable;

public interface UserInteractor {

    Observable<User> getCurrentUserInfo();

    User getCurrentUserInfo2();

    void saveLoginInfoSync(User mapToData);

    long getCurrentUserID();

    Observable<String> getCurrentUserType();

    boolean isLogin();

    long getLastUserID();

    void setLastUserID(long userID);
}
