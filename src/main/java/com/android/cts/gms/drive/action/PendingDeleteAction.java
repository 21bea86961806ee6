package com.android.cts.gms.drive.action;

import com.android.cts.gms.drive.database.model.EntryRecord;

/**
 * A deletion of an entry, which drops its pending upload row.
 */
public final class PendingDeleteAction implements PendingAction {
    /** The account whose entry it is. */
    public final EntryRecord account;
    /**
     * Id of the pending upload row that the deletion drops.
     */
    public final long pendingUploadId;

    public PendingDeleteAction(EntryRecord account, long pendingUploadId) {
        this.account = account;
        this.pendingUploadId = pendingUploadId;
    }
}
