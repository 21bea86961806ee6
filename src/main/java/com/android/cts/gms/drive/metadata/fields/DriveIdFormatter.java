package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.util.StringEncoder;

/**
 * Writes a DriveId as a Drive query literal: its resource id in single quotes, a quote or
 * backslash in it escaped with a backslash.
 */
final class DriveIdFormatter {
    /**
     * A single instance that holds no state.
     */
    static final DriveIdFormatter INSTANCE = new DriveIdFormatter();

    private DriveIdFormatter() {
    }

    String format(DriveId driveId, AuthContext auth) {
        // Only resourceId shapes the result, so two DriveIds with the same resource id format
        // alike.
        return StringEncoder.encode(driveId.resourceId);
    }
}
