/*
 * Same lazy, cursor-backed result list as DecodingResultList, but for an EntryDecoder. It
 * therefore also holds a DriveDatabase and passes it, with the SqlDatabase, and the cursor moved
 * to each requested row.
 */
package com.android.cts.gms.drive.database.result;

import android.database.Cursor;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.decoder.EntryDecoder;

public final class QueryResultList extends AbstractResultList {
    private final SqlDatabase db;
    private final EntryDecoder decoder;
    private final DriveDatabase driveDb;
    private Cursor cursor;

    public QueryResultList(SqlDatabase db, DriveDatabase driveDb, Cursor cursor, EntryDecoder decoder) {
        super(cursor.getCount());
        this.db = Preconditions.checkNotNull(db);
        this.cursor = Preconditions.checkNotNull(cursor);
        this.driveDb = Preconditions.checkNotNull(driveDb);
        this.decoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    protected final void onClose() {
        this.cursor.close();
        // The cursor reference is dropped after closing; AbstractResultList keeps getItem from
        // being reached after this.
        this.cursor = null;
    }

    @Override
    protected final Object getItem(int position) {
        // get has already checked the index against the size, so a failed move is reported as an
        // illegal state rather than an index error.
        if (!this.cursor.moveToPosition(position)) {
            throw new IllegalStateException("Failed to move delegate cursor.");
        } else {
            return Preconditions.checkNotNull(this.decoder.decode(this.db, this.driveDb, this.cursor), "Result decoder returned null.");
        }
    }
}
