package com.google.android.location.reporting;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.location.reporting.c.ReportingLog;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.ulr.ApiMetadata;

/**
 * One table of records per account and time in the database that the location reporting stores
 * share; each store turns its objects into rows and back.
 */
public abstract class ReportingDatabase {
    /** The database file that the stores share. */
    protected static final String SHARED_CONFIG = "ulr.db";

    private final String table;
    private final String createStatement;
    private final SQLiteOpenHelper helper;
    final String idColumn;
    final String accountColumn;
    final String timeColumn;

    protected ReportingDatabase(Context context, String table, String idColumn,
            String accountColumn, String timeColumn, String databaseName, String createStatement) {
        this.table = table;
        this.idColumn = idColumn;
        this.accountColumn = accountColumn;
        this.timeColumn = timeColumn;
        this.createStatement = createStatement;
        // Version 1, and both callbacks are empty: the stores share one file, and each store makes
        // its own table in execute.
        this.helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    protected abstract ContentValues serializeObject(Object obj) throws ReportingDatabaseException;

    protected abstract Object deserializeObject(Cursor cursor) throws ReportingDatabaseException;

    /** Closes this store's connection to the shared database. */
    public void close() {
        // A later execute or insert opens the database again.
        helper.close();
    }

    /** Opens the shared database and creates this store's table when it is not there yet. */
    public void execute() throws ReportingDatabaseException {
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // The stores' connections share the file: one checks and creates a table at a time.
            synchronized (ReportingDatabase.class) {
                // The table name goes in as a parameter, so it needs no quoting.
                Cursor c = db.rawQuery(
                        "SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                        new String[] {table});
                try {
                    // No row means this store's table is not there yet.
                    if (!c.moveToFirst()) {
                        db.execSQL(createStatement);
                    }
                } finally {
                    // The cursor is closed even when the create statement throws.
                    c.close();
                }
            }
        } catch (SQLiteException e) {
            // SQLiteException is unchecked; wrapping it gives callers one checked type to handle.
            throw new ReportingDatabaseException(e);
        }
    }

    /**
     * Stores the object as a row of the account (its name in the account column); a store that
     * fails is logged with the label and leaves nothing stored.
     */
    public final boolean save(AccountConfig accountConfig, Object object, String label) {
        try {
            return insert(accountConfig.account.name, object);
        } catch (ReportingDatabaseException | SQLiteException e) {
            ReportingLog.error("GCoreUlr", "Could not store " + label, e);
            return false;
        }
    }

    /**
     * Stores a piece of metadata as a row of the account while the account keeps its history
     * (false, nothing stored, when it does not); a store that fails throws.
     */
    public final boolean saveMetadata(Account account, ApiMetadata metadata,
            boolean historyEnabled) throws ReportingDatabaseException {
        // Checked first, so no database is opened for an account that keeps no history.
        if (!historyEnabled) {
            return false;
        }
        try {
            return insert(account.name, metadata);
        } catch (SQLiteException e) {
            throw new ReportingDatabaseException(e);
        }
    }

    /** Inserts the object as a row of the named account; true when the row was stored. */
    private boolean insert(String accountName, Object object) throws ReportingDatabaseException {
        // Run before every insert, so the table exists even on a new or recreated file; this costs
        // one lookup per insert.
        execute();
        ContentValues values = serializeObject(object);
        // Set after serializing, so the account name overrides any value the store put in this
        // column.
        values.put(accountColumn, accountName);
        // insert returns -1 when the row could not be stored.
        return helper.getWritableDatabase().insert(table, null, values) != -1;
    }
}
