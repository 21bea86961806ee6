package com.android.cts.gms.drive.database.model;

/**
 * The columns of a content hash row (ContentHashRecord): the MD5 checksum of an entry's content at a version.
 */
public enum ContentHashFields {
    CONTENT_HASH("contentHash"),
    ENTRY_ID("entryId"),
    VERSION("version");

    public final Column column;

    ContentHashFields(String name) {
        this.column = new Column(name);
    }
}
