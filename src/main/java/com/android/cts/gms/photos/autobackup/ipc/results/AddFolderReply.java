package com.android.cts.gms.photos.autobackup.ipc.results;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.LocalFolderResult;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

/**
 * The service's answer to a folder change: its status and the folder as changed.
 */
public final class AddFolderReply implements LocalFolderResult {
    private final Status status;
    private final LocalFolder value;

    /** A failed call's answer, with no folder. */
    public AddFolderReply(Status status) {
        // getFolder returns null for this answer.
        this(status, null);
    }

    /**
     * Both values are stored as given, with no checks.
     */
    public AddFolderReply(Status status, LocalFolder value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public LocalFolder getFolder() {
        return value;
    }
}
