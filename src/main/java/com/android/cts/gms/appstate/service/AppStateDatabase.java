package com.android.cts.gms.appstate.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The App State database: one app_state row per app, account (client context) and state key,
 * with the columns of {@link StateColumns}.
 */
final class AppStateDatabase extends SQLiteOpenHelper {
    AppStateDatabase(Context context) {
        // Version 1 of "appstate.db". onUpgrade leaves the table untouched, so a schema change
        // here also needs upgrade steps there.
        super(context, "appstate.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key allows one row per app, account and key. That is why save updates first
        // and inserts only when no row matched.
        db.execSQL("CREATE TABLE app_state (app_id TEXT NOT NULL, client_context_id TEXT NOT NULL,"
                + " key INTEGER NOT NULL, local_version TEXT, local_data BLOB, conflict_version TEXT,"
                + " conflict_data BLOB, data_dirty INTEGER NOT NULL DEFAULT 0,"
                + " upsync_required INTEGER NOT NULL DEFAULT 0,"
                + " PRIMARY KEY (app_id, client_context_id, key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
