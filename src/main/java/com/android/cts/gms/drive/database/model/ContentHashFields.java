package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.drive.fields.QueryField;

/**
 * The columns of a content hash row (ContentHashRecord): the MD5 checksum of an entry's content at a version.
 */
public enum ContentHashFields implements QueryField {
    CONTENT_HASH("contentHash"),
    ENTRY_ID("entryId"),
    VERSION("version");

    public final CarStateHandler column;

    ContentHashFields(String name) {
        this.column = new CarStateHandler(name);
    }

    @Override
    public Object getSource() {
        // A query's source for this field is its column, a CarStateHandler.
        return column;
    }
}
