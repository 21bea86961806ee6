package com.android.cts.gms.people.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/** The people database as the people sync reads and writes it. */
public class PeopleDb {
    public final SQLiteDatabase database;

    /**
     * Package-private: only code of this package wraps a database in a PeopleDb.
     */
    PeopleDb(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    public Cursor query(String table, String[] columns, String selection, String[] args) {
        return database.query(table, columns, selection, args, null, null, null);
    }

    /** The number in the query's first column, or the default when there is no row. */
    public long longForQuery(String sql, String[] args, long defaultValue) {
        try (Cursor cursor = database.rawQuery(sql, args)) {
            // A null first column counts the same as no row, so both give back the default.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : defaultValue;
        }
    }

    /**
     * Transactions nest as SQLiteDatabase's do. Each begin needs its own end, called from a
     * finally.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    /** Ends the transaction: kept when marked successful, else rolled back. */
    public void endTransaction(boolean yield) {
        database.endTransaction();
    }
}
