/*
 * Checks that the user interactor stores a login in the user table and that the id kept in global
 * prefs decides who is logged in. Saving a user alone does not log them in; the prefs id has to
 * point at them first.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalsaria.screensaver.sights.provider.dal.db.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInteractorTest {

    @Test
    public void savedLoginIsReadBackAndTheStoredIdLogsItIn() throws Exception {
        UserInteractorImpl interactor = new UserInteractorImpl();
        // Clearing prefs removes any stored id, so the interactor falls back to the not-logged-in
        // id.
        interactor.globalPrefsHelper.clear().commit();
        assertEquals(User.USER_NOT_LOGIN_USER_ID, interactor.getCurrentUserID());
        assertFalse(interactor.isLogin());

        User user = new User(42L);
        user.setUtoken("token");
        interactor.saveLoginInfoSync(user);
        assertEquals("token", interactor.userDao.queryUser(42L).getUtoken());
        // The user row exists, but no current id points at it, so the synchronous lookup gives
        // null.
        assertNull(interactor.getCurrentUserInfo2());

        // Writing the id under the interactor's prefs key is what turns the saved row into the
        // current user.
        interactor.globalPrefsHelper.putLong("PREFS_GLOBAL_USER_ID", 42L).commit();
        assertEquals(42L, interactor.getCurrentUserID());
        assertTrue(interactor.isLogin());
        assertEquals("token", interactor.getCurrentUserInfo().blockingFirst().getUtoken());

        // The last user id is kept apart from the current id and read back unchanged.
        interactor.setLastUserID(42L);
        assertEquals(42L, interactor.getLastUserID());
    }
}
