package com.android.cts.gms.fitness.aggregate.cache;

import android.util.Log;

import com.android.cts.gms.fitness.aggregate.Aggregations;
import com.android.cts.gms.fitness.aggregate.BucketAggregator;
import com.android.cts.gms.fitness.aggregate.Buckets;
import com.android.cts.gms.fitness.aggregate.Interval;
import com.android.cts.gms.fitness.data.types.DataPointReader;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Helper class for bucket caches.
 */
public abstract class BucketCache {
    /**
     * Subclasses must set this in their constructors; every read goes through it.
     */
    protected AppContext dataSourceManager;

    /**
     * Calculates the set of buckets for the intervals from the given data sources.
     *
     * @param dataSources the list of data sources to read.
     * @param intervals the desired intervals to add aggregated data to.
     * @param newBucketValue the bucket type that the returned buckets will represent.
     * @param setCompoundDataTypeValue whether the aggregated data is combined with its interval.
     * @param requireFresh whether server refresh is required. If server refresh is not required
     *     and the data is not fresh, the returned buckets are marked.
     * @throws DataStoreException
     */
    protected final List<Snapshot> fillBuckets(
                 List<ReportInfo> dataSources,
                 List<Interval> intervals,
                 int newBucketValue,
                 boolean setCompoundDataTypeValue,
                 boolean requireFresh) throws DataStoreException {
        List<Snapshot> result;
        // No intervals means no buckets and no store reads.
        if (intervals.isEmpty()) {
            result = new ArrayList<>();
        } else {
            // Buckets are created up front, one per interval at the same index, and each data
            // source's aggregate is added to them.
            result = toBuckets(intervals, newBucketValue);

            // Instead of singly walking the buckets, we walk them all together per dataSource.
            long start;
            long end;

            // Session intervals (value 2) are scanned for their overall min start and max end, so
            // they are not assumed to be sorted.
            if (newBucketValue == 2) {
                start = Long.MAX_VALUE;
                end = Long.MIN_VALUE;
                for (Interval bucket : intervals) {
                    start = Math.min(start, bucket.startNanos);
                    end = Math.max(end, bucket.endNanos);
                }
            } else {
                // Other interval lists are assumed to be in time order, so the first and last give
                // the read range.
                int intervalSize = intervals.size();
                // Get the time range of the request.
                start = intervals.get(0).startNanos;
                end = intervals.get(intervalSize - 1).endNanos;
            }

            // Each source is read once for the whole range rather than once per interval.
            for (ReportInfo dataSource : dataSources) {
                List<ResultBatch> localPointsList =
                        dataSourceManager.readDataSets(
                                dataSource, start, end, -1, requireFresh);
                // An empty read is replaced by one empty set, so every bucket still gets an
                // aggregate for this source. This adds to the list the store returned.
                if (localPointsList.isEmpty()) {
                    localPointsList.add(DataPoints.newDataSet(dataSource));
                }
                for (ResultBatch localPoints : localPointsList) {
                    List<ResultBatch> aggregatedBuckets =
                            Buckets.aggregate(localPoints, intervals);
                    // Buckets.aggregate must return one set per interval, in the same order.
                    for (int i = 0; i < intervals.size(); i++) {
                        ResultBatch aggregate = aggregatedBuckets.get(i);
                        if (setCompoundDataTypeValue) {
                            DataPointReader.addDataSet(
                                    result.get(i),
                                    Aggregations.aggregateForInterval(intervals.get(i), aggregate));
                        } else {
                            DataPointReader.addDataSet(result.get(i),
                                    Aggregations.aggregate(aggregate));
                        }
                    }
                }
            }
            // Freshness is judged from the start of the read range.
            markStale(result, TimeUnit.NANOSECONDS.toMillis(start), requireFresh);
        }
        return result;
    }

