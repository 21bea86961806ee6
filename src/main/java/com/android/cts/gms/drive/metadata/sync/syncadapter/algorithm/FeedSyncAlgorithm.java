/*
 * Syncs one account entry by querying the feed through two saved EntryStates held in a FeedPair,
 * one per value of the SyncCondition flag. The pair is built at construction and rebuilt on each
 * sync when forceRefresh is set. sync queries each state, writes cache metadata in a transaction
 * when both connector counts are zero or on forced refresh, and records dates at once if no query
 * was issued. finish records dates again, adds a count to the SyncResult's deletes, and marks each
 * id in the first state's condition dirty.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import android.content.SyncResult;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.database.model.AuthSyncState;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryState;
import com.android.cts.gms.drive.metadata.sync.query.Info;
import com.android.cts.gms.drive.metadata.sync.query.SyncCondition;
import com.android.cts.gms.drive.metadata.sync.syncadapter.EntryProcessor;
import com.android.cts.gms.drive.metadata.sync.syncadapter.IdResolver;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncFeed;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncSupport;
import com.android.cts.gms.drive.metadata.sync.syncadapter.UpdatedDateMonitor;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.util.Date;
import java.util.List;
import java.util.Set;

public final class FeedSyncAlgorithm implements SyncAlgorithm {
    private final SyncSupport delegate;
    private final EntryRecord entry;
    private final DriveDatabase database;
    private final IdResolver resolver;
    /**
     * Not final because sync replaces it on forced refresh; the second element is the state whose
     * condition flag is set.
     */
    private FeedPair feedPair;
    /**
     * Cap on how many results a connector may reach; Integer.MAX_VALUE also makes updateEntry
     * clear the stored dates instead of saving them.
     */
    private final int maxCount;
    private final boolean forceRefresh;
    /**
     * Stored as the cache's changeId when sync writes metadata.
     */
    private final int token;
    private final AuthContext accountKey;
    /**
     * Counts applyFeed calls that actually issued a query; it is not reset between sync calls, and
     * zero makes sync call updateEntry at once.
     */
    private int processedCount = 0;

    private FeedSyncAlgorithm(DriveRuntime algorithmContext, SyncSupport delegate, EntryRecord entry, int maxCount, boolean forceRefresh, int token, IdResolver resolver) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.entry = Preconditions.checkNotNull(entry);
        this.database = algorithmContext.database;
        this.resolver = Preconditions.checkNotNull(resolver);
        this.maxCount = maxCount;
        this.forceRefresh = forceRefresh;
        this.token = token;
        this.accountKey = AuthContext.fromEntry(entry);
        // The pair is read from the database during construction, so stored change states must
        // already be consistent.
        this.feedPair = createFeedPair(this.database, this.entry);
    }

    public FeedSyncAlgorithm(DriveRuntime algorithmContext, SyncSupport delegate, EntryRecord entry, int maxCount, boolean forceRefresh, int token) {
        // Supplies a fresh IdResolver built from the same runtime.
        this(algorithmContext, delegate, entry, maxCount, forceRefresh, token, new IdResolver(algorithmContext));
    }

    /**
     * Queries the feed for one state only while room remains under maxCount and its connector is
     * not complete. Example: maxCount 100 and count 40 give a limit of 60; a count of 100 or more
     * gives n <= 0 and no query.
     */
    private void applyFeed(SyncFeed syncFeed, EntryState entryState, String str, EntryProcessor entryProcessor) {
        Long timestamp = entryState.timestamp;
        // A missing timestamp falls back to Long.MAX_VALUE when building the monitor.
        UpdatedDateMonitor monitor = SyncSupport.monitorFor(entryProcessor, timestamp != null ? timestamp.longValue() : Long.MAX_VALUE);
        ModifiedTimeCallback modifiedTimeCallback = new ModifiedTimeCallback(entryState, monitor);
        int n = (int) (((long) this.maxCount) - entryState.transformConnector.count);
        if (n > 0 && !entryState.transformConnector.isComplete()) {
            syncFeed.query(entryState.transformConnector, str, n, modifiedTimeCallback);
            this.processedCount++;
        }
    }

    @Override
    public final void sync(SyncFeed syncFeed, SyncResult result) {
        EntryProcessor processor = this.delegate.createProcessor(result, this.entry);
        String name = this.entry.name;
        // On forced refresh countEntriesForAccount is called and the pair is rebuilt from current
        // database state before any query.
        if (this.forceRefresh) {
            this.database.countEntriesForAccount(this.entry);
            this.feedPair = createFeedPair(this.database, this.entry);
        }
        // The first state is queried before the second; each call may raise processedCount.
        applyFeed(syncFeed, (EntryState) this.feedPair.first, name, processor);
        applyFeed(syncFeed, (EntryState) this.feedPair.second, name, processor);
        // Metadata is written when neither connector has counted anything, and always on forced
        // refresh.
        if ((((EntryState) this.feedPair.first).transformConnector.count == 0L && ((EntryState) this.feedPair.second).transformConnector.count == 0L) || this.forceRefresh) {
            // Date(Long.MAX_VALUE) is written as both stored dates.
            Date date = new Date(Long.MAX_VALUE);
            this.database.beginTransaction();
            try {
                SyncMetadata e = this.database.getCacheState(this.entry.name);
                e.firstDate = date;
                e.secondDate = date;
                e.setDatabaseVersion(this.database.getDatabaseVersion());
                e.needsRefresh = false;
                e.changeId = (long) this.token;
                e.save();
                this.database.clearCache();
            } finally {
                // commitTransaction runs in finally, so it is reached even if a step inside
                // throws.
                this.database.commitTransaction();
            }
        }
        // No query was issued, so dates are recorded now with a null result, which skips adding to
        // the delete count.
        if (this.processedCount == 0) {
            updateEntry(null);
        }
    }

    /**
     * Saves the pair's timestamps as the cache's dates in a transaction; when a SyncResult is
     * given, it first adds the resolver's entry count for the cache's account to numDeletes.
     */
    private void updateEntry(SyncResult result) {
        this.database.beginTransaction();
        try {
            SyncMetadata e = this.database.getCacheState(this.entry.name);
            IdResolver idResolver = this.resolver;
            AuthContext authContext = this.accountKey;
            long accountId = e.accountId;
            int countEntries = idResolver.database.countEntries(authContext, accountId);
            if (result != null) {
                result.stats.numDeletes += (long) countEntries;
            }
            // countEntries is reused as a flag: 1 when maxCount is bounded, 0 when it equals
            // Integer.MAX_VALUE.
            countEntries = this.maxCount != Integer.MAX_VALUE ? 1 : 0;
            if (countEntries != 0) {
                Date dFirst = null;
                Date dSecond = null;
                // A null timestamp leaves the matching date null.
                if (((EntryState) this.feedPair.first).timestamp != null) {
                    dFirst = new Date(((EntryState) this.feedPair.first).timestamp.longValue());
                }
                if (((EntryState) this.feedPair.second).timestamp != null) {
                    dSecond = new Date(((EntryState) this.feedPair.second).timestamp.longValue());
                }
                e.firstDate = dFirst;
                e.secondDate = dSecond;
            } else {
                e.firstDate = null;
                e.secondDate = null;
            }
            e.save();
            this.database.clearCache();
        } finally {
            this.database.commitTransaction();
        }
    }

    @Override
    public final void finish(SyncResult result) {
        // Dates are recorded with the real result, so the delete count is added here.
        updateEntry(result);
        // The cast requires the first connector's transform to be a SyncCondition, as
        // createFeedPair builds or reads it.
        Set ids = ((SyncCondition) ((EntryState) this.feedPair.first).transformConnector.transform).ids;
        long accountId = this.entry.accountId;
        for (Long id : (Set<Long>) ids) {
            AuthContext authContext = this.database.findAuthorization(accountId, id.longValue());
            AuthSyncState syncState = this.database.getSyncState(authContext);
            syncState.dirty = true;
            syncState.save();
        }
    }

    /**
     * With no stored changes, creates two states over the entry's ids, one with the condition flag
     * false and one true; otherwise it requires exactly two stored states and orders them by flag.
     */
    public static FeedPair createFeedPair(DriveDatabase database, EntryRecord entry) {
        List<EntryState> transitionsSince = database.listChangesSince(entry, Info.FULL);
        EntryState entryState1;
        EntryState entryState2;
        if (transitionsSince.isEmpty()) {
            Set ids = database.listEntryIds(entry, (Boolean) null);
            entryState2 = database.findSyncState(entry, new SyncCondition(false, ids), Long.MAX_VALUE);
            entryState1 = database.findSyncState(entry, new SyncCondition(true, ids), Long.MAX_VALUE);
        } else {
            // checkState throws unless exactly two stored states exist.
            Preconditions.checkState(transitionsSince.size() == 2);
            // the state whose condition flag is set always goes second in the pair
            if (((SyncCondition) transitionsSince.get(0).transformConnector.transform).flag) {
                entryState1 = transitionsSince.get(0);
                entryState2 = transitionsSince.get(1);
            } else {
                entryState1 = transitionsSince.get(1);
                entryState2 = transitionsSince.get(0);
            }
        }
        // entryState2 becomes first and entryState1 second.
        return new FeedPair(entryState2, entryState1);
    }
}
