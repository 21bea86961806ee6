/*
 * Handles the status passed to a disconnect request's callback by writing it to the debug log
 * under the DriveService tag; the service reference it keeps is not read in this class.
 */
package com.android.cts.gms.drive.api;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.internal.NoOpDriveCallback;
import com.android.cts.gms.drive.util.DriveLog;

final class DisconnectCallback extends NoOpDriveCallback {

    final DriveServiceStub service;

    DisconnectCallback(DriveServiceStub service) {
        this.service = service;
    }

    @Override
    public final void onStatus(Status status) {
       DriveLog.d("DriveService", "Error on disconnect %s", status.toString());
        return;
    }
}
