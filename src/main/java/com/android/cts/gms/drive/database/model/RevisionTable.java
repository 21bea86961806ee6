package com.android.cts.gms.drive.database.model;

/**
 * The table of the entries' content revisions the server has: each revision's id and content hash.
 */
public final class RevisionTable {
    private static final RevisionTable INSTANCE = new RevisionTable();

    private RevisionTable() {
    }

    public static RevisionTable getInstance() {
        return INSTANCE;
    }

    /** The table's name at the given schema version (it has kept its name). */
    public String getTableName(int version) {
        // The version argument is not read, so every caller gets "revisions".
        return "revisions";
    }
}
