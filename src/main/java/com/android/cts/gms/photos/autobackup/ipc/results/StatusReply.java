package com.android.cts.gms.photos.autobackup.ipc.results;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.AutoBackupStatusResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

/**
 * The service's answer to a status query: its status and the account's upload state.
 */
public final class StatusReply implements AutoBackupStatusResult {
    private final Status status;
    private final AutoBackupStatus value;

    /**
     * The upload state may be null, as it is when the call names no account.
     */
    public StatusReply(Status status, AutoBackupStatus value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public AutoBackupStatus getAutoBackupStatus() {
        return value;
    }
}
