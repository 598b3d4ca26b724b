/*
 * Maps UserPreference objects to and from the UserPreference table for RapidORM. The table has two
 * text columns: key, the primary key, and value. The bind methods write an entity's key and value
 * into statement slots in column order. readUserPreference fills an entity from a cursor, and
 * createTable issues the matching DDL. The column constants, the field-name mapper keys and the
 * SQL text must agree.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.model;

import android.database.Cursor;

import com.wangjie.rapidorm.core.config.ColumnConfig;
import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

public class UserPreferenceTableConfig extends TableConfig {

    public static final String KEY_COLUMN = "key";
    public static final String VALUE_COLUMN = "value";

    public UserPreferenceTableConfig() {
        super(UserPreference.class);
    }

    @Override
    protected void parseAllConfigs() {
        // Table name used by the ORM; it matches the name in the createTable statement.
        this.tableName = "UserPreference";

        // Only this column goes into pkColumnConfigs, and this call differs from the value
        // column's call only in its last boolean.
        ColumnConfig columnKey = buildColumnConfig(KEY_COLUMN,
                false, false, "", false, false, false, true, "TEXT");

        this.allColumnConfigs.add(columnKey);
        // The key is the entity field name key, which ties that field to this column config.
        allFieldColumnConfigMapper.put("key", columnKey);

        this.pkColumnConfigs.add(columnKey);

        ColumnConfig columnValue = buildColumnConfig(VALUE_COLUMN,
                false, false, "", false, false, false, false, "TEXT");

        this.allColumnConfigs.add(columnValue);
        allFieldColumnConfigMapper.put("value", columnValue);

        // value is the only non-key column, so an update binds only value before the key.
        this.noPkColumnConfigs.add(columnValue);


    }

    @Override
    public int bindInsertArgs(Object o, RapidORMSQLiteStatementDelegate statement, int index) {
        UserPreference object = (UserPreference) o;
        return bindAllValues(object, statement, index);
    }

    @Override
    public int bindUpdateArgs(Object o, RapidORMSQLiteStatementDelegate statement, int index) {
        UserPreference object = (UserPreference) o;
        return bindUpdateValues(object, statement, index);
    }

    @Override
    public int bindPkArgs(Object o, RapidORMSQLiteStatementDelegate statement, int index) {
        UserPreference object = (UserPreference) o;
        return bindPkValues(object, statement, index);
    }

    @Override
    public Object parseFromCursor(Cursor cursor) {
        return readUserPreference(cursor);
    }

    /**
     * Slots are numbered from index plus one. With index 0, key is bound to slot 1 and value to
     * slot 2, and 2 is returned. This order follows allColumnConfigs: key first, then value.
     */
    public int bindAllValues(UserPreference object, RapidORMSQLiteStatementDelegate statement, int index) {
        int i = index;
        if (object.key == null) {
            statement.bindNull(++i);
        } else {
            statement.bindString(++i, object.key);
        }
        if (object.value == null) {
            statement.bindNull(++i);
        } else {
            statement.bindString(++i, object.value);
        }
        return i;
    }

    /**
     * Starting at index 0, value takes slot 1 and the method returns 1, so bindPkValues can put
     * the key in slot 2.
     */
    public int bindUpdateValues(UserPreference object, RapidORMSQLiteStatementDelegate statement, int index) {
        int i = index;
        if (object.value == null) {
            statement.bindNull(++i);
        } else {
            statement.bindString(++i, object.value);
        }
        return i;
    }

    /**
     * A null key is bound as SQL NULL, so exactly one slot is used either way.
     */
    public int bindPkValues(UserPreference object, RapidORMSQLiteStatementDelegate statement, int index) {
        int i = index;
        if (object.key == null) {
            statement.bindNull(++i);
        } else {
            statement.bindString(++i, object.key);
        }
        return i;
    }

    public UserPreference readUserPreference(Cursor cursor) {
        UserPreference object = new UserPreference();
        int index;
        // A column absent from the cursor gives index -1 and leaves the field null. A stored NULL
        // also stays null, because isNull is checked before getString.
        if (-1 != (index = cursor.getColumnIndex(KEY_COLUMN))) {
            object.key = cursor.isNull(index) ? null : cursor.getString(index);
        }
        if (-1 != (index = cursor.getColumnIndex(VALUE_COLUMN))) {
            object.value = cursor.isNull(index) ? null : cursor.getString(index);
        }
        return object;
    }

    @Override
    public void createTable(RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists) throws Exception {
        // The backticks quote the table and column names. With ifNotExists false, plain CREATE
        // TABLE is issued, and it fails if the table already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`UserPreference` ( \n" +
                "`key` TEXT PRIMARY KEY ,\n" +
                "`value` TEXT);");
    }
}
