package com.android.cts.gms.drive.database.model;

import android.database.Cursor;

/**
 * One column of a Drive database table, read from a cursor's current row by its name.
 */
public class CarStateHandler {
    private final String name;

    public CarStateHandler(String name) {
        this.name = name;
    }

    public String getColumnName() {
        return name;
    }

    /** The column's name at the given schema version (it has kept its name). */
    public String getColumnName(int version) {
        return name;
    }

    /** Whether a query that lists a table's columns selects this one: every column is. */
    public boolean isSelected() {
        return true;
    }

    /** The value in this column; null for none. */
    public Long getLong(Cursor cursor) {
        return readLong(cursor, name);
    }

    /** Whether the value in this column is non-zero; false for none. */
    public boolean getBoolean(Cursor cursor) {
        Long value = getLong(cursor);
        // NULL and 0 both give false. Any other value, negatives included, gives true.
        return value != null && value.longValue() != 0;
    }

    public String getString(Cursor cursor) {
        // Throws IllegalArgumentException if the cursor has no column of this name. A NULL value
        // reads as null.
        return cursor.getString(cursor.getColumnIndexOrThrow(name));
    }

    /** The value in the named column; null for none. */
    public static Long readLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first so that a NULL reads as null, not as a number such as 0.
        return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }
}
