// Stand-in for RapidORM's database delegate (the library is not served): runs SQL on an android.database.sqlite database.
package com.wangjie.rapidorm.core.delegate.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wangjie.rapidorm.core.delegate.sqlitestatement.RapidORMSQLiteStatementDelegate;

public class RapidORMSQLiteDatabaseDelegate {
    private final SQLiteDatabase db;

    public RapidORMSQLiteDatabaseDelegate(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public RapidORMSQLiteStatementDelegate compileStatement(String sql) {
        return new RapidORMSQLiteStatementDelegate(db.compileStatement(sql));
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
