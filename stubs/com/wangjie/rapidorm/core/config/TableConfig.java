// Stand-in for RapidORM's TableConfig (the library is not served): the hand-written mapping of one
// entity class to its table. Subclasses fill the column lists in parseAllConfigs and bind and read rows.
package com.wangjie.rapidorm.core.config;

import android.database.Cursor;

import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TableConfig<T> {
    protected final Class<T> tableClazz;
    protected String tableName;
    /** Every column, in the order the bind methods of bindInsertArgs follow. */
    protected final List<ColumnConfig> allColumnConfigs = new ArrayList<>();
    /** Field name to column. */
    protected final Map<String, ColumnConfig> allFieldColumnConfigMapper = new HashMap<>();
    /** Key columns, in the order of bindPkArgs. */
    protected final List<ColumnConfig> pkColumnConfigs = new ArrayList<>();
    /** The other columns, in the order of bindUpdateArgs. */
    protected final List<ColumnConfig> noPkColumnConfigs = new ArrayList<>();

    public TableConfig(Class<T> tableClazz) {
        this.tableClazz = tableClazz;
        parseAllConfigs();
    }

    protected abstract void parseAllConfigs();

    protected ColumnConfig buildColumnConfig(String columnName, boolean autoincrement, boolean notNull, String defaultValue,
                                             boolean index, boolean unique, boolean uniqueCombo, boolean primaryKey, String dbType) {
        return new ColumnConfig(columnName);
    }

    public abstract int bindInsertArgs(T entity, RapidORMSQLiteStatementDelegate statement, int index);

    public abstract int bindUpdateArgs(T entity, RapidORMSQLiteStatementDelegate statement, int index);

    public abstract int bindPkArgs(T entity, RapidORMSQLiteStatementDelegate statement, int index);

    public abstract T parseFromCursor(Cursor cursor);

    public abstract void createTable(RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists) throws Exception;

    public Class<T> getTableClazz() {
        return tableClazz;
    }

    public String getTableName() {
        return tableName;
    }

    public List<ColumnConfig> getAllColumnConfigs() {
        return allColumnConfigs;
    }

    public List<ColumnConfig> getPkColumnConfigs() {
        return pkColumnConfigs;
    }

    public List<ColumnConfig> getNoPkColumnConfigs() {
        return noPkColumnConfigs;
    }
}
