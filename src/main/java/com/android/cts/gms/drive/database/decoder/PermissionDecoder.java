/*
 * Stateless singleton decoder that builds a PermissionRecord from the cursor's current row. It
 * reads the permission's identity, display and contact columns, plus the authenticated-user flag,
 * through PermissionFields and passes them to the constructor. It then sets the row id from the
 * column named by PermissionColumns.schema().
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.CarStateHandler;
import com.android.cts.gms.drive.database.model.PermissionColumns;
import com.android.cts.gms.drive.database.model.PermissionFields;
import com.android.cts.gms.drive.database.model.PermissionRecord;

public final class PermissionDecoder
    implements CipherState
{
    private static final PermissionDecoder INSTANCE = new PermissionDecoder();

    public static PermissionDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        String permissionsId = PermissionFields.PERMISSIONS_ID.column.getString(cursor);
        String displayName = PermissionFields.DISPLAY_NAME.column.getString(cursor);
        String pictureUrl = PermissionFields.PICTURE_URL.column.getString(cursor);
        boolean isAuthenticatedUser = PermissionFields.IS_AUTHENTICATED_USER.column.getBoolean(cursor);
        String emailAddress = PermissionFields.EMAIL_ADDRESS.column.getString(cursor);
        // Argument order must match the PermissionRecord constructor; swapping displayName and
        // pictureUrl, both Strings, would still compile, so keep the order in step with it.
        PermissionRecord permissionRecord = new PermissionRecord(db, permissionsId, displayName, pictureUrl, isAuthenticatedUser, emailAddress);
        permissionRecord.setId(CarStateHandler.readLong(cursor, PermissionColumns.schema().getName()).longValue());
        return permissionRecord;
    }

    private PermissionDecoder() {
    }
}
