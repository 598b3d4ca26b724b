/*
 * Maps CustomPic objects to and from the custom_pic table for RapidORM. parseAllConfigs registers
 * the two columns, pic_url as the primary key and pic_create_time as the other column. The bind
 * methods write an object's fields into a prepared statement, and readCustomPic builds an object
 * back from a cursor row. createTable issues the matching DDL, so column names, their order and
 * their types must stay the same across all of these methods.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.model;

import android.database.Cursor;

import com.wangjie.rapidorm.core.config.ColumnConfig;
import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

public class CustomPicTableConfig extends TableConfig {

    public static final String PIC_URL_COLUMN = "pic_url";
    public static final String PIC_CREATE_TIME_COLUMN = "pic_create_time";

    public CustomPicTableConfig() {
        super(CustomPic.class);
    }

    @Override
    protected void parseAllConfigs() {
        this.tableName = "custom_pic";

        // This call differs from the one for the creation time only in the last boolean and the
        // type. That matches pic_url being the only column placed in pkColumnConfigs.
        ColumnConfig columnPicUrl = buildColumnConfig(PIC_URL_COLUMN,
                false, false, "", false, false, false, true, "TEXT");

        this.allColumnConfigs.add(columnPicUrl);
        // The key is the Java field name path, which links the field to its column config.
        allFieldColumnConfigMapper.put("path", columnPicUrl);

        this.pkColumnConfigs.add(columnPicUrl);

        ColumnConfig columnCreateTime = buildColumnConfig(PIC_CREATE_TIME_COLUMN,
                false, false, "", false, false, false, false, "LONG");

        this.allColumnConfigs.add(columnCreateTime);
        allFieldColumnConfigMapper.put("createTime", columnCreateTime);

        this.noPkColumnConfigs.add(columnCreateTime);

    }

    @Override
    public int bindInsertArgs(Object o, RapidORMSQLiteStatementDelegate statement, int index) {
        CustomPic object = (CustomPic) o;
        return bindAllValues(object, statement, index);
    }

    @Override
    public int bindUpdateArgs(Object o, RapidORMSQLiteStatementDelegate statement, int index) {
        CustomPic object = (CustomPic) o;
        return bindUpdateValues(object, statement, index);
    }

    @Override
    public int bindPkArgs(Object o, RapidORMSQLiteStatementDelegate statement, int index) {
        CustomPic object = (CustomPic) o;
        return bindPkValues(object, statement, index);
    }

    @Override
    public Object parseFromCursor(Cursor cursor) {
        return readCustomPic(cursor);
    }

    /**
     * index is the last slot already used, and each bind pre-increments it. Starting at 0, path
     * goes to slot 1 and createTime to slot 2, and the method returns 2 so a later bind can
     * continue at 3. The order path, then createTime, matches the order of allColumnConfigs.
     */
    public int bindAllValues(CustomPic object, RapidORMSQLiteStatementDelegate statement, int index) {
        int i = index;
        if (object.path == null) {
            statement.bindNull(++i);
        } else {
            statement.bindString(++i, object.path);
        }
        if (object.createTime == null) {
            statement.bindNull(++i);
        } else {
            statement.bindLong(++i, object.createTime);
        }
        return i;
    }

    /**
     * Binds only the non-key column. Starting at index 0, createTime goes to slot 1 and 1 is
     * returned, leaving the next slot free for the key in bindPkValues.
     */
    public int bindUpdateValues(CustomPic object, RapidORMSQLiteStatementDelegate statement, int index) {
        int i = index;
        if (object.createTime == null) {
            statement.bindNull(++i);
        } else {
            statement.bindLong(++i, object.createTime);
        }
        return i;
    }

    /**
     * Binds the key alone; a null path is bound as SQL NULL rather than skipped, so the slot count
     * stays the same.
     */
    public int bindPkValues(CustomPic object, RapidORMSQLiteStatementDelegate statement, int index) {
        int i = index;
        if (object.path == null) {
            statement.bindNull(++i);
        } else {
            statement.bindString(++i, object.path);
        }
        return i;
    }

    public CustomPic readCustomPic(Cursor cursor) {
        CustomPic object = new CustomPic();
        int index;
        // getColumnIndex returns -1 when the cursor lacks the column, so a partial projection
        // leaves that field null. The isNull checks keep a SQL NULL as null instead of reading it
        // as a string or number.
        if (-1 != (index = cursor.getColumnIndex(PIC_URL_COLUMN))) {
            object.path = cursor.isNull(index) ? null : cursor.getString(index);
        }
        if (-1 != (index = cursor.getColumnIndex(PIC_CREATE_TIME_COLUMN))) {
            object.createTime = cursor.isNull(index) ? null : cursor.getLong(index);
        }
        return object;
    }

    @Override
    public void createTable(RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists) throws Exception {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so it is harmless
        // on an existing table. Under SQLite's affinity rules the type name LONG gives the column
        // NUMERIC affinity.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`custom_pic` ( \n" +
                "`pic_url` TEXT PRIMARY KEY ,\n" +
                "`pic_create_time` LONG);");
    }
}
