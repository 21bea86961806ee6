package com.android.cts.gms.drive.database.model;

/**
 * The columns of a pending upload (AdFormat's table): its action, and the content hashes and revision it was made against.
 */
public enum AdLayout {
    ACTION_ID("actionId"),
    BASE_CONTENT_HASH("baseContentHash"),
    PREV_CONTENT_HASH("prevContentHash"),
    BASE_CONTENT_REVISION_ID("baseContentRevisionId");

    /**
     * Each column is read from a cursor by its name. A NULL actionId reads as null.
     */
    public final CarStateHandler field;

    AdLayout(String name) {
        this.field = new CarStateHandler(name);
    }
}
