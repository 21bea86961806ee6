package com.android.cts.gms.playlog.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.common.app.GmsApplication;

/**
 * The one database of the log store: the logger contexts and the events logged under each.
 */
final class LogStoreDatabase extends SQLiteOpenHelper {
    /**
     * The shared helper; getInstance replaces it whenever the application context differs from the
     * one it was built with.
     */
    private static LogStoreDatabase instance;

    /**
     * Compared by identity in getInstance to tell a new application object from the old one.
     */
    private final Context context;

    private LogStoreDatabase(Context context) {
        // Version 1; raising it runs onUpgrade, which discards every stored context and event.
        super(context, "playlog.db", null, 1);
        this.context = context;
    }

    /**
     * Synchronized so that two threads asking at once get one helper, not two.
     */
    static synchronized LogStoreDatabase getInstance() {
        Context context = GmsApplication.getAppContext();
        // A new application object (a new process, or a test's) opens its own database.
        if (instance == null || instance.context != context) {
            instance = new LogStoreDatabase(context);
        }
        return instance;
    }

    /** Begins an exclusive transaction, so a reader never sees half a write. */
    static void beginTransaction(SQLiteDatabase db) {
        db.beginTransaction();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE play_logger_context (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " hash INTEGER NOT NULL, play_logger_context BLOB NOT NULL)");
        // play_logger_context_id holds an _id of play_logger_context; the schema itself does not
        // enforce that link.
        db.execSQL("CREATE TABLE log_event (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " hash INTEGER NOT NULL, play_logger_context_id INTEGER NOT NULL,"
                + " log_event BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no rows: both tables are dropped and then created again empty.
        db.execSQL("DROP TABLE IF EXISTS log_event");
        db.execSQL("DROP TABLE IF EXISTS play_logger_context");
        onCreate(db);
    }
}
