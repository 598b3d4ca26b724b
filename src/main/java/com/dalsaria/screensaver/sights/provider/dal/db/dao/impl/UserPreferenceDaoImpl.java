/*
 * Stores user preferences as key and value strings in the UserPreference table. Rows are written
 * through the inherited insert-or-update and read back with a query on the key column.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.dao.impl;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.XBaseDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.UserPreferenceDao;
import com.dalsaria.screensaver.sights.provider.dal.db.model.UserPreference;
import com.dalsaria.screensaver.sights.provider.dal.db.model.UserPreferenceTableConfig;
import com.wangjie.rapidorm.core.generate.builder.Where;

public class UserPreferenceDaoImpl extends XBaseDaoImpl<UserPreference> implements UserPreferenceDao {

    public UserPreferenceDaoImpl() {
        super(UserPreference.class);
    }

    @Override
    public void insertOrUpdate(String key, String value) throws Exception {
        // Wraps the pair in a new entity so the inherited single-entity insertOrUpdate can write
        // it; key is the table's primary key.
        UserPreference preference = new UserPreference();
        preference.setKey(key);
        preference.setValue(value);
        insertOrUpdate(preference);
    }

    @Override
    public UserPreference queryByKey(String key) throws Exception {
        // Because key is the primary key, at most one row can match, and queryFirst takes that
        // row.
        return queryBuilder()
                .setWhere(Where.eq(UserPreferenceTableConfig.KEY_COLUMN, key))
                .queryFirst();
    }
}
