package com.android.cts.gms.drive.database.model;

/**
 * The table of folder rows (schema 9): one row per folder entry, its id the entry's own id, with
 * the columns FolderDecoder reads (WalletStore).
 */
public final class FolderColumns {
    /**
     * One shared instance; schema() always returns this same object.
     */
    private static final FolderColumns SCHEMA = new FolderColumns();

    private FolderColumns() {
    }

    public static FolderColumns schema() {
        return SCHEMA;
    }

    public String getTableName() {
        return "folders";
    }

    /** The name of the table's id column. */
    public String getName() {
        // This is the id column's name, not a table name; getTableName gives the table.
        return "_id";
    }
}
