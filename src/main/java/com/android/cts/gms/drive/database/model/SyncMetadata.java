package com.android.cts.gms.drive.database.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.drive.database.SqlDatabase;

import java.util.Date;

/**
 * An account's metadata sync state, one row of the sync_state table: when its last sync ran, the
 * version its entries were synced against, and the date the feeds were read up to (null before
 * the first full sync; Long.MAX_VALUE once a full sync is done).
 */
public final class SyncMetadata {
    public static final String TABLE = "sync_state";

    private final SqlDatabase db;
    public final String account;
    /** When the last sync ran, in wall-clock milliseconds; 0 for never. */
    public long lastSyncTime;
    public long version;
    private Date date;

    public SyncMetadata(SqlDatabase db, String account) {
        this.db = db;
        this.account = account;
    }

    /** The state of the cursor's row (a row of the sync_state table). */
    public static SyncMetadata fromCursor(SqlDatabase db, Cursor cursor) {
        SyncMetadata state = new SyncMetadata(db, cursor.getString(cursor.getColumnIndexOrThrow("account")));
        state.lastSyncTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastSyncTime"));
        state.version = cursor.getLong(cursor.getColumnIndexOrThrow("version"));
        int dateIndex = cursor.getColumnIndexOrThrow("date");
        state.date = cursor.isNull(dateIndex) ? null : new Date(cursor.getLong(dateIndex));
        return state;
    }

    public Date getDate() {
        return date == null ? null : new Date(date.getTime());
    }

    public void setDate(Date date) {
        this.date = date == null ? null : new Date(date.getTime());
    }

    /** Writes the state as the account's row, replacing the one it had. */
    public void save() {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("lastSyncTime", lastSyncTime);
        values.put("version", version);
        if (date == null) {
            values.putNull("date");
        } else {
            values.put("date", date.getTime());
        }
        db.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
