/*
 * Maps UserPreference to the SQLite table UserPreference as a two-column key and value store for
 * the RapidORM table-config base class, with key as the primary key. Like ChildInfo_RORM, it
 * declares the columns, binds fields by position, rebuilds entities from cursor rows and creates
 * the table, always in the order key then value.
 */
package com.dalsaria.leradbase.user_data.entity;

import android.database.Cursor;

import com.wangjie.rapidorm.core.config.ColumnConfig;
import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

public class UserPreference_RORM extends TableConfig<UserPreference> {
    public static final String KEY = "key";
    public static final String VALUE = "value";

    public UserPreference_RORM() {
        super(UserPreference.class);
    }
    @Override
    protected void parseAllConfigs() {
        // Must equal the table name written in createTable.
        this.tableName = "UserPreference";
        ColumnConfig keyColumnConfig = buildColumnConfig("key", false, false, "", false, false, false, true, "TEXT");
        this.allColumnConfigs.add(keyColumnConfig);
        this.allFieldColumnConfigMapper.put("key", keyColumnConfig);
        this.pkColumnConfigs.add(keyColumnConfig);

        ColumnConfig valueColumnConfig = buildColumnConfig("value", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(valueColumnConfig);
        this.allFieldColumnConfigMapper.put("value", valueColumnConfig);
        this.noPkColumnConfigs.add(valueColumnConfig);

    }

    @Override
    public int bindInsertArgs(UserPreference entity, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        // From a starting index n, key goes to n+1 and value to n+2, and n+2 is returned. Null
        // fields are bound as SQL NULL.
        index++;
        if (null == entity.key) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.key);
        }
        index++;
        if (null == entity.value) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.value);
        }

        return index;
    }

    @Override
    public int bindUpdateArgs(UserPreference entity, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        // Update binds only value. Starting at 0 it binds value at 1 and returns 1, so a following
        // bindPkArgs call given 1 binds key at 2.
        index++;
        if (null == entity.value) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.value);
        }

        return index;
    }

    @Override
    public int bindPkArgs(UserPreference entity, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        index++;
        if (null == entity.key) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.key);
        }

        return index;
    }

    @Override
    public UserPreference parseFromCursor(Cursor cursor) {
        UserPreference entity = new UserPreference();
        int index = -1;
        // A column absent from the cursor gives -1 and is skipped, and a NULL cell is skipped too,
        // so both cases leave the field null.
        index = cursor.getColumnIndex("key");
        if (-1 != index) {
            if (!cursor.isNull(index)) {
                entity.key = cursor.getString(index);
            }
        }
        index = cursor.getColumnIndex("value");
        if (-1 != index) {
            if (!cursor.isNull(index)) {
                entity.value = cursor.getString(index);
            }
        }

        return entity;
    }

    @Override
    public void createTable(RapidORMSQLiteDatabaseDelegate sqLiteDatabaseDelegate, boolean ifNotExists) throws Exception {
        StringBuilder createTableSb = new StringBuilder();

        // With ifNotExists false, the statement fails on an existing table, and the error from
        // execSQL propagates out of this method.
        createTableSb.append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "");
        createTableSb.append("`UserPreference` ( ");
        // Only key carries PRIMARY KEY, so a plain insert of a second row with the same non-null
        // key fails with a constraint error. SQLite still allows several rows whose key is NULL.
        createTableSb.append("\n").append("`key` TEXT PRIMARY KEY ,");
        createTableSb.append("\n").append("`value` TEXT");
        createTableSb.append(");");

        sqLiteDatabaseDelegate.execSQL(createTableSb.toString());
    }

}
