// Stand-in for RapidORM's connection (the library is not served): an android.database.sqlite open helper
// that creates the tables of the configs registered with it and hands each DAO its entity's config.
package com.wangjie.rapidorm.core.connection;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wangjie.rapidorm.core.config.TableConfig;
import com.wangjie.rapidorm.core.delegate.database.RapidORMSQLiteDatabaseDelegate;

import java.util.HashMap;
import java.util.Map;

public class RapidORMConnection extends SQLiteOpenHelper {
    private final Map<Class<?>, TableConfig<?>> tableConfigs = new HashMap<>();

    public RapidORMConnection(Context context, String name, int version, TableConfig<?>... configs) {
        super(context, name, null, version);
        for (TableConfig<?> config : configs) {
            tableConfigs.put(config.getTableClazz(), config);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        RapidORMSQLiteDatabaseDelegate delegate = new RapidORMSQLiteDatabaseDelegate(db);
        for (TableConfig<?> config : tableConfigs.values()) {
            try {
                config.createTable(delegate, true);
            } catch (Exception e) {
                throw new SQLException("create table " + config.getTableName() + " failed", e);
            }
        }
    }

    /** A newer version only adds the tables that are missing. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    @SuppressWarnings("unchecked")
    public <T> TableConfig<T> getTableConfig(Class<T> clazz) {
        TableConfig<T> config = (TableConfig<T>) tableConfigs.get(clazz);
        if (config == null) {
            throw new IllegalArgumentException("no table registered for " + clazz.getName());
        }
        return config;
    }

    public RapidORMSQLiteDatabaseDelegate getDatabase() {
        return new RapidORMSQLiteDatabaseDelegate(getWritableDatabase());
    }
}
