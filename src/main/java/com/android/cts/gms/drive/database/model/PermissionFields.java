package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.drive.fields.QueryField;

/**
 * The columns of a permission row (PermissionRecord): who has access, as the server names them.
 */
public enum PermissionFields implements QueryField {
    PERMISSIONS_ID("permissionsId"),
    DISPLAY_NAME("displayName"),
    PICTURE_URL("pictureUrl"),
    IS_AUTHENTICATED_USER("isAuthenticatedUser"),
    EMAIL_ADDRESS("emailAddress");

    /**
     * Each constant wraps its server name in one CarStateHandler at class load, and getSource
     * always hands out that same object.
     */
    public final CarStateHandler column;

    PermissionFields(String name) {
        this.column = new CarStateHandler(name);
    }

    @Override
    public Object getSource() {
        return column;
    }
}
