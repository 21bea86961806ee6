package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.drive.database.SqlDatabase;

/**
 * A user with access to Drive entries, as a permission row keeps it: the server's permission id,
 * the user's name, picture and email address, and whether the user is the account's own.
 */
public final class PermissionRecord {
    private final SqlDatabase db;
    public final String permissionsId;
    public final String displayName;
    public final String pictureUrl;
    public final boolean isAuthenticatedUser;
    public final String emailAddress;
    /** The row id; -1 until set. */
    public long id = -1;

    /**
     * Values are kept as given; a null name, picture or email stays null.
     */
    public PermissionRecord(SqlDatabase db, String permissionsId, String displayName, String pictureUrl,
            boolean isAuthenticatedUser, String emailAddress) {
        this.db = db;
        this.permissionsId = permissionsId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.isAuthenticatedUser = isAuthenticatedUser;
        this.emailAddress = emailAddress;
    }

    /**
     * Replaces the -1 placeholder with the row id. Any value is accepted, so pass the id the row
     * actually has.
     */
    public void setId(long id) {
        this.id = id;
    }
}
