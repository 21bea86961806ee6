/*
 * Stateless singleton EntryDecoder: decode forwards the SqlDatabase, the DriveDatabase and the
 * positioned cursor to EntryRecord2.fromCursor and returns what it builds. QueryResultList is the
 * list type that drives EntryDecoder implementations row by row.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord2;

public final class EntryRecordDecoder
    implements EntryDecoder
{

    private EntryRecordDecoder() {
    }

    public static EntryRecordDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, DriveDatabase driveDb, Cursor cursor) {
        return EntryRecord2.fromCursor(db, driveDb, cursor);
    }

    private static final EntryRecordDecoder INSTANCE = new EntryRecordDecoder();

}
