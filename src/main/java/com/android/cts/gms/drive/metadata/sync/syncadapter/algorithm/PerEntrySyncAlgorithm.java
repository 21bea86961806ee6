/*
 * Syncs one account entry with a single uncapped feed query for changes after the cache's stored
 * changeId. The query is restricted to the ids the database lists for a true flag and resumes from
 * the stored next-page token. Results pass through an EntryChangeProcessor wrapping the delegate's
 * processor, and finish does nothing.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import android.content.SyncResult;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.metadata.sync.query.BlockTransform;
import com.android.cts.gms.drive.metadata.sync.query.QueryBuilder;
import com.android.cts.gms.drive.metadata.sync.syncadapter.EntryChangeProcessor;
import com.android.cts.gms.drive.metadata.sync.syncadapter.EntryProcessor;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncFeed;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncSupport;
import com.android.cts.gms.drive.util.DriveRuntime;

public final class PerEntrySyncAlgorithm implements SyncAlgorithm {
    private final EntryRecord entry;
    private final DriveDatabase database;
    private final SyncSupport delegate;

    public PerEntrySyncAlgorithm(DriveRuntime algorithmContext, SyncSupport delegate, EntryRecord entry) {
        this.entry = Preconditions.checkNotNull(entry);
        this.database = algorithmContext.database;
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final void sync(SyncFeed syncFeed, SyncResult result) {
        EntryProcessor processor = this.delegate.createProcessor(result, this.entry);
        EntryChangeProcessor changeProcessor = new EntryChangeProcessor(this.delegate.context, this.entry, processor);
        // Cache metadata supplies both the starting change and the page token.
        SyncMetadata state = this.database.getCacheState(this.entry.name);
        // The block starts just after the stored changeId, so a stored 41 starts at 42;
        // Integer.MAX_VALUE puts no cap on results.
        syncFeed.query(QueryBuilder.build(new BlockTransform(state.changeId + 1L, this.database.listEntryIds(this.entry, Boolean.valueOf(true))), null, 0L), state.nextPageToken, Integer.MAX_VALUE, changeProcessor);
    }

    @Override
    public final void finish(SyncResult result) {
    }
}
