package com.android.cts.gms.drive.database.model;

import android.database.Cursor;

/**
 * Reads the Drive database's columns from a cursor's current row.
 */
public final class CarStateHandler {
    private CarStateHandler() {
    }

    /** The value in the named column; null for none. */
    public static Long readLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }
}
