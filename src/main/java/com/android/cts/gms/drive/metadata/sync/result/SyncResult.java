package com.android.cts.gms.drive.metadata.sync.result;

import java.util.Set;

/**
 * The outcome of a sync: whether it succeeded, and the entries it changed.
 */
public final class SyncResult {
    public final boolean success;
    /**
     * The caller's set itself, not a copy.
     */
    public final Set changed;

    public SyncResult(boolean success, Set changed) {
        this.success = success;
        this.changed = changed;
    }
}
