package com.android.cts.gms.drive.database.model;

import android.database.Cursor;

/**
 * One column of a Drive database table, read from a cursor's current row by its name.
 */
public final class Column {
    private final String name;

    public Column(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The value in this column; null for none. */
    public Long getLong(Cursor cursor) {
        return CarStateHandler.readLong(cursor, name);
    }

    /** Whether the value in this column is non-zero; false for none. */
    public boolean getBoolean(Cursor cursor) {
        Long value = getLong(cursor);
        return value != null && value.longValue() != 0;
    }

    public String getString(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(name));
    }
}
