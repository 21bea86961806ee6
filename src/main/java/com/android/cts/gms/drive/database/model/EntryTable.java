package com.android.cts.gms.drive.database.model;

/**
 * The table of the accounts' entries (SqlDatabase's entries).
 */
public final class EntryTable {
    private static final EntryTable INSTANCE = new EntryTable();

    private EntryTable() {
    }

    public static EntryTable getInstance() {
        return INSTANCE;
    }

    /** The table's name at the given schema version (it has kept its name). */
    public String getTableName(int version) {
        // The version argument is not read, so every caller gets "entries".
        return "entries";
    }

    public String getIdColumnName() {
        // This must match EntrySpecColumns.ID, the column entry specs are read from.
        return "_id";
    }
}
