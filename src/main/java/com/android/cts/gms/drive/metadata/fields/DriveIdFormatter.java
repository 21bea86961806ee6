package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;

/**
 * Writes a DriveId as a Drive query literal: its resource id in single quotes, a quote or
 * backslash in it escaped with a backslash.
 */
final class DriveIdFormatter {
    static final DriveIdFormatter INSTANCE = new DriveIdFormatter();

    private DriveIdFormatter() {
    }

    String format(DriveId driveId, AuthContext auth) {
        return "'" + driveId.resourceId.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
