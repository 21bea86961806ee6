package com.android.cts.gms.photos.autobackup.ipc.results;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.MigrationStatusResult;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;

/**
 * The service's answer to a migration query: its status and the migration state.
 */
public final class MigrationStatusReply implements MigrationStatusResult {
    private final Status status;
    private final MigrationStatus value;

    /**
     * The migration state may be null when the call failed.
     */
    public MigrationStatusReply(Status status, MigrationStatus value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public MigrationStatus getMigrationStatus() {
        return value;
    }
}
