package com.android.cts.gms.drive.database.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.drive.database.SqlDatabase;

/**
 * The sync state of one app's authorization on an account, one row of the auth_sync_state table:
 * dirty once a sync changed what the app may see, until the app's view is brought up to date.
 */
public final class AuthSyncState {
    public static final String TABLE = "auth_sync_state";

    private final SqlDatabase db;
    public final String account;
    public final long appId;
    public boolean dirty;

    public AuthSyncState(SqlDatabase db, String account, long appId) {
        this.db = db;
        this.account = account;
        this.appId = appId;
    }

    /** The state of the cursor's row (a row of the auth_sync_state table). */
    public static AuthSyncState fromCursor(SqlDatabase db, Cursor cursor) {
        // A cursor without the account, appId or dirty column throws IllegalArgumentException.
        AuthSyncState state = new AuthSyncState(db, cursor.getString(cursor.getColumnIndexOrThrow("account")),
                cursor.getLong(cursor.getColumnIndexOrThrow("appId")));
        state.dirty = cursor.getInt(cursor.getColumnIndexOrThrow("dirty")) != 0;
        return state;
    }

    /** Writes the state as the authorization's row, replacing the one it had. */
    public void save() {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("appId", appId);
        // Stored as 1 or 0. fromCursor reads any non-zero value as dirty.
        values.put("dirty", dirty ? 1 : 0);
        // A row that clashes on a unique or primary key is deleted and this one inserted, so a
        // repeated save does not fail.
        db.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
