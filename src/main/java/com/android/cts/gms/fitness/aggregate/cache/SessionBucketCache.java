package com.android.cts.gms.fitness.aggregate.cache;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.aggregate.Interval;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Looks up and assembles cached data for session buckets.
 */
public final class SessionBucketCache extends BucketCache {

    /**
     * Sessions are read from this store, not through the data source manager.
     */
    private final DataStore2 fitnessStore;

    /**
     * Creates a new instance
     * of the session bucket cache class.
     *
     * @param dataSourceManager the source of truth of the cache data.
     */
    public SessionBucketCache(AppContext dataSourceManager, DataStore2 fitnessStore) {
        this.dataSourceManager =
                Preconditions.checkNotNull(dataSourceManager, "data source manager");
        this.fitnessStore =
                Preconditions.checkNotNull(fitnessStore, "fitness store");
    }

    /**
     * Returns the buckets for a session request.
     *
     * @param startTimeMillis          the request start time in millisecond.
     * @param endTimeMillis            the request end time in millisecond.
     * @param minDurationMillis        the request minimum duration in millisecond.
     * @param allDataSources           list of required data sources.
     * @param requireServerRefresh  whether server refresh is required. If server refresh is
     *     required, the cache is only used when the data is fresh.
     */
    public List<Snapshot> getSessionBuckets(
                long startTimeMillis,
                long endTimeMillis,
                long minDurationMillis,
                List<ReportInfo> allDataSources,
                boolean requireServerRefresh)
                throws DataStoreException {
        List<Snapshot> result;
        // With no data sources requested, an immutable empty list is returned and nothing is read.
        if (allDataSources.isEmpty()) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<Snapshot>();

            // Get the list of sessions with no filtering by name.
            List<Interval> allSessions =
                    readSessionBuckets(startTimeMillis, endTimeMillis, minDurationMillis);

            List<Interval> uncachedSessions = new ArrayList<>();
            // splitCachedSessions fills uncachedSessions as a side effect.
            if ((Boolean) FitnessFlags.USE_BUCKET_CACHE.get()) {
                result = splitCachedSessions(allSessions, allDataSources, startTimeMillis,
                    endTimeMillis, uncachedSessions, requireServerRefresh);
            } else {
                //Skipping cache, add all sessions.
                uncachedSessions.addAll(allSessions);
            }

            // The uncached read covers the span of all sessions, not only the uncached ones.
            if (!uncachedSessions.isEmpty()) {
                Interval firstInterval = allSessions.get(0);
                Interval lastInterval = allSessions.get(allSessions.size() - 1);
                // Uncached buckets are appended after the cached ones, so the result is grouped by
                // cache state rather than strictly by time.
                List<Snapshot> uncachedRequestManager = fetchBuckets(
                  uncachedSessions,
                  TimeUnit.NANOSECONDS.toMillis(firstInterval.startNanos),
                  TimeUnit.NANOSECONDS.toMillis(lastInterval.endNanos),
                  minDurationMillis, allDataSources, requireServerRefresh);
                // Append the fetched uncached sessions to the cached result.
                result.addAll(uncachedRequestManager);
            }
            // The first count is the number served from the cache; the second is the total.
            FitnessLog.logDebug("Session Bucket Cache: Returning %d/%d buckets",
                    Integer.valueOf(result.size() - uncachedSessions.size()),
                    Integer.valueOf(result.size()));
        }
        return result;
    }

    /**
     * Aggregates the data sources over the session intervals.
     */
    @Override
    protected final List<Snapshot> fetchBuckets(
                List<Interval> intervals,
                long startTimeMillis,
                long endTimeMillis,
                long minDurationMillis,
                List<ReportInfo> allDataSources,
                boolean requireServerRefresh) throws DataStoreException {
        return fillBuckets(
                   allDataSources, intervals, 2, false,
                   requireServerRefresh);
    }

    // Split all sessions into cached and uncached lists, and aggregate the cached sessions.
    private List<Snapshot> splitCachedSessions(List<Interval> sessions,
                                         List<ReportInfo> allDataSources,
                                         long start, long end,
                                         List<Interval> uncachedSessions,
                                         boolean requireServerRefresh)
            throws DataStoreException {
        List<Interval> cachedSessions;
        List<Snapshot> buckets;
        // Session buckets use bucket value 2 and no time unit.
        List<ReportInfo> defaultList = getDefaultSourceBuckets(
                   allDataSources, null, 2);
        if (!defaultList.isEmpty()
                && isCacheUsable(start, requireServerRefresh)) {
            cachedSessions = new ArrayList<Interval>();
            // Sessions ending after the latest cached time are not served from the cache.
            long latestCachedTimeMillis = clampToLatestUpdate(end, defaultList);
            long latestCachedTimeNanos =
                 TimeUnit.MILLISECONDS.toNanos(latestCachedTimeMillis);
            for (Interval session : sessions) {
                // A session ending exactly at the latest cached time still counts as cached.
                if (session.endNanos <= latestCachedTimeNanos) {
                    cachedSessions.add(session);
                } else {
                    uncachedSessions.add(session);
                }
            }
            buckets = fillBuckets(defaultList, cachedSessions,
                2, true, requireServerRefresh);
        } else {
            // If the cache cannot be used, every session goes to the live read.
            uncachedSessions.addAll(sessions);
            buckets = new ArrayList<Snapshot>();
        }
        return buckets;
    }

    // Reads the sessions in the time range as intervals, skipping those not yet ended.
    private List<Interval> readSessionBuckets(long startTimeMillis,
                                              long endTimeMillis,
                                              long minDurationMillis)
            throws DataStoreException {
        List<Record> sessions = fitnessStore.getSessions(
                null, null, null,
                startTimeMillis, endTimeMillis);

        List<Interval> buckets = new ArrayList<>(sessions.size());
        for (Record session : sessions) {
            // Sessions with a null or zero field e are skipped.
            if (session.endTime != null && session.endTime.longValue() != 0L) {
                buckets.add(new Interval(session));
            }
        }

        // The minimum duration is applied after unfinished sessions are dropped.
        return filterByMinDuration(buckets, minDurationMillis);
    }
}
