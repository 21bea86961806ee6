package com.android.cts.gms.drive.database.model;

/**
 * An account as the Drive database keeps it: the sync reads and writes the account's entries and
 * its sync state under its name.
 */
public final class EntryRecord {
    public final String name;
    /** The account's id in the database (its sync state row). */
    public final long accountId;

    public EntryRecord(String name, long accountId) {
        this.name = name;
        // Both values are fixed for the record's life. Neither is checked for null or range.
        this.accountId = accountId;
    }
}
