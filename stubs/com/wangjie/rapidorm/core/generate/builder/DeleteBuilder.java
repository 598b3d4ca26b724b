// Stand-in for RapidORM's DeleteBuilder (the library is not served): deletes the rows of one table that match.
package com.wangjie.rapidorm.core.generate.builder;

import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;

public class DeleteBuilder<T> {
    private final TableConfig<T> config;
    private final RapidORMSQLiteDatabaseDelegate db;
    private Where where;

    public DeleteBuilder(TableConfig<T> config, RapidORMSQLiteDatabaseDelegate db) {
        this.config = config;
        this.db = db;
    }

    public DeleteBuilder<T> setWhere(Where where) {
        this.where = where;
        return this;
    }

    /** Without a condition every row of the table goes. */
    public void delete() throws Exception {
        db.execSQL("DELETE FROM `" + config.getTableName() + "`" + (where == null ? "" : " WHERE " + where.getSql()),
                where == null ? new Object[0] : where.getArgs());
    }
}
