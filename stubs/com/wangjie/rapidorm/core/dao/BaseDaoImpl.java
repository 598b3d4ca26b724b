// Stand-in for RapidORM's BaseDaoImpl (the library is not served): builds the SQL from the entity's TableConfig,
// binds the values through it and runs the statements on the connection that RapidORMManager holds.
package com.wangjie.rapidorm.core.dao;

import com.wangjie.rapidorm.core.config.ColumnConfig;
import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.connection.RapidORMManager;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;
import com.wangjie.rapidorm.core.generate.builder.DeleteBuilder;
import com.wangjie.rapidorm.core.generate.builder.QueryBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BaseDaoImpl<T> implements BaseDao<T> {
    protected final Class<T> clazz;

    public BaseDaoImpl(Class<T> clazz) {
        this.clazz = clazz;
    }

    protected TableConfig<T> getTableConfig() {
        return RapidORMManager.getInstance().getConnection().getTableConfig(clazz);
    }

    protected RapidORMSQLiteDatabaseDelegate getDatabase() {
        return RapidORMManager.getInstance().getConnection().getDatabase();
    }

    public void insert(T entity) throws Exception {
        TableConfig<T> config = getTableConfig();
        List<ColumnConfig> columns = config.getAllColumnConfigs();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < columns.size(); i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        RapidORMSQLiteStatementDelegate statement = getDatabase().compileStatement("INSERT INTO `" + config.getTableName()
                + "` (" + join(columns, "", ", ") + ") VALUES (" + marks + ")");
        try {
            config.bindInsertArgs(entity, statement, 0);
            statement.execute();
        } finally {
            statement.close();
        }
    }

    public void update(T entity) throws Exception {
        TableConfig<T> config = getTableConfig();
        RapidORMSQLiteStatementDelegate statement = getDatabase().compileStatement("UPDATE `" + config.getTableName()
                + "` SET " + join(config.getNoPkColumnConfigs(), " = ?", ", ") + " WHERE " + join(config.getPkColumnConfigs(), " = ?", " AND "));
        try {
            config.bindPkArgs(entity, statement, config.bindUpdateArgs(entity, statement, 0));
            statement.execute();
        } finally {
            statement.close();
        }
    }

    @Override
    public boolean isExist(T entity) throws Exception {
        TableConfig<T> config = getTableConfig();
        RapidORMSQLiteStatementDelegate statement = getDatabase().compileStatement("SELECT COUNT(*) FROM `"
                + config.getTableName() + "` WHERE " + join(config.getPkColumnConfigs(), " = ?", " AND "));
        try {
            config.bindPkArgs(entity, statement, 0);
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }

    @Override
    public void insertOrUpdate(T entity) throws Exception {
        if (isExist(entity)) {
            update(entity);
        } else {
            insert(entity);
        }
    }

    @Override
    public void insertOrUpdate(T... entities) throws Exception {
        insertOrUpdate(Arrays.asList(entities));
    }

    @Override
    public void insertOrUpdate(Collection<T> entities) throws Exception {
        for (T entity : entities) {
            insertOrUpdate(entity);
        }
    }

    @Override
    public void insertOrUpdateInTx(T... entities) throws Exception {
        insertOrUpdateInTx(Arrays.asList(entities));
    }

    @Override
    public void insertOrUpdateInTx(Collection<T> entities) throws Exception {
        RapidORMSQLiteDatabaseDelegate db = getDatabase();
        db.beginTransaction();
        try {
            insertOrUpdate(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(getTableConfig(), getDatabase());
    }

    public DeleteBuilder<T> deleteBuilder() {
        return new DeleteBuilder<>(getTableConfig(), getDatabase());
    }

    /** The quoted column names, each followed by suffix, joined by separator. */
    private static String join(List<ColumnConfig> columns, String suffix, String separator) {
        StringBuilder sb = new StringBuilder();
        for (ColumnConfig column : columns) {
            sb.append(sb.length() == 0 ? "" : separator).append('`').append(column.getColumnName()).append('`').append(suffix);
        }
        return sb.toString();
    }
}
