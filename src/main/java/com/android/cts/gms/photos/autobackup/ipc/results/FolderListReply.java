package com.android.cts.gms.photos.autobackup.ipc.results;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.FolderListResult;
import java.util.List;

/**
 * The service's answer to a settings read: its status and the settings it listed.
 */
public final class FolderListReply implements FolderListResult {
    private final Status status;
    private final List value;

    /**
     * The list is kept as passed in, so later changes to it show through getFolders.
     */
    public FolderListReply(Status status, List value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public List getFolders() {
        return value;
    }
}
