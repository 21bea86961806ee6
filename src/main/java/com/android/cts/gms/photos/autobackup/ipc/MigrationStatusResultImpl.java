/*
 * Result that MigrationStatusBase.createResult builds from a Status alone. It keeps the
 * originating request and reports the given status through getStatus.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.MigrationStatusResult;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;

final class MigrationStatusResultImpl implements MigrationStatusResult {

    /**
     * The request whose createResult produced this result; getStatus and getMigrationStatus do not
     * read it.
     */
    final MigrationStatusBase owner;
    final Status status;

    MigrationStatusResultImpl(MigrationStatusBase migrationstatusbase,
            Status status1) {
        this.owner = migrationstatusbase;
        this.status = status1;
    }

    @Override
    public final MigrationStatus getMigrationStatus() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
