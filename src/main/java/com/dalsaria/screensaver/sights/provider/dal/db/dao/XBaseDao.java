/*
 * Generic DAO contract on top of RapidORM's BaseDao. It redeclares the existence check and the
 * insert-or-update overloads (single, varargs, collection and in-transaction), each allowed to
 * throw any Exception.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.dao;

import com.wangjie.rapidorm.core.dao.BaseDao;

import java.util.Collection;

public interface XBaseDao<T> extends BaseDao<T> {

    @Override
    boolean isExist(T entity) throws Exception;

    @Override
    void insertOrUpdate(T entity) throws Exception;

    @Override
    void insertOrUpdate(T... entities) throws Exception;

    @Override
    void insertOrUpdate(Collection<T> entities) throws Exception;

    @Override
    void insertOrUpdateInTx(T... entities) throws Exception;

    @Override
    void insertOrUpdateInTx(Collection<T> entities) throws Exception;

}
