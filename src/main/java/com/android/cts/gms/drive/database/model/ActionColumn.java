package com.android.cts.gms.drive.database.model;

/**
 * The columns of the actions table (ActionTable) that the upgrade steps read.
 */
public enum ActionColumn {
    PAYLOAD("payload");

    public final CarStateHandler field;

    ActionColumn(String name) {
        // The column is found in a cursor's row by this exact name.
        this.field = new CarStateHandler(name);
    }
}
