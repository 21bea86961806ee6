package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.drive.database.SqlDatabase;

/**
 * The MD5 checksum of an entry's content at one version, as a content hash row keeps it.
 */
public final class ContentHashRecord {
    private final SqlDatabase db;
    public final String md5Checksum;
    public final EntrySpec entry;
    public final long version;
    /** The row id; -1 until set. */
    public long id = -1;

    /**
     * The checksum, entry and version are fixed at creation. Only the id changes later, through
     * setId.
     */
    public ContentHashRecord(SqlDatabase db, String md5Checksum, EntrySpec entry, long version) {
        this.db = db;
        this.md5Checksum = md5Checksum;
        this.entry = entry;
        this.version = version;
    }

    public void setId(long id) {
        this.id = id;
    }
}
