/*
 * Result that FolderQueryBase.createResult builds from a Status alone. It holds the originating
 * request and returns the stored status from getStatus.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.BackupListResult;

import java.util.List;

final class FolderQueryResult implements BackupListResult {

    /**
     * The request whose createResult produced this object.
     */
    final FolderQueryBase owner;
    final Status status;

    FolderQueryResult(FolderQueryBase folderquerybase, Status status1) {
        owner = folderquerybase;
        status = status1;
    }

    @Override
    public final List getBackupList() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
