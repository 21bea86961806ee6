package com.android.cts.gms.drive.database.model;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;

/**
 * A pending upload, one row of the pending_uploads table (AdFormat): the action that uploads it,
 * and the content hashes and server revision it was made against.
 */
public final class AdTargeting {
    private final SqlDatabase db;
    public long id;
    public Long actionId;
    public String baseContentHash;
    public String prevContentHash;
    public String baseContentRevisionId;

    public AdTargeting(SqlDatabase db) {
        this.db = db;
    }

    /** The pending upload of the cursor's row. */
    public static AdTargeting fromCursor(SqlDatabase db, Cursor cursor) {
        AdTargeting upload = new AdTargeting(db);
        // The id is unboxed, so a row whose _id is NULL throws NullPointerException here.
        upload.id = CarStateHandler.readLong(cursor, AdFormat.getInstance().getIdColumnName()).longValue();
        // A NULL actionId stays null rather than 0. The string columns likewise read as null when
        // NULL.
        upload.actionId = AdLayout.ACTION_ID.field.getLong(cursor);
        upload.baseContentHash = AdLayout.BASE_CONTENT_HASH.field.getString(cursor);
        upload.prevContentHash = AdLayout.PREV_CONTENT_HASH.field.getString(cursor);
        upload.baseContentRevisionId = AdLayout.BASE_CONTENT_REVISION_ID.field.getString(cursor);
        return upload;
    }
}
