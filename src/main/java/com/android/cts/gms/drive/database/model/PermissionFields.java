package com.android.cts.gms.drive.database.model;

/**
 * The columns of a permission row (PermissionRecord): who has access, as the server names them.
 */
public enum PermissionFields {
    PERMISSIONS_ID("permissionsId"),
    DISPLAY_NAME("displayName"),
    PICTURE_URL("pictureUrl"),
    IS_AUTHENTICATED_USER("isAuthenticatedUser"),
    EMAIL_ADDRESS("emailAddress");

    public final Column column;

    PermissionFields(String name) {
        this.column = new Column(name);
    }
}
