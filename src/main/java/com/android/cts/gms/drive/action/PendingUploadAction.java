package com.android.cts.gms.drive.action;

import com.android.cts.gms.drive.database.model.EntryRecord;

/**
 * An upload of an entry's content and metadata, waiting in its pending upload row.
 */
public final class PendingUploadAction implements PendingAction {
    /** The account whose entry it is. */
    public final EntryRecord account;
    /**
     * Id of the pending upload row that holds the content and metadata to send.
     */
    public final long pendingUploadId;

    public PendingUploadAction(EntryRecord account, long pendingUploadId) {
        this.account = account;
        this.pendingUploadId = pendingUploadId;
    }
}
