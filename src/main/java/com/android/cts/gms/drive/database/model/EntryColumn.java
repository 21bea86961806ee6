package com.android.cts.gms.drive.database.model;

/**
 * The content columns of an entry (EntryTable): the hash of its local content and the server revision it is.
 */
public enum EntryColumn {
    LOCAL_CONTENT_HASH("localContentHash"),
    LOCAL_CONTENT_REVISION_ID("localContentRevisionId");

    /**
     * Each column is found in a cursor's row by this name.
     */
    public final CarStateHandler field;

    EntryColumn(String name) {
        this.field = new CarStateHandler(name);
    }
}
