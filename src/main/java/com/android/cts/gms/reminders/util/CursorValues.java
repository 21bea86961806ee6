package com.android.cts.gms.reminders.util;

import android.database.Cursor;

/** Column reads that keep SQL NULL as null. */
public final class CursorValues {
    private CursorValues() {
    }

    public static Integer getInteger(Cursor cursor, int column) {
        // getInt alone turns NULL into 0; checking isNull first keeps a missing value apart from a
        // stored 0.
        return cursor.isNull(column) ? null : Integer.valueOf(cursor.getInt(column));
    }

    public static Long getLong(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
    }
}
