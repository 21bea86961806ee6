package com.android.cts.gms.drive.database.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.metadata.sync.query.TransformConnector;

/**
 * The sync state of one of an account's feeds, one row of the feed_state table: the last item the
 * feed handed on (its resource id) and the updated date the feed was read up to then (null when the
 * item named no resource).
 */
public final class EntryState {
    public static final String TABLE = "feed_state";

    private final SqlDatabase db;
    public final String account;
    public final String feed;
    public String resourceId;
    public Long timestamp;
    /** The feed's query as this sync runs it. */
    public TransformConnector transformConnector;
    /** The sync version the state was stored at, and whether it is held as it is. */
    public final Record record = new Record();

    /** The sync version a feed's state was stored at (the database's), and whether it is locked. */
    public static final class Record {
        public long version;
        public boolean locked;

        public boolean isLocked() {
            return locked;
        }
    }

    public EntryState(SqlDatabase db, String account, String feed) {
        this.db = db;
        this.account = account;
        this.feed = feed;
    }

    /** Records the last item the feed handed on and the date read up to. */
    public void putTimestamp(String resourceId, Long timestamp) {
        this.resourceId = resourceId;
        this.timestamp = timestamp;
    }

    /** Writes the state as the feed's row, replacing the one it had. */
    public void save() {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("feed", feed);
        values.put("resourceId", resourceId);
        // A null timestamp goes in as SQL NULL, as it does for an item that named no resource.
        values.put("timestamp", timestamp);
        // The stored version is always the database's version at save time, overwriting whatever
        // record.version held before.
        record.version = db.getDatabaseVersion();
        values.put("version", record.version);
        // Stored as 1 or 0, since SQLite has no boolean column type.
        values.put("locked", record.locked ? 1 : 0);
        // CONFLICT_REPLACE deletes a row that clashes on a unique key and then inserts this one,
        // so saving the same feed again replaces its state instead of failing.
        db.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
