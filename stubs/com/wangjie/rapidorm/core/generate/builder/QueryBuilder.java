// Stand-in for RapidORM's QueryBuilder (the library is not served): selects the rows of one table, read
// through its TableConfig.
package com.wangjie.rapidorm.core.generate.builder;

import android.database.Cursor;

import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final TableConfig<T> config;
    private final RapidORMSQLiteDatabaseDelegate db;
    private Where where;

    public QueryBuilder(TableConfig<T> config, RapidORMSQLiteDatabaseDelegate db) {
        this.config = config;
        this.db = db;
    }

    public QueryBuilder<T> setWhere(Where where) {
        this.where = where;
        return this;
    }

    public List<T> query() throws Exception {
        return query("");
    }

    /** The first matching row, or null when none matches. */
    public T queryFirst() throws Exception {
        List<T> rows = query(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<T> query(String limit) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM `" + config.getTableName() + "`"
                + (where == null ? "" : " WHERE " + where.getSql()) + limit, where == null ? null : where.getArgs());
        try {
            while (cursor.moveToNext()) {
                rows.add(config.parseFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
