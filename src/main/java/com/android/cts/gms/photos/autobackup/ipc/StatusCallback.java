/*
 * Handles the service's onStatusLoaded reply by converting the int code to a Status. It then
 * completes the owning StatusRequest with a StatusReply that carries that status and the
 * AutoBackupStatus.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.ipc.results.StatusReply;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

final class StatusCallback extends AutoBackupCallbacksAdapter {

    final StatusRequest request;

    StatusCallback(StatusRequest statusrequest) {
        this.request = statusrequest;
    }

    @Override
    public final void onStatusLoaded(int status, AutoBackupStatus status2) {
        Status status1 = new Status(status);
        request.setResult(new StatusReply(status1, status2));
    }
}
