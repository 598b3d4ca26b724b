/*
 * RapidORM DAO for the User table, running on the connection that XBaseDaoImpl.openDatabase
 * opened.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.dao.impl;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.XBaseDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserDao;
import com.dalsaria.screensaver.sights.provider.dal.db.model.User;
import com.dalsaria.screensaver.sights.provider.dal.db.model.UserTableConfig;
import com.wangjie.rapidorm.core.generate.builder.Where;

public class UserDaoImpl extends XBaseDaoImpl<User> implements UserDao {

    public UserDaoImpl() {
        super(User.class);
    }

    @Override
    public User queryUser(long user_id) throws Exception {
        // Filters on the userId column and keeps only the first match; errors go to the caller,
        // and CurrentLoginCache catches them and treats the user as null.
        return queryBuilder()
                .setWhere(Where.eq(UserTableConfig.userId, user_id))
                .queryFirst();
    }
}
