package com.dalsaria.screensaver.sights.provider.dal.db.dao;

import com.wangjie.rapidorm.core.dao.BaseDaoImpl;

/**
 * Base of the app's DAOs: RapidORM's BaseDaoImpl on the connection that the app opened.
 */
public class XBaseDaoImpl<T> extends BaseDaoImpl<T> implements XBaseDao<T> {

    public XBaseDaoImpl(Class<T> clazz) {
        super(clazz);
    }
}
