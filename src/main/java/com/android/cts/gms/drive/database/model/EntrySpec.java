package com.android.cts.gms.drive.database.model;

/**
 * Names one entry of the Drive database by its row id, for queries that need the entry and not
 * its whole record (EntrySpecDecoder reads it from the id column).
 */
public final class EntrySpec {
    public final long id;

    private EntrySpec(long id) {
        this.id = id;
    }

    /**
     * The id is taken as given; nothing here checks that such a row exists.
     */
    public static EntrySpec of(long id) {
        return new EntrySpec(id);
    }
}
