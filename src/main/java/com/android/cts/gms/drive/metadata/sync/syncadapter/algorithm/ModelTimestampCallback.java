/*
 * Entry processor that, for each feed result, stores the monitor's current updated date under the
 * result's resource id in an EntryState and saves it, then hands the entry to the base processor.
 * PendingUpdateAlgorithm uses it with a monitor built around Long.MAX_VALUE.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.database.model.EntryState;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.metadata.sync.syncadapter.BaseEntryProcessor;
import com.android.cts.gms.drive.metadata.sync.syncadapter.UpdatedDateMonitor;

import java.util.Date;

final class ModelTimestampCallback extends BaseEntryProcessor {
    private final EntryState model;
    private final UpdatedDateMonitor clock;

    public ModelTimestampCallback(EntryState entryState, UpdatedDateMonitor settableClock) {
        super(settableClock);
        this.model = Preconditions.checkNotNull(entryState);
        this.clock = Preconditions.checkNotNull(settableClock);
    }

    @Override
    public final void onResult(ChangeEntry entry) {
        Date updatedDate = this.clock.getUpdatedDate();
        String resourceId = entry.getResourceId();
        // A null resource id stores a null timestamp, so getTime is not called for it.
        this.model.putTimestamp(resourceId, resourceId != null ? Long.valueOf(updatedDate.getTime()) : null);
        // The state is saved before the base processor runs, so the timestamp persists even if
        // later handling throws.
        this.model.save();
        super.onResult(entry);
    }
}
