package com.android.cts.gms.drive.database.model;

/**
 * The row id column of a permission row, as the decoders name it.
 */
public enum PermissionColumns {
    /**
     * The column is "_id", the same row id name that the entry and folder tables use.
     */
    ID("_id");

    private final String name;

    PermissionColumns(String name) {
        this.name = name;
    }

    public static PermissionColumns schema() {
        return ID;
    }

    public String getName() {
        return name;
    }
}
