/*
 * Syncs the entries whose ids the database lists for a false flag, captured once at construction.
 * sync queries the feed for those ids through a saved EntryState keyed by an IdSetFilter, up to
 * maxCount results, but only when the set is non-empty. finish marks the sync state of each
 * pending id's authorization dirty, whether or not sync ran.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import android.content.SyncResult;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.database.model.AuthSyncState;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryState;
import com.android.cts.gms.drive.metadata.sync.query.IdSetFilter;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncFeed;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncSupport;
import com.android.cts.gms.drive.metadata.sync.syncadapter.UpdatedDateMonitor;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.util.Set;

public final class PendingUpdateAlgorithm implements SyncAlgorithm {
    private final DriveDatabase database;
    private final EntryRecord entry;
    private final int maxCount;
    private final SyncSupport delegate;
    /**
     * Snapshot taken in the constructor; later database changes are not reflected.
     */
    private final Set<Long> pendingIds;

    public PendingUpdateAlgorithm(DriveRuntime algorithmContext, EntryRecord entry, int maxCount, SyncSupport delegate) {
        this.database = algorithmContext.database;
        this.entry = Preconditions.checkNotNull(entry);
        this.maxCount = maxCount;
        this.delegate = Preconditions.checkNotNull(delegate);
        this.pendingIds = this.database.listEntryIds(entry, Boolean.valueOf(false));
    }

    @Override
    public final void sync(SyncFeed syncFeed, SyncResult result) {
        if (hasPending()) {
            // Long.MAX_VALUE is passed where FeedSyncAlgorithm passes a stored timestamp.
            UpdatedDateMonitor settableClock = SyncSupport.monitorFor(
                    this.delegate.createProcessor(result, this.entry),
                    Long.MAX_VALUE);
            // The state is fetched on each sync call for the same id set.
            EntryState entryState = this.database.findSyncState(this.entry, new IdSetFilter(
                    this.pendingIds), Long.MAX_VALUE);
            syncFeed.query(entryState.transformConnector, this.entry.name, this.maxCount, new ModelTimestampCallback(entryState, settableClock));
        }
    }

    public final boolean hasPending() {
        // An empty set makes sync do nothing.
        return this.pendingIds.size() > 0;
    }

    @Override
    public final void finish(SyncResult result) {
        long accountId = this.entry.accountId;
        // Iterates the same snapshot as sync; an empty set does nothing.
        for (Long id : this.pendingIds) {
            AuthContext authContext = this.database.findAuthorization(accountId, id.longValue());
            AuthSyncState syncState = this.database.getSyncState(authContext);
            syncState.dirty = true;
            syncState.save();
        }
    }
}
