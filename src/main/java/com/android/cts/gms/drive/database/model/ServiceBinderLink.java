package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.drive.fields.QueryField;

/**
 * The columns of the custom_properties table (CustomPropertyTable): the entry, the property's key
 * (name and visibility) and value, and the app that set it.
 */
public enum ServiceBinderLink implements QueryField {
    ENTRY_ID("entryId"),
    KEY("key"),
    VISIBILITY("visibility"),
    VALUE("value"),
    /**
     * The column name is "appId", not the constant's name; getSource exposes the column, not the
     * constant.
     */
    PACKAGING_ID("appId");

    public final CarStateHandler column;

    ServiceBinderLink(String name) {
        this.column = new CarStateHandler(name);
    }

    @Override
    public Object getSource() {
        return column;
    }
}
