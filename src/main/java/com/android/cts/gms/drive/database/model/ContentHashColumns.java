package com.android.cts.gms.drive.database.model;

/**
 * The row id column of a content hash row, as the decoders name it.
 */
public enum ContentHashColumns {
    ID("_id");

    private final String name;

    ContentHashColumns(String name) {
        this.name = name;
    }

    public static ContentHashColumns schema() {
        // Always ID, the enum's only value.
        return ID;
    }

    public String getName() {
        return name;
    }
}
