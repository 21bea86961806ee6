package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.content.SyncResult;

import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.util.DriveRuntime;

/**
 * What the sync algorithms share through their AlgorithmContext: the runtime they work in and the
 * processors they hand a feed's items to.
 */
public final class SyncSupport {
    /**
     * Shared by every processor this object creates.
     */
    public final DriveRuntime context;

    public SyncSupport(DriveRuntime context) {
        this.context = context;
    }

    /** The processor that applies an account's feed items to its entries, counting them in result. */
    public EntryProcessor createProcessor(SyncResult result, EntryRecord entry) {
        // Makes a new processor on each call; updates to entry and the counts go to this call's
        // result.
        return new ChangeProcessor(this.context, entry, result);
    }

    /** Wraps the processor in a monitor of the earliest updated date, starting at updatedDate. */
    public static UpdatedDateMonitor monitorFor(EntryProcessor processor, long updatedDate) {
        // Static: the monitor needs only the processor and a starting date, not the runtime.
        return new UpdatedDateMonitor(processor, updatedDate);
    }
}
