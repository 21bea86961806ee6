package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.metadata.internal.CustomProperty;

/**
 * One row of the custom_properties table: a custom property of an entry and the id of the app
 * that set it.
 */
public final class CustomPropertyRecord {
    private final SqlDatabase db;
    public final EntrySpec entry;
    public final CustomProperty property;
    public final long appId;
    /** The row id; null until the row is stored. */
    public final Long id;

    public CustomPropertyRecord(SqlDatabase db, EntrySpec entry, CustomProperty property, long appId, Long id) {
        this.db = db;
        this.entry = entry;
        this.property = property;
        this.appId = appId;
        // id may be null for a record not yet stored. EntryRecord2.setCustomProperty always passes
        // a null id and a null db.
        this.id = id;
    }
}
