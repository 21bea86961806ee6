package com.android.cts.gms.drive.fields;

/**
 * A field of a Drive database table that a query can name: its source is the table's column
 * (a CarStateHandler).
 */
public interface QueryField {
    /**
     * Typed Object, so callers cast it to the column type.
     */
    Object getSource();
}
