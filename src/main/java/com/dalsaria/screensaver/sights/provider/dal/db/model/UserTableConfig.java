/*
 * Maps the User model to an SQLite table named User for the RapidORM library. parseAllConfigs
 * registers 22 column configs, and createTable emits the matching DDL. toUser turns a cursor row
 * back into a User, and the bind methods fill statement parameters from a User's fields. The
 * untyped overrides at the bottom take Object, cast it to User and delegate to the typed methods.
 * Every routine walks the columns in one fixed order, user_id first and wwnum last, so adding,
 * removing or moving a column means changing each of them in step.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.model;

import android.database.Cursor;

import com.wangjie.rapidorm.core.config.ColumnConfig;
import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

public class UserTableConfig extends TableConfig {
    /**
     * These constants hold SQL column names, not Java field names. userId is user_id while the
     * mapper key and the User field are userid, and createTime is create_time while the mapper key
     * and field are ctime. Use them where a query needs the stored column name.
     */
    public static final String userId = "user_id";
    public static final String utoken = "utoken";
    public static final String unionId = "union_id";
    public static final String nickName = "nick_name";
    public static final String avatarUrl = "avatar_url";
    public static final String mobile = "mobile";
    public static final String sex = "sex";
    public static final String description = "description";
    public static final String city = "city";
    public static final String province = "province";
    public static final String country = "country";
    public static final String regDate = "reg_date";
    public static final String img = "img";
    public static final String name = "name";
    public static final String deviceId = "deviceid";
    public static final String money = "money";
    public static final String createTime = "create_time";
    public static final String type = "type";
    public static final String inviteCode = "invitecode";
    public static final String state = "state";
    public static final String wwFm = "wwfm";
    public static final String wwNum = "wwnum";

    /**
     * Hands User.class to TableConfig; the table name and the column lists are filled by
     * parseAllConfigs rather than here.
     */
    public UserTableConfig() {
        super(User.class);
    }

    /**
     * Registers each column three ways. It goes into allColumnConfigs in table order, into
     * allFieldColumnConfigMapper keyed by the User field name, and into either pkColumnConfigs or
     * noPkColumnConfigs. user_id is the only key column, so noPkColumnConfigs ends with 21
     * entries, matching the 21 parameters bindUpdate binds.
     */
    @Override protected void parseAllConfigs() {
        this.tableName = "User";

        // user_id is the only column built with true as the eighth argument and the only one added
        // to pkColumnConfigs. Its mapper key is userid, all lower case, which is the User field
        // that the bind methods and toUser use.
        ColumnConfig userIdColumnConfig = buildColumnConfig("user_id", false, false, "", false, false, false, true, "LONG");
        this.allColumnConfigs.add(userIdColumnConfig);
        this.allFieldColumnConfigMapper.put("userid", userIdColumnConfig);
        this.pkColumnConfigs.add(userIdColumnConfig);

        // Every column after the key goes to noPkColumnConfigs, in the same order bindUpdate binds
        // them.
        ColumnConfig utokenColumnConfig = buildColumnConfig("utoken", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(utokenColumnConfig);
        this.allFieldColumnConfigMapper.put("utoken", utokenColumnConfig);
        this.noPkColumnConfigs.add(utokenColumnConfig);

        ColumnConfig unionIdColumnConfig = buildColumnConfig("union_id", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(unionIdColumnConfig);
        this.allFieldColumnConfigMapper.put("unionId", unionIdColumnConfig);
        this.noPkColumnConfigs.add(unionIdColumnConfig);

        ColumnConfig nickNameColumnConfig = buildColumnConfig("nick_name", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(nickNameColumnConfig);
        this.allFieldColumnConfigMapper.put("nickName", nickNameColumnConfig);
        this.noPkColumnConfigs.add(nickNameColumnConfig);

        ColumnConfig avatarUrlColumnConfig = buildColumnConfig("avatar_url", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(avatarUrlColumnConfig);
        this.allFieldColumnConfigMapper.put("avatarUrl", avatarUrlColumnConfig);
        this.noPkColumnConfigs.add(avatarUrlColumnConfig);

        ColumnConfig mobileColumnConfig = buildColumnConfig("mobile", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(mobileColumnConfig);
        this.allFieldColumnConfigMapper.put("mobile", mobileColumnConfig);
        this.noPkColumnConfigs.add(mobileColumnConfig);

        ColumnConfig sexColumnConfig = buildColumnConfig("sex", false, false, "", false, false, false, false, "INTEGER");
        this.allColumnConfigs.add(sexColumnConfig);
        this.allFieldColumnConfigMapper.put("sex", sexColumnConfig);
        this.noPkColumnConfigs.add(sexColumnConfig);

        ColumnConfig descriptionColumnConfig = buildColumnConfig("description", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(descriptionColumnConfig);
        this.allFieldColumnConfigMapper.put("description", descriptionColumnConfig);
        this.noPkColumnConfigs.add(descriptionColumnConfig);

        ColumnConfig cityColumnConfig = buildColumnConfig("city", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(cityColumnConfig);
        this.allFieldColumnConfigMapper.put("city", cityColumnConfig);
        this.noPkColumnConfigs.add(cityColumnConfig);

        ColumnConfig provinceColumnConfig = buildColumnConfig("province", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(provinceColumnConfig);
        this.allFieldColumnConfigMapper.put("province", provinceColumnConfig);
        this.noPkColumnConfigs.add(provinceColumnConfig);

        ColumnConfig countryColumnConfig = buildColumnConfig("country", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(countryColumnConfig);
        this.allFieldColumnConfigMapper.put("country", countryColumnConfig);
        this.noPkColumnConfigs.add(countryColumnConfig);

        // reg_date uses the LONG type name like user_id, and the bind methods and toUser treat it
        // as a nullable Long.
        ColumnConfig regDateColumnConfig = buildColumnConfig("reg_date", false, false, "", false, false, false, false, "LONG");
        this.allColumnConfigs.add(regDateColumnConfig);
        this.allFieldColumnConfigMapper.put("regDate", regDateColumnConfig);
        this.noPkColumnConfigs.add(regDateColumnConfig);

        ColumnConfig imgColumnConfig = buildColumnConfig("img", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(imgColumnConfig);
        this.allFieldColumnConfigMapper.put("img", imgColumnConfig);
        this.noPkColumnConfigs.add(imgColumnConfig);

        ColumnConfig nameColumnConfig = buildColumnConfig("name", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(nameColumnConfig);
        this.allFieldColumnConfigMapper.put("name", nameColumnConfig);
        this.noPkColumnConfigs.add(nameColumnConfig);

        ColumnConfig deviceidColumnConfig = buildColumnConfig("deviceid", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(deviceidColumnConfig);
        this.allFieldColumnConfigMapper.put("deviceid", deviceidColumnConfig);
        this.noPkColumnConfigs.add(deviceidColumnConfig);

        ColumnConfig moneyColumnConfig = buildColumnConfig("money", false, false, "", false, false, false, false, "INTEGER");
        this.allColumnConfigs.add(moneyColumnConfig);
        this.allFieldColumnConfigMapper.put("money", moneyColumnConfig);
        this.noPkColumnConfigs.add(moneyColumnConfig);

        // The column is create_time but the mapper key is ctime, the User field name that the bind
        // methods and toUser read and write.
        ColumnConfig ctimeColumnConfig = buildColumnConfig("create_time", false, false, "", false, false, false, false, "INTEGER");
        this.allColumnConfigs.add(ctimeColumnConfig);
        this.allFieldColumnConfigMapper.put("ctime", ctimeColumnConfig);
        this.noPkColumnConfigs.add(ctimeColumnConfig);

        ColumnConfig typeColumnConfig = buildColumnConfig("type", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(typeColumnConfig);
        this.allFieldColumnConfigMapper.put("type", typeColumnConfig);
        this.noPkColumnConfigs.add(typeColumnConfig);

        ColumnConfig invitecodeColumnConfig = buildColumnConfig("invitecode", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(invitecodeColumnConfig);
        this.allFieldColumnConfigMapper.put("invitecode", invitecodeColumnConfig);
        this.noPkColumnConfigs.add(invitecodeColumnConfig);

        ColumnConfig stateColumnConfig = buildColumnConfig("state", false, false, "", false, false, false, false, "TEXT");
        this.allColumnConfigs.add(stateColumnConfig);
        this.allFieldColumnConfigMapper.put("state", stateColumnConfig);
        this.noPkColumnConfigs.add(stateColumnConfig);

        ColumnConfig wwfmColumnConfig = buildColumnConfig("wwfm", false, false, "", false, false, false, false, "INTEGER");
        this.allColumnConfigs.add(wwfmColumnConfig);
        this.allFieldColumnConfigMapper.put("wwfm", wwfmColumnConfig);
        this.noPkColumnConfigs.add(wwfmColumnConfig);

        ColumnConfig wwnumColumnConfig = buildColumnConfig("wwnum", false, false, "", false, false, false, false, "INTEGER");
        this.allColumnConfigs.add(wwnumColumnConfig);
        this.allFieldColumnConfigMapper.put("wwnum", wwnumColumnConfig);
        this.noPkColumnConfigs.add(wwnumColumnConfig);
    }

    /**
     * Binds all 22 columns of user to consecutive parameters starting at index + 1 and returns the
     * last position used. With index 0 the parameters are 1 through 22 and the result is 22.
     * Columns are bound in parseAllConfigs order, beginning with the key.
     */
    public int bindInsert(User user, RapidORMSQLiteStatementDelegate stmt, int index) {
        Long userid = user.userid;
        // index is the position just before the first parameter, and SQLite statement parameters
        // start at 1, so index 0 puts user_id at parameter 1.
        int i = index + 1;
        // Each nullable field binds SQL NULL when absent, so a null in the model becomes NULL in
        // the row rather than 0 or an empty string.
        if(null == userid) {
            stmt.bindNull(i);
        } else {
            stmt.bindLong(i, userid);
        }

        String utoken = user.utoken;
        // From here i1 names the parameter being bound; it is advanced before each bind, never
        // after, so it ends on the last position filled.
        int i1 = i + 1;
        if(null == utoken) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, utoken);
        }

        String unionId1 = user.unionId;
        ++i1;
        if(null == unionId1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, unionId1);
        }

        String nickName1 = user.nickName;
        ++i1;
        if(null == nickName1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, nickName1);
        }

        String avatarUrl1 = user.avatarUrl;
        ++i1;
        if(null == avatarUrl1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, avatarUrl1);
        }

        String mobile1 = user.mobile;
        ++i1;
        if(null == mobile1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, mobile1);
        }

        Integer sex1 = user.sex;
        ++i1;
        if(null == sex1) {
            stmt.bindNull(i1);
        } else {
            // Integer values are widened to long because the statement delegate binds whole
            // numbers through bindLong; wwfm and wwnum take the same path.
            stmt.bindLong(i1, (long)sex1.intValue());
        }

        String description1 = user.description;
        ++i1;
        if(null == description1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, description1);
        }

        String city1 = user.city;
        ++i1;
        if(null == city1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, city1);
        }

        String province1 = user.province;
        ++i1;
        if(null == province1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, province1);
        }

        String country1 = user.country;
        ++i1;
        if(null == country1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, country1);
        }

        Long regDate1 = user.regDate;
        ++i1;
        if(null == regDate1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindLong(i1, regDate1.longValue());
        }

        String img1 = user.img;
        ++i1;
        if(null == img1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, img1);
        }

        String name1 = user.name;
        ++i1;
        if(null == name1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, name1);
        }

        String deviceid1 = user.deviceid;
        ++i1;
        if(null == deviceid1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, deviceid1);
        }

        // money and ctime are read into int locals and bound with no null branch, so these two
        // columns receive a number on insert and on update.
        int money1 = user.money;
        i1 = i1 + 1;
        stmt.bindLong(i1, (long)money1);
        int ctime1 = user.ctime;
        ++i1;
        stmt.bindLong(i1, (long)ctime1);
        String type1 = user.type;
        ++i1;
        if(null == type1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, type1);
        }

        String invitecode1 = user.invitecode;
        ++i1;
        if(null == invitecode1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, invitecode1);
        }

        String state1 = user.state;
        ++i1;
        if(null == state1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindString(i1, state1);
        }

        Integer wwfm1 = user.wwfm;
        ++i1;
        if(null == wwfm1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindLong(i1, (long)wwfm1.intValue());
        }

        Integer wwnum1 = user.wwnum;
        ++i1;
        if(null == wwnum1) {
            stmt.bindNull(i1);
        } else {
            stmt.bindLong(i1, (long)wwnum1.intValue());
        }

        // i1 now equals index + 22, the position of wwnum.
        return i1;
    }

    /**
     * Binds the 21 non-key columns, utoken through wwnum, from index + 1 onward and returns the
     * last position. user_id is left out, matching noPkColumnConfigs, so the first bind here is
     * utoken. From index 0 the result is 21, and passing 21 to bindPk then puts the key at
     * parameter 22.
     */
    public int bindUpdate(User user, RapidORMSQLiteStatementDelegate stmt, int index) {
        int i = index + 1;
        String utoken1 = user.utoken;
        if(null == utoken1) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, utoken1);
        }

        String unionId2 = user.unionId;
        ++i;
        if(null == unionId2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, unionId2);
        }

        String nickName2 = user.nickName;
        ++i;
        if(null == nickName2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, nickName2);
        }

        String avatarUrl2 = user.avatarUrl;
        ++i;
        if(null == avatarUrl2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, avatarUrl2);
        }

        String mobile2 = user.mobile;
        ++i;
        if(null == mobile2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, mobile2);
        }

        Integer sex2 = user.sex;
        ++i;
        if(null == sex2) {
            stmt.bindNull(i);
        } else {
            stmt.bindLong(i, (long)sex2.intValue());
        }

        String description2 = user.description;
        ++i;
        if(null == description2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, description2);
        }

        String city2 = user.city;
        ++i;
        if(null == city2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, city2);
        }

        String province2 = user.province;
        ++i;
        if(null == province2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, province2);
        }

        String country2 = user.country;
        ++i;
        if(null == country2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, country2);
        }

        Long regDate2 = user.regDate;
        ++i;
        if(null == regDate2) {
            stmt.bindNull(i);
        } else {
            stmt.bindLong(i, regDate2.longValue());
        }

        String img2 = user.img;
        ++i;
        if(null == img2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, img2);
        }

        String name2 = user.name;
        ++i;
        if(null == name2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, name2);
        }

        String deviceid2 = user.deviceid;
        ++i;
        if(null == deviceid2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, deviceid2);
        }

        // As in bindInsert, money and ctime have no null branch.
        int money2 = user.money;
        i = i + 1;
        stmt.bindLong(i, (long)money2);
        int ctime2 = user.ctime;
        ++i;
        stmt.bindLong(i, (long)ctime2);
        String type2 = user.type;
        ++i;
        if(null == type2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, type2);
        }

        String invitecode2 = user.invitecode;
        ++i;
        if(null == invitecode2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, invitecode2);
        }

        String state2 = user.state;
        ++i;
        if(null == state2) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, state2);
        }

        Integer wwfm2 = user.wwfm;
        ++i;
        if(null == wwfm2) {
            stmt.bindNull(i);
        } else {
            stmt.bindLong(i, (long)wwfm2.intValue());
        }

        Integer wwnum2 = user.wwnum;
        ++i;
        if(null == wwnum2) {
            stmt.bindNull(i);
        } else {
            stmt.bindLong(i, (long)wwnum2.intValue());
        }

        // i is index + 21 at this point.
        return i;
    }

    /**
     * Binds only user_id, at index + 1, and returns that position. A null key is bound as SQL
     * NULL.
     */
    public int bindPk(User user, RapidORMSQLiteStatementDelegate stmt, int index) {
        int i = index + 1;
        Long userid3 = user.userid;
        if(null == userid3) {
            stmt.bindNull(i);
        } else {
            stmt.bindLong(i, userid3.longValue());
        }

        return i;
    }

    /**
     * Builds a new User from the cursor's current row; it reads that row only and does not move
     * the cursor, so the caller must position it first. Each column is looked up by its stored
     * name. getColumnIndex returns -1 when the cursor lacks that column, so a query that selects
     * only some columns leaves the other fields as the User constructor set them.
     */
    public User toUser(Cursor c) {
        User result = new User();
        int index_userid = c.getColumnIndex("user_id");
        if(-1 != index_userid) {
            // isNull is checked first so that a SQL NULL becomes null rather than the 0 that
            // getLong would return; otherwise the value is boxed with Long.valueOf.
            result.userid = c.isNull(index_userid)?null:Long.valueOf(c.getLong(index_userid));
        }

        int index_utoken = c.getColumnIndex("utoken");
        if(-1 != index_utoken) {
            // String columns follow the same pattern: NULL becomes null, and any other stored
            // value comes back through getString.
            result.utoken = c.isNull(index_utoken)?null:c.getString(index_utoken);
        }

        int index_unionId = c.getColumnIndex("union_id");
        if(-1 != index_unionId) {
            result.unionId = c.isNull(index_unionId)?null:c.getString(index_unionId);
        }

        int index_nickName = c.getColumnIndex("nick_name");
        if(-1 != index_nickName) {
            result.nickName = c.isNull(index_nickName)?null:c.getString(index_nickName);
        }

        int index_avatarUrl = c.getColumnIndex("avatar_url");
        if(-1 != index_avatarUrl) {
            result.avatarUrl = c.isNull(index_avatarUrl)?null:c.getString(index_avatarUrl);
        }

        int index_mobile = c.getColumnIndex("mobile");
        if(-1 != index_mobile) {
            result.mobile = c.isNull(index_mobile)?null:c.getString(index_mobile);
        }

        int index_sex = c.getColumnIndex("sex");
        if(-1 != index_sex) {
            result.sex = c.isNull(index_sex)?null:Integer.valueOf(c.getInt(index_sex));
        }

        int index_description = c.getColumnIndex("description");
        if(-1 != index_description) {
            result.description = c.isNull(index_description)?null:c.getString(index_description);
        }

        int index_city = c.getColumnIndex("city");
        if(-1 != index_city) {
            result.city = c.isNull(index_city)?null:c.getString(index_city);
        }

        int index_province = c.getColumnIndex("province");
        if(-1 != index_province) {
            result.province = c.isNull(index_province)?null:c.getString(index_province);
        }

        int index_country = c.getColumnIndex("country");
        if(-1 != index_country) {
            result.country = c.isNull(index_country)?null:c.getString(index_country);
        }

        int index_regDate = c.getColumnIndex("reg_date");
        if(-1 != index_regDate) {
            result.regDate = c.isNull(index_regDate)?null:Long.valueOf(c.getLong(index_regDate));
        }

        int index_img = c.getColumnIndex("img");
        if(-1 != index_img) {
            result.img = c.isNull(index_img)?null:c.getString(index_img);
        }

        int index_name = c.getColumnIndex("name");
        if(-1 != index_name) {
            result.name = c.isNull(index_name)?null:c.getString(index_name);
        }

        int index_deviceid = c.getColumnIndex("deviceid");
        if(-1 != index_deviceid) {
            result.deviceid = c.isNull(index_deviceid)?null:c.getString(index_deviceid);
        }

        int index_money = c.getColumnIndex("money");
        if(-1 != index_money) {
            result.money = c.isNull(index_money)?null:Integer.valueOf(c.getInt(index_money));
        }

        int index_ctime = c.getColumnIndex("create_time");
        if(-1 != index_ctime) {
            result.ctime = c.isNull(index_ctime)?null:Integer.valueOf(c.getInt(index_ctime));
        }

        int index_type = c.getColumnIndex("type");
        if(-1 != index_type) {
            result.type = c.isNull(index_type)?null:c.getString(index_type);
        }

        int index_invitecode = c.getColumnIndex("invitecode");
        if(-1 != index_invitecode) {
            result.invitecode = c.isNull(index_invitecode)?null:c.getString(index_invitecode);
        }

        int index_state = c.getColumnIndex("state");
        if(-1 != index_state) {
            result.state = c.isNull(index_state)?null:c.getString(index_state);
        }

        int index_wwfm = c.getColumnIndex("wwfm");
        if(-1 != index_wwfm) {
            result.wwfm = c.isNull(index_wwfm)?null:Integer.valueOf(c.getInt(index_wwfm));
        }

        int index_wwnum = c.getColumnIndex("wwnum");
        if(-1 != index_wwnum) {
            result.wwnum = c.isNull(index_wwnum)?null:Integer.valueOf(c.getInt(index_wwnum));
        }

        return result;
    }

    /**
     * These TableConfig hooks take Object and cast it to User, so passing any other model type
     * throws ClassCastException.
     */
    @Override
    public Object parseFromCursor(Cursor cursor) {
        return this.toUser(cursor);
    }

    /**
     * Returns bindInsert's result, which is startIndex + 22.
     */
    @Override
    public int bindInsertArgs(Object model, RapidORMSQLiteStatementDelegate statementDelegate, int startIndex) {
        return this.bindInsert((User)model, statementDelegate, startIndex);
    }

    /**
     * Returns bindUpdate's result, which is startIndex + 21, since the key is not bound here.
     */
    @Override
    public int bindUpdateArgs(Object model, RapidORMSQLiteStatementDelegate statementDelegate, int startIndex) {
        return this.bindUpdate((User)model, statementDelegate, startIndex);
    }

    /**
     * Returns startIndex + 1, the one position bindPk fills.
     */
    @Override
    public int bindPkArgs(Object model, RapidORMSQLiteStatementDelegate statementDelegate, int startIndex) {
        return this.bindPk((User)model, statementDelegate, startIndex);
    }

    /**
     * Issues one CREATE TABLE with the columns in parseAllConfigs order. With ifNotExists true the
     * statement gains IF NOT EXISTS, so running it against an existing User table does nothing.
     * With false, SQLite reports an error for an existing table, and that error can reach the
     * caller through the declared throws Exception.
     */
    @Override
    public void createTable(RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists) throws Exception {
        // SQLite gives the LONG type name NUMERIC affinity, so integer values in user_id and
        // reg_date are still stored as integers. Because the key is not declared INTEGER PRIMARY
        // KEY, user_id is an ordinary primary key and not an alias for the rowid.
        db.execSQL("CREATE TABLE " + (ifNotExists?"IF NOT EXISTS ":"") + "`User` ( \n" + "`user_id` LONG PRIMARY KEY ,\n" + "`utoken` TEXT,\n" + "`union_id` TEXT,\n" + "`nick_name` TEXT,\n" + "`avatar_url` TEXT,\n" + "`mobile` TEXT,\n" + "`sex` INTEGER,\n" + "`description` TEXT,\n" + "`city` TEXT,\n" + "`province` TEXT,\n" + "`country` TEXT,\n" + "`reg_date` LONG,\n" + "`img` TEXT,\n" + "`name` TEXT,\n" + "`deviceid` TEXT,\n" + "`money` INTEGER,\n" + "`create_time` INTEGER,\n" + "`type` TEXT,\n" + "`invitecode` TEXT,\n" + "`state` TEXT,\n" + "`wwfm` INTEGER,\n" + "`wwnum` INTEGER" + ");");
    }
}
