package com.android.cts.gms.drive.internal;

import com.android.cts.gms.drive.DriveFolder;
import com.android.cts.gms.drive.DriveId;

/**
 * Handle of a Drive folder.
 */
final class DriveFolderImpl extends DriveResourceImpl implements DriveFolder {
    /**
     * Only wraps the id; all behaviour comes from DriveResourceImpl.
     */
    DriveFolderImpl(DriveId driveId) {
        super(driveId);
    }
}
