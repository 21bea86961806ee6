package com.android.cts.gms.drive.internal;

import com.android.cts.gms.drive.DriveFile;
import com.android.cts.gms.drive.DriveId;

/**
 * Handle of a Drive file.
 */
final class AdMetadata extends DriveResourceImpl implements DriveFile {
    /**
     * Only wraps the id; all behaviour comes from DriveResourceImpl.
     */
    AdMetadata(DriveId driveId) {
        super(driveId);
    }
}
