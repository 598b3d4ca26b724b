/*
 * Key-value preference storage: a string pair is written in one call, and a stored preference is
 * looked up by its key.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.dao.contract;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.XBaseDao;
import com.dalsaria.screensaver.sights.provider.dal.db.model.UserPreference;

public interface UserPreferenceDao extends XBaseDao<UserPreference> {

    void insertOrUpdate(String key, String value) throws Exception;

    UserPreference queryByKey(String key) throws Exception;

}
