package com.android.cts.gms.photos.autobackup.ipc.results;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.BackupListResult;
import java.util.List;

/**
 * The service's answer to a folder listing: its status and the device's media folders.
 */
public final class FolderQueryReply implements BackupListResult {
    private final Status status;
    private final List value;

    /**
     * The list is kept as passed in, so later changes to it show through getBackupList.
     */
    public FolderQueryReply(Status status, List value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public List getBackupList() {
        return value;
    }
}
