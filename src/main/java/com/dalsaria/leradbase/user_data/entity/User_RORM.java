/*
 * Maps User objects to and from rows of a SQLite table named User, by extending the RapidORM
 * TableConfig. parseAllConfigs registers the column metadata and createTable runs the matching
 * CREATE TABLE statement. The bind methods copy fields into a prepared statement's positional
 * parameters, and parseFromCursor rebuilds a User from a query row. All of them list the columns
 * in one fixed order, user_id first and then the ten other columns, so the slots the binders fill
 * line up with the registered and created column order. Column names appear as literal strings in
 * every method, so renaming or adding a column means editing each place.
 */
package com.dalsaria.leradbase.user_data.entity;

import android.database.Cursor;

import com.wangjie.rapidorm.core.config.ColumnConfig;
import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

/**
 * Table configuration for User; the constructor hands User.class to the base class.
 */
public class User_RORM extends TableConfig<User> {

    public User_RORM() {
        super(User.class);
    }

    /**
     * Column-name constants for callers building queries. The methods below repeat the same
     * strings as literals instead of reading these, so a change must be made in both places.
     */
    public static final String USER_ID = "user_id";

    public static final String NICK_NAME = "nick_name";

    public static final String AVATAR_URL = "avatar_url";

    public static final String WX_TOKEN = "wx_token";

    public static final String VIP = "vip";

    public static final String MOBILE = "mobile";

    public static final String SEX = "sex";

    public static final String DESCRIPTION = "description";

    public static final String CITY = "city";

    public static final String PROVINCE = "province";

    public static final String COUNTRY = "country";

