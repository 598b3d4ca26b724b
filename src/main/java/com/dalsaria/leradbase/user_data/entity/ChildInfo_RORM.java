/*
 * Maps ChildInfo to the SQLite table child_info for the RapidORM table-config base class. It
 * declares the ten columns, binds entity fields to statement parameters, rebuilds entities from
 * cursor rows and issues the CREATE TABLE statement. Every method walks the columns in one fixed
 * order: key, sex, password, birthday, age, info, bg, launcherMode, playLimitTime, sleepTime.
 * parseAllConfigs, the bind methods, parseFromCursor and createTable must stay in step when a
 * column is added or removed. Because it reads and writes ChildInfo's package-private fields
 * directly, the getter defaults do not apply to what is stored.
 */
package com.dalsaria.leradbase.user_data.entity;

import android.database.Cursor;

import com.wangjie.rapidorm.core.config.ColumnConfig;
import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

public class ChildInfo_RORM extends TableConfig<ChildInfo> {
    /**
     * These are the column names as written in SQL. Each equals the matching ChildInfo field name,
     * which parseAllConfigs also uses as the mapper key.
     */
    public static final String KEY = "key";
    public static final String SEX = "sex";
    public static final String PASSWORD = "password";
    public static final String BIRTHDAY = "birthday";
    public static final String AGE = "age";
    public static final String INFO = "info";
    public static final String BG = "bg";
    public static final String LAUNCHERMODE = "launcherMode";
    public static final String PLAYLIMITTIME = "playLimitTime";
    public static final String SLEEPTIME = "sleepTime";

