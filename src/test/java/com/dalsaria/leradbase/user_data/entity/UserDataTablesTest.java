/*
 * Exercises the RapidORM user-data tables. Before each test the connection is reset to
 * user_data.db with the User, UserPreference and ChildInfo table configs, and writes then go
 * through BaseDaoImpl and are read back. A repeated insertOrUpdate on the same key must leave one
 * row holding the newest values, and columns never set must read back as null. A lookup by a user
 * id that was never written returns null. JumpType's code conversion, including its UNKNOWN
 * fallback, is checked at the end.
 */
package com.dalsaria.leradbase.user_data.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalsaria.leradbase.base_data.entity.JumpType;
import com.wangjie.rapidorm.core.connection.RapidORMConnection;
import com.wangjie.rapidorm.core.connection.RapidORMManager;
import com.wangjie.rapidorm.core.dao.BaseDaoImpl;
import com.wangjie.rapidorm.core.generate.builder.Where;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserDataTablesTest {

    @Before
    public void openDatabase() {
        // Resetting the manager's connection before each test is what the BaseDaoImpl instances
        // below work against; the three _RORM configs are the tables this connection knows.
        RapidORMManager.getInstance().resetConnection(new RapidORMConnection(RuntimeEnvironment.getApplication(),
                "user_data.db", 1, new User_RORM(), new UserPreference_RORM(), new ChildInfo_RORM()));
    }

    @Test
    public void childInfoIsUpdatedInPlaceAndKeepsNullColumnsNull() throws Exception {
        BaseDaoImpl<ChildInfo> dao = new BaseDaoImpl<>(ChildInfo.class);
        ChildInfo childInfo = new ChildInfo();
        // The fixed CHILD_KEY makes the second insertOrUpdate reach the same row, hence the single
        // row expected below.
        childInfo.setKey(ChildInfo.CHILD_KEY);
        childInfo.setLauncherMode(2);
        childInfo.setPlayLimitTime(30L);
        dao.insertOrUpdate(childInfo);
        childInfo.setLauncherMode(3);
        dao.insertOrUpdate(childInfo);

        List<ChildInfo> rows = dao.queryBuilder().query();
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).getLauncherMode());
        assertEquals(30L, (long) rows.get(0).getPlayLimitTime());
        // sex and sleepTime were never set, so they must come back as null rather than as a
        // default number.
        assertNull(rows.get(0).sex);
        assertNull(rows.get(0).sleepTime);
    }

    @Test
    public void userAndPreferenceRowsAreFoundByKey() throws Exception {
        BaseDaoImpl<User> users = new BaseDaoImpl<>(User.class);
        User user = new User();
        user.userId = 7L;
        user.nickName = "seven";
        user.sex = 2;
        users.insertOrUpdateInTx(user);
        // Where.eq on USER_ID finds the row just written for 7; 8 was never inserted, so
        // queryFirst for it yields null.
        User read = users.queryBuilder().setWhere(Where.eq(User_RORM.USER_ID, 7L)).queryFirst();
        assertEquals("seven", read.nickName);
        assertEquals(2, (int) read.sex);
        assertNull(users.queryBuilder().setWhere(Where.eq(User_RORM.USER_ID, 8L)).queryFirst());

        BaseDaoImpl<UserPreference> preferences = new BaseDaoImpl<>(UserPreference.class);
        UserPreference preference = new UserPreference();
        preference.key = "theme";
        preference.value = "dark";
        preferences.insertOrUpdate(preference);
        preference.value = "light";
        // Same key "theme" again: the value is replaced in place, so the query sees one row
        // holding "light".
        preferences.insertOrUpdate(preference);
        List<UserPreference> rows = preferences.queryBuilder().query();
        assertEquals(1, rows.size());
        assertEquals("light", rows.get(0).value);
    }

    @Test
    public void jumpTypeConvertsCodesAndUnknownCodes() {
        assertEquals(JumpType.ETNA_COMMAND, JumpType.convert(6));
        // 42 is not a known code, so convert falls back to UNKNOWN instead of failing.
        assertEquals(JumpType.UNKNOWN, JumpType.convert(42));
    }
}
