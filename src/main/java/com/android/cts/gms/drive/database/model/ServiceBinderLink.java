package com.android.cts.gms.drive.database.model;

/**
 * The columns of the custom_properties table (CustomPropertyTable): the entry, the property's key
 * (name and visibility) and value, and the app that set it.
 */
public enum ServiceBinderLink {
    ENTRY_ID("entryId"),
    KEY("key"),
    VISIBILITY("visibility"),
    VALUE("value"),
    PACKAGING_ID("appId");

    public final Column column;

    ServiceBinderLink(String name) {
        this.column = new Column(name);
    }
}
