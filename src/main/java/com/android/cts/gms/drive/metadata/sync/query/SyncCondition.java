package com.android.cts.gms.drive.metadata.sync.query;

import com.android.cts.gms.drive.metadata.sync.model.SyncType;

import java.util.Set;

/**
 * One of the two feeds of an account's full sync: the flag tells them apart, and ids are the ids
 * whose sync states the feed marks dirty when it finishes.
 */
public final class SyncCondition extends SyncType {
    /**
     * Tells the account's two full-sync feeds apart; ids is the caller's set, not a copy.
     */
    public final boolean flag;
    public final Set ids;

    public SyncCondition(boolean flag, Set ids) {
        this.flag = flag;
        this.ids = ids;
    }
}
