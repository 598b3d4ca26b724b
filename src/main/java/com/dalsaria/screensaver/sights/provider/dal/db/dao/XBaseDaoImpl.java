package com.dalsaria.screensaver.sights.provider.dal.db.dao;

import android.content.Context;

import com.dalsaria.screensaver.sights.provider.dal.db.model.CustomPicTableConfig;
import com.dalsaria.screensaver.sights.provider.dal.db.model.UserPreferenceTableConfig;
import com.dalsaria.screensaver.sights.provider.dal.db.model.UserTableConfig;
import com.wangjie.rapidorm.core.connection.RapidORMConnection;
import com.wangjie.rapidorm.core.connection.RapidORMManager;
import com.wangjie.rapidorm.core.dao.BaseDaoImpl;

/**
 * Base of the app's DAOs: RapidORM's BaseDaoImpl on the connection that the app opened.
 */
public class XBaseDaoImpl<T> extends BaseDaoImpl<T> implements XBaseDao<T> {

    public XBaseDaoImpl(Class<T> clazz) {
        super(clazz);
    }

    /**
     * Opens the app's database, with the tables of the User, UserPreference and CustomPic DAOs.
     */
    public static void openDatabase(Context context) {
        RapidORMManager.getInstance().resetConnection(new RapidORMConnection(context, "dalsaria_market_user.db", 1,
                new UserTableConfig(), new UserPreferenceTableConfig(), new CustomPicTableConfig()));
    }
}
