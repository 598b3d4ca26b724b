/*
 * Exercises the database DAOs against the database the app opens at start: users keyed by id,
 * preferences keyed by a string, and custom pictures keyed by file path. Each test writes through
 * a DAO and reads back through the same DAO, checking that upserts replace rows rather than adding
 * new ones. It also checks that lookups on absent keys give null.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.CustomPicDao;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.impl.CustomPicDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.impl.UserDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.impl.UserPreferenceDaoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The app's Application opens the database (ProviderApplication.onCreate). */
@RunWith(RobolectricTestRunner.class)
public class UserDatabaseDaoTest {

    @Test
    public void savedUserIsReadBackByItsId() throws Exception {
        UserDaoImpl userDao = new UserDaoImpl();
        User user = new User(42L);
        user.setUtoken("token");
        user.setMoney(5);
        // First insert creates the row for id 42 with token and money set.
        userDao.insertOrUpdate(user);
        user.setState("vip");
        // Second insertOrUpdate on the same id updates that row, so money 5 from the first write
        // is still there.
        userDao.insertOrUpdate(user);

        User read = userDao.queryUser(42L);
        assertEquals("token", read.getUtoken());
        assertEquals("vip", read.getState());
        assertEquals(5, read.getMoney());
        // A field never set is stored and read back as null.
        assertNull(read.getWwfm());
        // No row for an unknown id gives null rather than an exception.
        assertNull(userDao.queryUser(43L));
    }

    @Test
    public void preferenceKeyWrittenTwiceKeepsOneRow() throws Exception {
        UserPreferenceDaoImpl preferenceDao = new UserPreferenceDaoImpl();
        preferenceDao.insertOrUpdate("volume", "3");
        // Same key again replaces the value instead of adding a row.
        preferenceDao.insertOrUpdate("volume", "7");
        preferenceDao.insertOrUpdate("speed", "1");

        assertEquals("7", preferenceDao.queryByKey("volume").value);
        // Worked count: three writes over two distinct keys leave exactly two rows.
        assertEquals(2, preferenceDao.queryBuilder().query().size());
        assertNull(preferenceDao.queryByKey("missing"));
    }

    @Test
    public void customPicsAreQueriedUpdatedAndDeletedByPathAndAddedOrRemovedAllAtOnce() throws Exception {
        CustomPicDao customPicDao = new CustomPicDaoImpl();
        assertTrue(customPicDao.getAll().isEmpty());
        customPicDao.insertCustomPic(new CustomPic("/pics/a.jpg", 1L));
        // A null createTime is allowed and stays null.
        customPicDao.insertCustomPic(new CustomPic("/pics/b.jpg", null));

        assertEquals(1L, (long) customPicDao.queryCustomPic("/pics/a.jpg").createTime);
        // Deletion is by path; only b remains.
        customPicDao.deleteCustomPic("/pics/a.jpg");
        List<CustomPic> all = customPicDao.getAll();
        assertEquals(1, all.size());
        assertEquals("/pics/b.jpg", all.get(0).path);
        assertNull(all.get(0).createTime);

        // Update matches on path, so b's createTime changes from null to 7.
        customPicDao.updateCustomPic(new CustomPic("/pics/b.jpg", 7L));
        assertEquals(7L, (long) customPicDao.queryCustomPic("/pics/b.jpg").createTime);
        // allAll adds both new rows next to b, giving 3 in total.
        customPicDao.allAll(Arrays.asList(new CustomPic("/pics/c.jpg", 3L), new CustomPic("/pics/d.jpg", 4L)));
        assertEquals(3, customPicDao.getAll().size());
        assertEquals(4L, (long) customPicDao.queryCustomPic("/pics/d.jpg").createTime);
        // removeAll empties the table, so getAll returns an empty list rather than null.
        customPicDao.removeAll();
        assertTrue(customPicDao.getAll().isEmpty());
    }
}
