package com.android.cts.gms.drive.database.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;

import java.util.Date;

/**
 * An account's metadata sync state, one row of the sync_state table (its row id is the account's
 * id): when its last sync ran, the version its entries were synced against, the dates its two
 * feeds were read up to (null before the first full sync; Long.MAX_VALUE once a full sync is
 * done), and where its changes feed resumes (the last change applied and the page token).
 */
public final class SyncMetadata {
    public static final String TABLE = "sync_state";

    private final SqlDatabase db;
    public final String account;
    /** The account's id: its row id; 0 until the row is stored. */
    public long accountId;
    /** When the last sync ran, in wall-clock milliseconds; 0 for never. */
    public long lastSyncTime;
    public long version;
    public Date firstDate;
    public Date secondDate;
    /** The database version the state was written at. */
    private long databaseVersion;
    public boolean needsRefresh;
    /** The last change of the changes feed that was applied. */
    public long changeId;
    /** The page the changes feed resumes from; null from its start. */
    public String nextPageToken;

    public SyncMetadata(SqlDatabase db, String account) {
        this.db = db;
        this.account = account;
    }

    /** The state of the cursor's row (a row of the sync_state table, its row id as accountId). */
    public static SyncMetadata fromCursor(SqlDatabase db, Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks a column, so
        // the query must select every column read here.
        SyncMetadata state = new SyncMetadata(db, cursor.getString(cursor.getColumnIndexOrThrow("account")));
        state.accountId = cursor.getLong(cursor.getColumnIndexOrThrow("accountId"));
        state.lastSyncTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastSyncTime"));
        state.version = cursor.getLong(cursor.getColumnIndexOrThrow("version"));
        state.firstDate = date(cursor, "firstDate");
        state.secondDate = date(cursor, "secondDate");
        state.databaseVersion = cursor.getLong(cursor.getColumnIndexOrThrow("databaseVersion"));
        // Stored as an int; any non-zero value reads as true.
        state.needsRefresh = cursor.getInt(cursor.getColumnIndexOrThrow("needsRefresh")) != 0;
        state.changeId = cursor.getLong(cursor.getColumnIndexOrThrow("changeId"));
        // getString gives null for a NULL column, meaning the changes feed resumes from its start.
        state.nextPageToken = cursor.getString(cursor.getColumnIndexOrThrow("nextPageToken"));
        return state;
    }

    private static Date date(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first so that a missing date stays null instead of being read as a
        // number.
        return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
    }

    /** The date both feeds were read up to (the earlier of theirs); null while either has none. */
    public Date getDate() {
        if (firstDate == null || secondDate == null) {
            return null;
        }
        // Example: firstDate 1000 ms and secondDate 2500 ms give 1000 ms, the point both feeds
        // have reached. Both at Long.MAX_VALUE give Long.MAX_VALUE. A new Date is returned, so
        // callers cannot change the fields through it.
        return new Date(Math.min(firstDate.getTime(), secondDate.getTime()));
    }

    public void setDatabaseVersion(long databaseVersion) {
        this.databaseVersion = databaseVersion;
    }

    /** Writes the state as the account's row (keeping its row id), made when it has none. */
    public void save() {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("lastSyncTime", lastSyncTime);
        values.put("version", version);
        // Null dates go in as SQL NULL so that fromCursor reads them back as null.
        values.put("firstDate", firstDate == null ? null : Long.valueOf(firstDate.getTime()));
        values.put("secondDate", secondDate == null ? null : Long.valueOf(secondDate.getTime()));
        values.put("databaseVersion", databaseVersion);
        values.put("needsRefresh", needsRefresh ? 1 : 0);
        values.put("changeId", changeId);
        values.put("nextPageToken", nextPageToken);
        // The row is found by account name, not row id, so accountId need not be known yet. update
        // returns the number of rows changed; 0 means the account has no row.
        if (db.getWritableDatabase().update(TABLE, values, "account = ?", new String[] {account}) == 0) {
            // Only reached when no row has this account. insertOrThrow throws SQLException on
            // failure instead of returning -1, and the new row id becomes accountId.
            accountId = db.getWritableDatabase().insertOrThrow(TABLE, null, values);
        }
    }
}
