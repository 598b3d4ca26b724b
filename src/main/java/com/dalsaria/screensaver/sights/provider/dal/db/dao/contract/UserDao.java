/*
 * Contract for User rows that adds a lookup by numeric user id to the generic DAO methods.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.dao.contract;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.XBaseDao;
import com.dalsaria.screensaver.sights.provider.dal.db.model.User;

public interface UserDao extends XBaseDao<User> {

    User queryUser(long user_id) throws Exception;

}
