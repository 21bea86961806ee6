/*
 * Entry processor that, for each feed result, stores the monitor's current updated date under the
 * result's resource id in an EntryState and saves it, then passes the entry on.
 * FeedSyncAlgorithm.applyFeed uses it with a monitor built from the state's timestamp.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.database.model.EntryState;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.metadata.sync.syncadapter.BaseEntryProcessor;
import com.android.cts.gms.drive.metadata.sync.syncadapter.UpdatedDateMonitor;

import java.util.Date;

final class ModifiedTimeCallback extends BaseEntryProcessor {
    private final EntryState model;
    private final UpdatedDateMonitor clock;

    public ModifiedTimeCallback(EntryState entryState, UpdatedDateMonitor settableClock) {
        super(settableClock);
        this.model = Preconditions.checkNotNull(entryState);
        this.clock = Preconditions.checkNotNull(settableClock);
    }

    @Override
    public final void onResult(ChangeEntry changeEntry) {
        Date updatedDate = this.clock.getUpdatedDate();
        String resourceId = changeEntry.getResourceId();
        // A null resource id stores a null timestamp, so getTime is not called for it.
        this.model.putTimestamp(resourceId, resourceId != null ? Long.valueOf(updatedDate.getTime()) : null);
        this.model.save();
        // The base processor runs last, after the state has been saved.
        super.onResult(changeEntry);
    }
}
