/*
 * Stateless singleton EntryDecoder that reads only the id column of the current row and wraps it
 * as an EntrySpec, ignoring both database arguments.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntrySpec;
import com.android.cts.gms.drive.database.model.EntrySpecColumns;

public final class EntrySpecDecoder
    implements EntryDecoder
{

    private EntrySpecDecoder() {
    }

    public static EntrySpecDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, DriveDatabase driveDb, Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column
        // named by EntrySpecColumns.schema().
        return EntrySpec.of(
            cursor.getLong(
                cursor.getColumnIndexOrThrow(
                    EntrySpecColumns.schema().getName())));
    }

    private static final EntrySpecDecoder INSTANCE = new EntrySpecDecoder();

}
