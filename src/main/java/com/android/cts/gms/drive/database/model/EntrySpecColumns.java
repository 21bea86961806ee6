package com.android.cts.gms.drive.database.model;

/**
 * The column of the entries table that an EntrySpec is read from: the row id.
 */
public enum EntrySpecColumns {
    /**
     * This name must stay equal to EntryTable's id column name, "_id", since entry specs are read
     * from it.
     */
    ID("_id");

    private final String name;

    EntrySpecColumns(String name) {
        this.name = name;
    }

    /** The id column, as the decoders name it. */
    public static EntrySpecColumns schema() {
        return ID;
    }

    public String getName() {
        return name;
    }
}
