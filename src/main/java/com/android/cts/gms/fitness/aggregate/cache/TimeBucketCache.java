package com.android.cts.gms.fitness.aggregate.cache;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.aggregate.Aggregations;
import com.android.cts.gms.fitness.aggregate.Buckets;
import com.android.cts.gms.fitness.aggregate.Interval;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.data.types.DataPointReader;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Looks up and assembles cached time buckets.
 */
public final class TimeBucketCache extends BucketCache {
    /**
     * Requested durations must be whole hours or whole minutes to be served from the cache.
     */
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Creates a new instance
     * of the time bucket cache class.
     *
     * @param dataSourceManager the source of truth of the default source cache data.
     */
    public TimeBucketCache(AppContext dataSourceManager) {
        this.dataSourceManager =
                Preconditions.checkNotNull(dataSourceManager, "data source manager");
    }

    /**
     * Returns the buckets for a time request.
     *
     * @param startTimeMillis the request start time in millisecond.
     * @param endTimeMillis the request end time in millisecond.
     * @param bucketDurationMillis the requested bucket duration in millisecond.
     * @param requiredDataSources list of required data sources.
     * @param requireServerRefresh  whether server refresh is required. If server refresh is
     *     required, the cache is only used when the data is fresh.
     */
    public List<Snapshot> getTimeBuckets(long startTimeMillis,
                                   long endTimeMillis,
                                   long bucketDurationMillis,
                                   List<ReportInfo> requiredDataSources,
                                   boolean requireServerRefresh)
            throws DataStoreException {

        List<Snapshot> result;
        if (requiredDataSources.isEmpty()) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<Snapshot>();

            if ((Boolean) FitnessFlags.USE_BUCKET_CACHE.get()) {
                // Hours are tried first, so 2h uses HOURS and 90min uses MINUTES; 90s is not
                // cacheable.
                TimeUnit newBucketTimeUnit = bucketDurationMillis % ONE_HOUR_MILLIS == 0
                        ? TimeUnit.HOURS
                        : bucketDurationMillis % ONE_MINUTE_MILLIS == 0
                                ? TimeUnit.MINUTES
                                : null;

                if (newBucketTimeUnit == null) {
                    FitnessLog.logDebug(
                            "Interval duration is not supported by caching: %d",
                            Long.valueOf(bucketDurationMillis));

                    result = new ArrayList<Snapshot>();
                } else {
                    // Time buckets use bucket value 1 with the chosen unit.
                    List<ReportInfo> defaultSourceList = getDefaultSourceBuckets(
                            requiredDataSources, newBucketTimeUnit, 1);
                    if (defaultSourceList.isEmpty()
                            || !isCacheUsable(startTimeMillis, requireServerRefresh)) {
                        result = new ArrayList<Snapshot>();
                    } else {
                        long bucketUnitInMillis = newBucketTimeUnit.toMillis(1);

                        // The start is rounded down to the unit; for example, 10:37 with HOURS
                        // becomes 10:00.
                        long start = startTimeMillis - (startTimeMillis % bucketUnitInMillis);
                        // 0 means nothing has been cached yet; the end then stays 0 and the check
                        // below yields no cached buckets.
                        long end = getLatestTime(defaultSourceList);
                        if (end == 0) {
                            FitnessLog.logDebug("No data ever cached yet.");
                        } else if (endTimeMillis < end) {
                            // If the request ends before the cached data does, the end is rounded
                            // down to a unit boundary.
                            end = endTimeMillis - (endTimeMillis % bucketUnitInMillis);
                        } else if (end % bucketUnitInMillis != 0) {
                            // Otherwise the end is rounded up to the next unit, but never past the
                            // request end; for example, 10:20 becomes 11:00.
                            long newEndTime =
                                    end + bucketUnitInMillis - (end % bucketUnitInMillis);
                            end = Math.min(endTimeMillis, newEndTime);
                        }
                        //Cached data does not overlap the requested range.
                        if (end <= start) {
                            result = new ArrayList<Snapshot>();
                        } else {
                            // Cached intervals are one unit wide and are rolled up into the
                            // requested duration afterwards.
                            List<Interval> intervals =
                                     Buckets.createBuckets(
                                         TimeUnit.MILLISECONDS.toNanos(start),
                                         TimeUnit.MILLISECONDS.toNanos(end),
                                         TimeUnit.MILLISECONDS.toNanos(bucketUnitInMillis));
                            List<Snapshot> newIntervals = new ArrayList<Snapshot>();
                            newIntervals.addAll(
                                    fillBuckets(
                                        defaultSourceList,
                                        intervals,
                                        1,
                                        true,
                                        requireServerRefresh));
                            // Rolling up drops trailing unit buckets that do not fill a whole
                            // requested bucket.
                            result = rollUp(newIntervals, newBucketTimeUnit, bucketDurationMillis);
                        }
                    }
                }
            }

            int cachedIntervals = result.size();
            // Live buckets start where the cached ones end, or at the request start if none are
            // cached.
            long latestCachedTimeMillis = startTimeMillis;
            if (!result.isEmpty()) {
                latestCachedTimeMillis = DataPointReader.getEndTimeMillis(
                        result.get(cachedIntervals - 1));
                FitnessLog.logVerbose(
                        "Found cached data for %s up to %2$tF %2$tT",
                        DataSourceNames.describeAll(requiredDataSources),
                        Long.valueOf(latestCachedTimeMillis));
            } else {
                FitnessLog.logVerbose(
                        "Found no cached data for %s",
                        DataSourceNames.describeAll(requiredDataSources));
            }

            // Fetch the intervals after the cached ones from the database.
            if (latestCachedTimeMillis < endTimeMillis) {
                // Live buckets use the requested duration directly, with no rollup.
                List<Interval> uncachedBucketList =
                        Buckets.createBuckets(TimeUnit.MILLISECONDS.toNanos(
                        latestCachedTimeMillis),
                        TimeUnit.MILLISECONDS.toNanos(endTimeMillis),
                        TimeUnit.MILLISECONDS.toNanos(bucketDurationMillis));

                result.addAll(
                        fetchBuckets(
                            uncachedBucketList,
                            latestCachedTimeMillis,
                            endTimeMillis,
                            bucketDurationMillis,
                            requiredDataSources,
                            requireServerRefresh));
            }
            FitnessLog.logDebug(
                    "Time Bucket Cache: Returning %d/%d buckets",
                    Integer.valueOf(cachedIntervals),
                    Integer.valueOf(result.size()));
        }
        return result;
    }

    /**
     * Aggregates the required data sources over the given time intervals.
     *
     * @param intervals                the time intervals of the returned buckets.
     * @param startTimeMillis          the request start time in millisecond.
     * @param endTimeMillis            the request end time in millisecond.
     * @param minDurationMillis        the requested bucket duration in millisecond.
     * @param requiredDataSources      list of required data sources.
     * @param requireServerRefresh     if the server refresh is required.
     */
    @Override
    protected final List<Snapshot> fetchBuckets(
                 List<Interval> intervals,
                 long startTimeMillis,
                 long endTimeMillis,
                 long minDurationMillis,
                 List<ReportInfo> requiredDataSources,
                 boolean requireServerRefresh) throws DataStoreException {
        return fillBuckets(
                 requiredDataSources, intervals, 1, false,
                 requireServerRefresh);
    }

    private static List<Snapshot> rollUp(List<Snapshot> snapshots,
                                   TimeUnit timeUnit,
                                   long desiredBucketDurationMillis) {
        Preconditions.checkArgument(
                timeUnit == TimeUnit.DAYS
                    || timeUnit == TimeUnit.HOURS
                    || timeUnit == TimeUnit.MINUTES,
                "Unsupported rollup timeunit :s",
                timeUnit);
        // Number of cached buckets that make up one requested bucket.
        int desiredNumBuckets = (int) (desiredBucketDurationMillis / timeUnit.toMillis(1));
        // This works because the requested duration is a whole multiple of the unit, for example
        // 3h / 1h = 3.
        if (desiredNumBuckets == 1) {
            // No need to rollup.
            return snapshots;
        }
        // Integer division; for example, 7 hourly buckets with a 3h request give 2 buckets, and
        // the last hour is dropped.
        int size = snapshots.size() / desiredNumBuckets;
        List<Snapshot> newSnapshots = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Snapshot snapShot = Aggregations.combine(snapshots.subList(
                       i * desiredNumBuckets,
                      (i + 1) * desiredNumBuckets),
                       1);
            newSnapshots.add(snapShot);
        }
        return newSnapshots;
    }
}
