package com.android.cts.gms.drive.database.model;

/**
 * The custom_properties table of the Drive database: one row per custom property of an entry (its
 * columns are ServiceBinderLink's); schema() is its row id column, as the decoders name it.
 */
public enum CustomPropertyTable {
    ID("_id");

    public static final String TABLE = "custom_properties";

    private final String name;

    CustomPropertyTable(String name) {
        this.name = name;
    }

    public static CustomPropertyTable schema() {
        // Always ID, the enum's only value, which names the row id column "_id".
        return ID;
    }

    public String getName() {
        return name;
    }
}