    // If all data sources are default, return their bucket data sources.
    // Otherwise, return empty list - this will effectively disable caching.
    // Callers are expected to check for empty condition.
    protected final List<ReportInfo> getDefaultSourceBuckets(
                 List<ReportInfo> checkedDataSources,
                 TimeUnit timeUnit,
                 int newBucketValue) {
        List<ReportInfo> fixedDataLists = new ArrayList<>();
        for (ReportInfo checkedDataSource : checkedDataSources) {
            // Every source must equal the default source for its type, or the cache is not used at
            // all.
            if (dataSourceManager.getDefaultDataSource(
                    checkedDataSource.section).equals(checkedDataSource)) {
                fixedDataLists.add(BucketAggregator.bucketFor(
                                   1,
                                   timeUnit,
                                   newBucketValue,
                                   checkedDataSource.section));
            } else {
                if (Log.isLoggable("Fitness", Log.DEBUG)) {
                    FitnessLog.logDebug(
                        "Non-default data source %s specified. Skipping cache",
                        DataSourceNames.toDisplayName(checkedDataSource));
                }
                // An immutable empty list; callers must not add to it.
                fixedDataLists = Collections.emptyList();
                break;
            }
        }
        return fixedDataLists;
    }

    protected final boolean isCacheUsable(long startTimeMillis, boolean requireServerRefresh) {
        // When no server refresh is needed, the cache is always usable; stale buckets are flagged
        // later by markStale.
        return !requireServerRefresh || isDataFresh(startTimeMillis);
    }

    // Marks the buckets when no refresh is required and the data is not fresh.
    private void markStale(
            List<Snapshot> result, long startTimeMillis, boolean requireServerRefresh) {
        // Buckets are only flagged when the caller accepted stale data.
        if (!requireServerRefresh && !isDataFresh(startTimeMillis)) {
            Iterator<Snapshot> resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                Snapshot snapshot = resultIterator.next();
                snapshot.enabled = true;
            }
        }
    }

    private boolean isDataFresh(long startTimeMillis) {
        boolean res = true;
        // Data starting before the last refresh time counts as not fresh.
        if (dataSourceManager.cacheStatus.getRefreshTime(TimeUnit.MILLISECONDS) > startTimeMillis) {
            FitnessLog.logDebug(
                    "Cached data not old enough, using server for %tF",
                    Long.valueOf(startTimeMillis));
            res = false;
        }
        return res;
    }

    // Returns the end millis clamped to the latest time cached for the data sources.
    protected final long clampToLatestUpdate(
                long endTimeMillis,
                List<ReportInfo> cachedData)
         throws DataStoreException {
        // This keeps the end from going past data that has already been cached.
        return Math.min(endTimeMillis, getLatestTime(cachedData));
    }

    // Returns the latest cached time of the data sources in millis.
    protected final long getLatestTime(
                List<ReportInfo> cachedData) throws DataStoreException {
        return TimeUnit.NANOSECONDS.toMillis(
                dataSourceManager.cacheStatus.getLatestTimeNanos(cachedData));
    }

    abstract List<Snapshot> fetchBuckets(
                List<Interval> intervals,
                long startTimeMillis,
                long endTimeMillis,
                long minDurationMillis,
                List<ReportInfo> requiredDataSources,
                boolean requireServerRefresh)
                throws DataStoreException;

    protected static List<Interval> filterByMinDuration(
                   List<Interval> segments,
                   long minDurationMillis) {
        List<Interval> result;
        // -1 means no minimum, and the input list is returned as it is.
        if (minDurationMillis != -1L) {
            long minDurationNanos = TimeUnit.MILLISECONDS.toNanos(
                    minDurationMillis);
            List<Interval> filteredSegments = new ArrayList<>(segments.size());
            for (Interval segment : segments) {
                // The minimum is inclusive: a segment exactly minDuration long is kept.
                if (segment.endNanos - segment.startNanos >= minDurationNanos) {
                    filteredSegments.add(segment);
                }
            }
            result = filteredSegments;
        } else {
            result = segments;
        }
        return result;
    }

    /**
     * Returns the expected buckets for the intervals.
     *
     * @param intervals the intervals to be convert to buckets.
     * @param newBucketValue the bucket type that the returned buckets will represent.
     */
    private static List<Snapshot> toBuckets(
                List<Interval> intervals,
                int newBucketValue) {
        List<Snapshot> buckets = new ArrayList<>(intervals.size());
        for (Interval interval : intervals) {
            // Bucket times are in milliseconds while intervals are in nanoseconds, so
            // sub-millisecond precision is truncated.
            Snapshot bucket = DataPointReader.createBucket(
                    TimeUnit.NANOSECONDS.toMillis(interval.startNanos),
                    TimeUnit.NANOSECONDS.toMillis(interval.endNanos),
                    interval.dataPoint,
                    interval.value,
                    newBucketValue);
            buckets.add(bucket);
        }
        return buckets;
    }
}