    /**
     * Fills the inherited collections. Each column goes into allColumnConfigs in declaration order
     * and into allFieldColumnConfigMapper under its Java field name (userId for user_id, nickName
     * for nick_name). Each column also goes into exactly one of pkColumnConfigs or
     * noPkColumnConfigs.
     */
    @Override
    protected void parseAllConfigs() {
        tableName = "User";
        // The eighth flag is true only here, for user_id, which is also the only column added to
        // pkColumnConfigs. The last argument is the SQL type string, LONG here to match
        // createTable.
        ColumnConfig userIdConfig =  buildColumnConfig("user_id" , false , false , "" , false , false , false , true, "LONG");
        allColumnConfigs.add(userIdConfig);
        allFieldColumnConfigMapper.put("userId", userIdConfig);
        pkColumnConfigs.add(userIdConfig);
        ColumnConfig nickNameConfig =  buildColumnConfig("nick_name" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(nickNameConfig);
        allFieldColumnConfigMapper.put("nickName", nickNameConfig);
        noPkColumnConfigs.add(nickNameConfig);
        ColumnConfig avatarUrlConfig =  buildColumnConfig("avatar_url" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(avatarUrlConfig);
        allFieldColumnConfigMapper.put("avatarUrl", avatarUrlConfig);
        noPkColumnConfigs.add(avatarUrlConfig);
        ColumnConfig wxTokenConfig =  buildColumnConfig("wx_token" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(wxTokenConfig);
        allFieldColumnConfigMapper.put("wxToken", wxTokenConfig);
        noPkColumnConfigs.add(wxTokenConfig);
        ColumnConfig vipConfig =  buildColumnConfig("vip" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(vipConfig);
        allFieldColumnConfigMapper.put("vip", vipConfig);
        noPkColumnConfigs.add(vipConfig);
        ColumnConfig mobileConfig =  buildColumnConfig("mobile" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(mobileConfig);
        allFieldColumnConfigMapper.put("mobile", mobileConfig);
        noPkColumnConfigs.add(mobileConfig);
        // sex is the only INTEGER column. The binders write it with bindLong and parseFromCursor
        // reads it with getInt.
        ColumnConfig sexConfig =  buildColumnConfig("sex" , false , false , "" , false , false , false , false, "INTEGER");
        allColumnConfigs.add(sexConfig);
        allFieldColumnConfigMapper.put("sex", sexConfig);
        noPkColumnConfigs.add(sexConfig);
        ColumnConfig descriptionConfig =  buildColumnConfig("description" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(descriptionConfig);
        allFieldColumnConfigMapper.put("description", descriptionConfig);
        noPkColumnConfigs.add(descriptionConfig);
        ColumnConfig cityConfig =  buildColumnConfig("city" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(cityConfig);
        allFieldColumnConfigMapper.put("city", cityConfig);
        noPkColumnConfigs.add(cityConfig);
        ColumnConfig provinceConfig =  buildColumnConfig("province" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(provinceConfig);
        allFieldColumnConfigMapper.put("province", provinceConfig);
        noPkColumnConfigs.add(provinceConfig);
        ColumnConfig countryConfig =  buildColumnConfig("country" , false , false , "" , false , false , false , false, "TEXT");
        allColumnConfigs.add(countryConfig);
        allFieldColumnConfigMapper.put("country", countryConfig);
        noPkColumnConfigs.add(countryConfig);

    }

    /**
     * Binds all eleven columns in allColumnConfigs order, user_id first. index is the last slot
     * already used, and each column increments it before binding. A call with 0 fills the 1-based
     * SQLite parameters 1 to 11 and returns 11, so a caller can continue binding from there. A
     * null field is bound as SQL NULL rather than skipped, which keeps every later position in
     * place.
     */
    public int bindInsertArgs(User object, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        index++;
        if (null == object.userId) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            // userId is a Long and is unboxed here; the null check above prevents a
            // NullPointerException.
            sqLiteStatementDelegate.bindLong(index, object.userId);
        }
        index++;
        if (null == object.nickName) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.nickName);
        }
        index++;
        if (null == object.avatarUrl) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.avatarUrl);
        }
        index++;
        if (null == object.wxToken) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.wxToken);
        }
        index++;
        if (null == object.vip) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.vip);
        }
        index++;
        if (null == object.mobile) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.mobile);
        }
        index++;
        if (null == object.sex) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            // sex is an Integer, widened to long for bindLong.
            sqLiteStatementDelegate.bindLong(index, object.sex);
        }
        index++;
        if (null == object.description) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.description);
        }
        index++;
        if (null == object.city) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.city);
        }
        index++;
        if (null == object.province) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.province);
        }
        index++;
        if (null == object.country) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.country);
        }


        // The result is the incoming index plus 11.
        return index;
    }

    /**
     * Binds only the ten non-key columns, in noPkColumnConfigs order, starting at nick_name;
     * user_id is bound separately by bindPkArgs. Starting from 0 it fills slots 1 to 10 and
     * returns 10.
     */
    public int bindUpdateArgs(User object, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        index++;
        if (null == object.nickName) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.nickName);
        }
        index++;
        if (null == object.avatarUrl) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.avatarUrl);
        }
        index++;
        if (null == object.wxToken) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.wxToken);
        }
        index++;
        if (null == object.vip) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.vip);
        }
        index++;
        if (null == object.mobile) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.mobile);
        }
        index++;
        if (null == object.sex) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, object.sex);
        }
        index++;
        if (null == object.description) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.description);
        }
        index++;
        if (null == object.city) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.city);
        }
        index++;
        if (null == object.province) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.province);
        }
        index++;
        if (null == object.country) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindString(index, object.country);
        }

        // The result is the incoming index plus 10.
        return index;
    }

    /**
     * Binds the single key column user_id at index + 1 and returns that slot; a null userId binds
     * SQL NULL. For example, passing the 10 returned by bindUpdateArgs binds user_id at slot 11.
     */
    public int bindPkArgs(User object, RapidORMSQLiteStatementDelegate sqLiteStatementDelegate, int index) {
        index++;
        if (null == object.userId) {
            sqLiteStatementDelegate.bindNull(index);
        } else {
            sqLiteStatementDelegate.bindLong(index, object.userId);
        }

        return index;
    }

    /**
     * Builds a User from the cursor's current row without moving the cursor. Each column is looked
     * up by name, so the column order of the query does not matter.
     */
    public User parseFromCursor(Cursor cursor) {
        User object = new User();

        //Db [user_id LONG PRIMARY KEY ] - JavaType[Long] - JavaName[userId]
        int user_id_index = cursor.getColumnIndex("user_id");
        // getColumnIndex returns -1 when the query did not select that column. The field then
        // keeps the value new User() gave it, so a partial projection still parses.
        if (-1 != user_id_index) {
            // The isNull check keeps SQL NULL as a Java null; getLong alone cannot return null.
            object.userId = cursor.isNull(user_id_index) ? null : cursor.getLong(user_id_index);
        }
        //Db [nick_name TEXT] - JavaType[String] - JavaName[nickName]
        int nick_name_index = cursor.getColumnIndex("nick_name");
        if (-1 != nick_name_index) {
            object.nickName = cursor.isNull(nick_name_index) ? null : cursor.getString(nick_name_index);
        }
        //Db [avatar_url TEXT] - JavaType[String] - JavaName[avatarUrl]
        int avatar_url_index = cursor.getColumnIndex("avatar_url");
        if (-1 != avatar_url_index) {
            object.avatarUrl = cursor.isNull(avatar_url_index) ? null : cursor.getString(avatar_url_index);
        }
        //Db [wx_token TEXT] - JavaType[String] - JavaName[wxToken]
        int wx_token_index = cursor.getColumnIndex("wx_token");
        if (-1 != wx_token_index) {
            object.wxToken = cursor.isNull(wx_token_index) ? null : cursor.getString(wx_token_index);
        }
        //Db [vip TEXT] - JavaType[String] - JavaName[vip]
        int vip_index = cursor.getColumnIndex("vip");
        if (-1 != vip_index) {
            object.vip = cursor.isNull(vip_index) ? null : cursor.getString(vip_index);
        }
        //Db [mobile TEXT] - JavaType[String] - JavaName[mobile]
        int mobile_index = cursor.getColumnIndex("mobile");
        if (-1 != mobile_index) {
            object.mobile = cursor.isNull(mobile_index) ? null : cursor.getString(mobile_index);
        }
        //Db [sex INTEGER] - JavaType[Integer] - JavaName[sex]
        int sex_index = cursor.getColumnIndex("sex");
        if (-1 != sex_index) {
            // Read with getInt to fit the Integer field, although the binders write it with
            // bindLong.
            object.sex = cursor.isNull(sex_index) ? null : cursor.getInt(sex_index);
        }
        //Db [description TEXT] - JavaType[String] - JavaName[description]
        int description_index = cursor.getColumnIndex("description");
        if (-1 != description_index) {
            object.description = cursor.isNull(description_index) ? null : cursor.getString(description_index);
        }
        //Db [city TEXT] - JavaType[String] - JavaName[city]
        int city_index = cursor.getColumnIndex("city");
        if (-1 != city_index) {
            object.city = cursor.isNull(city_index) ? null : cursor.getString(city_index);
        }
        //Db [province TEXT] - JavaType[String] - JavaName[province]
        int province_index = cursor.getColumnIndex("province");
        if (-1 != province_index) {
            object.province = cursor.isNull(province_index) ? null : cursor.getString(province_index);
        }
        //Db [country TEXT] - JavaType[String] - JavaName[country]
        int country_index = cursor.getColumnIndex("country");
        if (-1 != country_index) {
            object.country = cursor.isNull(country_index) ? null : cursor.getString(country_index);
        }


        return object;
    }

    /**
     * Builds and runs the CREATE TABLE statement for the same eleven columns and types registered
     * in parseAllConfigs. With ifNotExists true the statement gains IF NOT EXISTS, so running it
     * against an existing table does nothing. With false, SQLite rejects the statement when the
     * table already exists, and the declared Exception reaches the caller.
     */
    public void createTable(RapidORMSQLiteDatabaseDelegate sqLiteDatabaseDelegate, boolean ifNotExists) throws Exception {
        StringBuilder sqlSb = new StringBuilder();
        sqlSb.append("CREATE TABLE ");
        if (ifNotExists) {
            sqlSb.append("IF NOT EXISTS ");
        }
        // Names are backquoted, and user_id is the only PRIMARY KEY. This column list must stay in
        // step with parseAllConfigs when a column is added or renamed.
        sqlSb.append("`User` ( \n`user_id` LONG PRIMARY KEY ,\n`nick_name` TEXT,\n`avatar_url` TEXT,\n`wx_token` TEXT,\n`vip` TEXT,\n`mobile` TEXT,\n`sex` INTEGER,\n`description` TEXT,\n`city` TEXT,\n`province` TEXT,\n`country` TEXT);");

        sqLiteDatabaseDelegate.execSQL(sqlSb.toString());
    }
}
