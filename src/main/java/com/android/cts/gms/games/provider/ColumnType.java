package com.android.cts.gms.games.provider;

/** The type of a column in a {@link TableSchema}, which says how its value is read from a cursor. */
public enum ColumnType {
    STRING,
    INTEGER,
    BOOLEAN,
    /**
     * LONG for values that do not fit in an int.
     */
    LONG
}
