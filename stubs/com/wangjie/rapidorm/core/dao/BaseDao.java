// Stand-in for RapidORM's BaseDao (the library is not served): the writes that the project's DAOs expose.
package com.wangjie.rapidorm.core.dao;

import java.util.Collection;

public interface BaseDao<T> {
    boolean isExist(T entity) throws Exception;

    void insertOrUpdate(T entity) throws Exception;

    void insertOrUpdate(T... entities) throws Exception;

    void insertOrUpdate(Collection<T> entities) throws Exception;

    void insertOrUpdateInTx(T... entities) throws Exception;

    void insertOrUpdateInTx(Collection<T> entities) throws Exception;
}