    public ChildInfo_RORM() {
        super(ChildInfo.class);
    }
    @Override
    protected void parseAllConfigs() {
        // Must match the table name written in createTable.
        this.tableName = "child_info";
        // Of the ten buildColumnConfig calls, only this one passes true as the eighth argument,
        // and only this column goes into pkColumnConfigs. The last argument is the SQL type text.
        ColumnConfig keyColumnConfig = buildColumnConfig("key", false, false, "", false, false, false, true, "TEXT");
        this.allColumnConfigs.add(keyColumnConfig);
        this.allFieldColumnConfigMapper.put("key", keyColumnConfig);
        this.pkColumnConfigs.add(keyColumnConfig);

        // Each of the other nine columns goes into noPkColumnConfigs, in the same order that
        // bindUpdateArgs binds them.
        ColumnConfig sexColumnConfig = buildColumnConfig("sex", false, false, "", false, false, false, false, "INTEGER");
        this.allColumnConfigs.add(sexColumnConfig);
        this.allFieldColumnConfigMapper.put("sex", sexColumnConfig);
        this.noPkColumnConfigs.add(sexColumnConfig);

        ColumnConfig passwordColumnConfig = buildColumnConfig("password", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(passwordColumnConfig);
        this.allFieldColumnConfigMapper.put("password", passwordColumnConfig);
        this.noPkColumnConfigs.add(passwordColumnConfig);

        ColumnConfig birthdayColumnConfig = buildColumnConfig("birthday", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(birthdayColumnConfig);
        this.allFieldColumnConfigMapper.put("birthday", birthdayColumnConfig);
        this.noPkColumnConfigs.add(birthdayColumnConfig);

        ColumnConfig ageColumnConfig = buildColumnConfig("age", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(ageColumnConfig);
        this.allFieldColumnConfigMapper.put("age", ageColumnConfig);
        this.noPkColumnConfigs.add(ageColumnConfig);

        ColumnConfig infoColumnConfig = buildColumnConfig("info", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(infoColumnConfig);
        this.allFieldColumnConfigMapper.put("info", infoColumnConfig);
        this.noPkColumnConfigs.add(infoColumnConfig);

        ColumnConfig bgColumnConfig = buildColumnConfig("bg", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(bgColumnConfig);
        this.allFieldColumnConfigMapper.put("bg", bgColumnConfig);
        this.noPkColumnConfigs.add(bgColumnConfig);

        ColumnConfig launcherModeColumnConfig = buildColumnConfig("launcherMode", false, false, "", false, false, false, false, "INTEGER");
        this.allColumnConfigs.add(launcherModeColumnConfig);
        this.allFieldColumnConfigMapper.put("launcherMode", launcherModeColumnConfig);
        this.noPkColumnConfigs.add(launcherModeColumnConfig);

        // The Long fields declare type LONG, which gets NUMERIC affinity under SQLite's affinity
        // rules, not INTEGER.
        ColumnConfig playLimitTimeColumnConfig = buildColumnConfig("playLimitTime", false, false, "", false, false, false, false, "LONG");
        this.allColumnConfigs.add(playLimitTimeColumnConfig);
        this.allFieldColumnConfigMapper.put("playLimitTime", playLimitTimeColumnConfig);
        this.noPkColumnConfigs.add(playLimitTimeColumnConfig);

        ColumnConfig sleepTimeColumnConfig = buildColumnConfig("sleepTime", false, false, "", false, false, false, false, "LONG");
        this.allColumnConfigs.add(sleepTimeColumnConfig);
        this.allFieldColumnConfigMapper.put("sleepTime", sleepTimeColumnConfig);
        this.noPkColumnConfigs.add(sleepTimeColumnConfig);

    }

    @Override
    public int bindInsertArgs(ChildInfo entity, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        // The index is raised before each bind, so a call starting at n fills parameters n+1 to
        // n+10 and returns n+10. Starting from 0, it binds key at 1 and sleepTime at 10.
        index++;
        // A null field is bound as SQL NULL rather than skipped, so each column keeps its own
        // position.
        if (null == entity.key) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.key);
        }
        index++;
        if (null == entity.sex) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            // The Integer is unboxed and widened to long for bindLong, and the same applies to
            // launcherMode.
            sqLiteStatementDelegate.bindLong(index, entity.sex);
        }
        index++;
        if (null == entity.password) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.password);
        }
        index++;
        if (null == entity.birthday) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.birthday);
        }
        index++;
        if (null == entity.age) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.age);
        }
        index++;
        if (null == entity.info) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.info);
        }
        index++;
        if (null == entity.bg) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.bg);
        }
        index++;
        if (null == entity.launcherMode) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, entity.launcherMode);
        }
        index++;
        if (null == entity.playLimitTime) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, entity.playLimitTime);
        }
        index++;
        if (null == entity.sleepTime) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, entity.sleepTime);
        }

        return index;
    }

    @Override
    public int bindUpdateArgs(ChildInfo entity, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        // Binds only the nine non-key columns, from sex to sleepTime. Starting at 0 it fills
        // positions 1 to 9 and returns 9, so a caller that passes 9 on to bindPkArgs gets the key
        // bound at 10.
        index++;
        if (null == entity.sex) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, entity.sex);
        }
        index++;
        if (null == entity.password) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.password);
        }
        index++;
        if (null == entity.birthday) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.birthday);
        }
        index++;
        if (null == entity.age) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.age);
        }
        index++;
        if (null == entity.info) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.info);
        }
        index++;
        if (null == entity.bg) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.bg);
        }
        index++;
        if (null == entity.launcherMode) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, entity.launcherMode);
        }
        index++;
        if (null == entity.playLimitTime) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, entity.playLimitTime);
        }
        index++;
        if (null == entity.sleepTime) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, entity.sleepTime);
        }

        return index;
    }

    @Override
    public int bindPkArgs(ChildInfo entity, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        // Binds the key alone at index+1 and returns that position.
        index++;
        if (null == entity.key) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, entity.key);
        }

        return index;
    }

    @Override
    public ChildInfo parseFromCursor(Cursor cursor) {
        ChildInfo entity = new ChildInfo();
        // getColumnIndex gives -1 for a column the cursor lacks, so a row from a narrower query
        // leaves those fields null, as the empty constructor left them.
        int index = -1;
        index = cursor.getColumnIndex("key");
        if (-1 != index) {
            // String columns are assigned only when the cell is not NULL, which keeps the null the
            // new entity already holds.
            if (!cursor.isNull(index)) {
                entity.key = cursor.getString(index);
            }
        }
        index = cursor.getColumnIndex("sex");
        if (-1 != index) {
            // A NULL sex cell yields null, so getSex later reports SEX_BOY.
            entity.sex = (cursor.isNull(index)) ? null : cursor.getInt(index);
        }
        index = cursor.getColumnIndex("password");
        if (-1 != index) {
            if (!cursor.isNull(index)) {
                entity.password = cursor.getString(index);
            }
        }
        index = cursor.getColumnIndex("birthday");
        if (-1 != index) {
            if (!cursor.isNull(index)) {
                entity.birthday = cursor.getString(index);
            }
        }
        index = cursor.getColumnIndex("age");
        if (-1 != index) {
            if (!cursor.isNull(index)) {
                entity.age = cursor.getString(index);
            }
        }
        index = cursor.getColumnIndex("info");
        if (-1 != index) {
            if (!cursor.isNull(index)) {
                entity.info = cursor.getString(index);
            }
        }
        index = cursor.getColumnIndex("bg");
        if (-1 != index) {
            if (!cursor.isNull(index)) {
                entity.bg = cursor.getString(index);
            }
        }
        index = cursor.getColumnIndex("launcherMode");
        if (-1 != index) {
            // A NULL or 0 launcherMode cell is stored exactly as read, and getLauncherMode turns
            // both into 1.
            entity.launcherMode = (cursor.isNull(index)) ? null : cursor.getInt(index);
        }
        index = cursor.getColumnIndex("playLimitTime");
        if (-1 != index) {
            // Read with getLong to match the Long field. A NULL cell stays null, and
            // getPlayLimitTime then reports 0.
            entity.playLimitTime = (cursor.isNull(index)) ? null : cursor.getLong(index);
        }
        index = cursor.getColumnIndex("sleepTime");
        if (-1 != index) {
            entity.sleepTime = (cursor.isNull(index)) ? null : cursor.getLong(index);
        }

        return entity;
    }

    @Override
    public void createTable(RapidORMSQLiteDatabaseDelegate sqLiteDatabaseDelegate, boolean ifNotExists) throws Exception {
        StringBuilder createTableSb = new StringBuilder();

        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing. With false, SQLite rejects it when the table exists, and
        // the error propagates out of this method.
        createTableSb.append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "");
        createTableSb.append("`child_info` ( ");
        // Names are quoted in backticks, which SQLite accepts as identifier quotes. The first
        // column line ends with its own comma, and each later column starts with a comma and a
        // newline, so a new column must be added in that second form before the closing line.
        createTableSb.append("\n").append("`key` TEXT PRIMARY KEY ,");
        createTableSb.append("\n").append("`sex` INTEGER");
        createTableSb.append(",\n").append("`password` TEXT");
        createTableSb.append(",\n").append("`birthday` TEXT");
        createTableSb.append(",\n").append("`age` TEXT");
        createTableSb.append(",\n").append("`info` TEXT");
        createTableSb.append(",\n").append("`bg` TEXT");
        createTableSb.append(",\n").append("`launcherMode` INTEGER");
        createTableSb.append(",\n").append("`playLimitTime` LONG");
        createTableSb.append(",\n").append("`sleepTime` LONG");
        // With ifNotExists true, the text reads CREATE TABLE IF NOT EXISTS `child_info` ( followed
        // by each column on its own line, ending with `sleepTime` LONG);
        createTableSb.append(");");

        sqLiteDatabaseDelegate.execSQL(createTableSb.toString());
    }

}
