/*
 * Receives onMigrationStatusChanged from the service, an int status code plus a MigrationStatus.
 * It converts the code to a Status and completes the owning MigrationStatusRequest with a
 * MigrationStatusReply holding both values.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.ipc.results.MigrationStatusReply;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;

final class MigrationStatusCallback extends AutoBackupCallbacksAdapter {

    /**
     * The request this callback completes; fixed at construction.
     */
    final MigrationStatusRequest request;

    MigrationStatusCallback(MigrationStatusRequest morequest) {
        this.request = morequest;
    }

    @Override
    public final void onMigrationStatusChanged(int status,
            MigrationStatus status2) {
        Status status1 = new Status(status);
        request.setResult(new MigrationStatusReply(status1, status2));
    }
}
