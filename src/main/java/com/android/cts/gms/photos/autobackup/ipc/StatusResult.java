/*
 * Result that StatusBase.createResult builds from a Status alone. It holds the originating request
 * and returns the given status from getStatus.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.AutoBackupStatusResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

final class StatusResult implements AutoBackupStatusResult {

    /**
     * The request whose createResult produced this object; neither getter reads it.
     */
    final StatusBase owner;
    final Status status;

    StatusResult(StatusBase statusbase, Status status2) {
        this.owner = statusbase;
        this.status = status2;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final AutoBackupStatus getAutoBackupStatus() {
        return null;
    }
}
