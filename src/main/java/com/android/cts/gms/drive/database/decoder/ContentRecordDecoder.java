/*
 * Stateless singleton decoder: decode hands the database and the cursor, still on its current row,
 * to ContentRecord.fromCursor and returns what it builds.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.ContentRecord;

public final class ContentRecordDecoder
    implements CipherState
{
    private static final ContentRecordDecoder INSTANCE = new ContentRecordDecoder();

    public static ContentRecordDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        return ContentRecord.fromCursor(db, cursor);
    }

    /**
     * Private, so callers share INSTANCE through instance().
     */
    private ContentRecordDecoder() {
    }
}
