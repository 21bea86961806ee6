package com.android.cts.gms.drive.database.model;

/**
 * The columns of a content revision (RevisionTable).
 */
public enum RevisionColumn {
    /**
     * Each constant holds its column name in one CarStateHandler, made once at class load.
     */
    CONTENT_HASH("contentHash"),
    REVISION_ID("revisionId");

    public final CarStateHandler field;

    RevisionColumn(String name) {
        this.field = new CarStateHandler(name);
    }
}
