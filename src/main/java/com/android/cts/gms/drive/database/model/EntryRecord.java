package com.android.cts.gms.drive.database.model;

/**
 * An account as the Drive database keeps it: the sync reads and writes the account's entries and
 * its sync state under its name.
 */
public final class EntryRecord {
    public final String name;

    public EntryRecord(String name) {
        this.name = name;
    }
}
