package com.android.cts.gms.fitness.aggregate.cache;

import android.util.Log;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.aggregate.Buckets;
import com.android.cts.gms.fitness.aggregate.InternalSourceChecks;
import com.android.cts.gms.fitness.aggregate.Interval;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPointReader;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * Looks up and assembles cached data for activity segment buckets.
 */
public final class ActivitySegmentCache extends BucketCache {
    /**
     * Summary data points built by this cache are written to this data source.
     */
    private static final ReportInfo activitySegmentDataType =
            InternalSourceChecks.dataSourceFor(DataSourceNameUtils.ACTIVITY_SUMMARY);

    /**
     * Creates a new instance of the activity segment cache.
     *
     * @param dataSourceManager the source of truth of the segment bucket data.
     */
    public ActivitySegmentCache(AppContext dataSourceManager) {
        this.dataSourceManager =
                Preconditions.checkNotNull(dataSourceManager, "data source manager");
    }

    /**
     * Reads activity segment buckets.
     *
     * @param start start time in millis.
     * @param end end time in millis.
     * @param minDurationMillis minimum duration for returned segment buckets.
     * @param allDataSources list of required data sources.
     * @param dataTypeFilter the requested segment data source, or null for the default one.
     * @param requireFresh whether server refresh is required. If server refresh is required,
     *     the cached items that has time range larger than the desired refresh time will be
     *     dropped.
     */
    public List<Snapshot> getActivityBuckets(
            long start, long end, long minDurationMillis,
            List<ReportInfo> allDataSources,
            ReportInfo dataTypeFilter,
            boolean requireFresh)
            throws DataStoreException {
        List<Snapshot> result;

        // With no data sources requested, an immutable empty list is returned and nothing is read.
        if (allDataSources.isEmpty()) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<Snapshot>();

            // Only serves cached data with default data sources when data type filter is null.
            if ((Boolean) FitnessFlags.USE_BUCKET_CACHE.get()
                    && dataTypeFilter == null) {
                // Cached day segments come from the cached segment source, read without gap
                // filling.
                List<Interval> dayBuckets =
                        readActivitySegments(start, end, minDurationMillis,
                                InternalSourceChecks.cachedSegmentSource(), false, requireFresh);
                if (dayBuckets.isEmpty()) {
                    result = new ArrayList<Snapshot>();
                } else {
                    // Any non-default source in the request yields an empty list, which turns off
                    // the cache for the whole request.
                    List<ReportInfo> defaultSourceList = getDefaultSourceBuckets(
                            allDataSources, null, 4);

                    if (defaultSourceList.isEmpty()
                               || !isCacheUsable(start, requireFresh)) {
                        result = new ArrayList<Snapshot>();
                    } else {
                        result = fillBuckets(defaultSourceList,
                                dayBuckets,
                                4,
                                true,
                                requireFresh);
                    }
                }
            }

            int daySize = result.size();
            // If nothing is cached, the live read below starts at the request start and covers the
            // whole range.
            long latestCachedTimeMillis = start;
            if (!result.isEmpty()) {
                latestCachedTimeMillis = DataPointReader.getEndTimeMillis(
                        result.get(daySize - 1));
                FitnessLog.logVerbose(
                        "Found cached data for %s up to %2$tF %2$tT",
                        DataSourceNames.describeAll(allDataSources),
                        Long.valueOf(latestCachedTimeMillis));
            } else {
                FitnessLog.logVerbose(
                        "Found no cached data for %s", DataSourceNames.describeAll(allDataSources));
            }

            // The live buckets are appended after the cached ones, so the list stays in time order
            // as long as the cached buckets end at latestCachedTimeMillis.
            result.addAll(
                    fillSegmentBuckets(
                            latestCachedTimeMillis,
                            end,
                            minDurationMillis,
                            allDataSources,
                            dataTypeFilter,
                            requireFresh));

            // The first count is the number of buckets served from the cache; the second is the
            // total.
            FitnessLog.logDebug(
                    "Activity Segment Bucket Cache: Returning %d/%d buckets",
                    Integer.valueOf(daySize),
                    Integer.valueOf(result.size()));
        }
        return result;
    }

    /**
     * Returns the segment buckets for the time range, the data values will be set properly.
     *
     * @param intervals                not used by this cache.
     * @param startTimeMillis          the request start time in millisecond.
     * @param endTimeMillis            the request end time in millisecond.
     * @param minDurationMillis        the request minimum duration in millisecond.
     * @param requiredDataSources      list of required data sources.
     * @param requireFresh             if the server refresh is required.
     */
    @Override
    protected final List<Snapshot> fetchBuckets(
                List<Interval> intervals,
                long startTimeMillis,
                long endTimeMillis,
                long minDurationMillis,
                List<ReportInfo> requiredDataSources,
                boolean requireFresh)
            throws DataStoreException {
        // The intervals argument is ignored; the segments are read again from the store.
        return fillSegmentBuckets(startTimeMillis, endTimeMillis, minDurationMillis,
                requiredDataSources, null, requireFresh);
    }

    /**
     * Reads the activity segments of the data source within the requested time range.
     *
     * If fillGaps is set to true, filler items of activity type 4 will be inserted
     * to represent any gaps between persisted items.
     */
    private List<Interval> readActivitySegments(
            long startTimeMillis, long endTimeMillis,
            long minDurationMillis,
            ReportInfo dataSource,
            boolean fillGaps,
            boolean requireFresh)
            throws DataStoreException {
        // The store takes nanoseconds, so both bounds are converted before the read.
        long start = TimeUnit.MILLISECONDS.toNanos(startTimeMillis);
        long end = TimeUnit.MILLISECONDS.toNanos(endTimeMillis);

        ResultBatch batch;
        // An inverted range returns an empty set of the source's type without reading the store.
        if (start > end) {
            batch = DataPoints.newDataSet(dataSource);
        } else {
            List<ResultBatch> list = dataSourceManager.readDataSets(
                    dataSource, start, end, -1, requireFresh);
            // Only the first returned set is used; one data source yields one set.
            if (list.isEmpty()) {
                batch = DataPoints.newDataSet(dataSource);
            } else {
                // One batch for one data source.
                batch = list.get(0);
            }
        }
        // Gap filling makes the segments tile the range [start, end] with no holes.
        if (fillGaps) {
            ReportInfo segmentType = batch.header;
            ArrayList<StreamStats> dataSourceBuckets = new ArrayList<StreamStats>(
                    Arrays.asList(batch.records));
            ListIterator<StreamStats> i = dataSourceBuckets.listIterator();
            while (i.hasNext()) {
                StreamStats bucket = i.next();
                // Add a filler activity segment in the gap between this item and the previous one.
                long newEndTime = bucket.endMillis;
                // Example: start at 0 and a segment with b = 5 and a = 9 insert a filler [0, 5];
                // start then becomes 9.
                if (start < newEndTime) {
                    // Stepping back before add() places the filler ahead of the current segment.
                    // The following next() moves past that segment again, so it is not visited
                    // twice.
                    i.previous();
                    i.add(
                            createSegment(
                                    segmentType,
                                    start,
                                    newEndTime));
                    i.next();
                }
                // Field a of this segment is taken as its end and becomes the start of the next
                // gap.
                start = bucket.startMillis;
            }
            // Add a filler activity segment if the last item does not cover the end timestamp.
            if (start < end) {
                // A trailing filler covers the time after the last segment up to the request end.
                i.add(
                        createSegment(
                                segmentType, start, end));
            }
            // The filled list replaces the batch's points, so later readers see the fillers too.
            batch.records = dataSourceBuckets.toArray(
                    new StreamStats[dataSourceBuckets.size()]);
        }
        // The duration filter runs after gap filling, so short fillers are dropped along with
        // short segments.
        return filterByMinDuration(Buckets.toBuckets(batch.records), minDurationMillis);
    }

    /**
     * Creates a filler activity segment of activity type 4 with the given times.
     */
    private static StreamStats createSegment(
            ReportInfo segmentType, long startTimeNanos, long endTimeNanos) {
        // Filler segments are int points whose only value is activity type 4.
        return DataPointFactory.createIntPointForSource(
                segmentType,
                startTimeNanos,
                endTimeNanos,
                new int[] { 4 });
    }

    /**
     * reads the segment buckets for the given data type and data source.
     * It also attaches the corresponding summary of the buckets as cached data in the complex type.
     *
     * @param startTimeMillis          the request start time in millisecond.
     * @param endTimeMillis            the request end time in millisecond.
     * @param minDurationMillis        the request minimum duration in millisecond.
     * @param requiredDataSources      list of required data sources.
     * @param dataTypeFilter           the requested segment data source, if null the default
     *                                 activity segment data source is used.
     * @param requireFresh             if the server refresh is required.
     */
    private List<Snapshot> fillSegmentBuckets(
            long startTimeMillis,
            long endTimeMillis,
            long minDurationMillis,
            List<ReportInfo> requiredDataSources,
            ReportInfo dataTypeFilter,
            boolean requireFresh)
            throws DataStoreException {
        ReportInfo dataSource;
        boolean needsSummary = false;

        // With no filter, the app's default activity segment source is used.
        dataSource = dataTypeFilter != null
                ? dataTypeFilter
                : dataSourceManager.getDefaultDataSource(DataSourceNameUtils.ACTIVITY_SEGMENT);

        List<Interval> intervals = readActivitySegments(
                startTimeMillis,
                endTimeMillis,
                minDurationMillis,
                dataSource,
                true,
                requireFresh);

        // Check if we need to add activity summary back.
        if (requiredDataSources.contains(activitySegmentDataType)) {
            FitnessLog.logVerbose(
                    "Requesting activity summary for activity segment buckets. "
                            + "Skipping redundant db read.");
            // The caller's list is changed: the summary source is removed so fillBuckets does not
            // read it, and the summary is rebuilt from the segments below.
            requiredDataSources.remove(activitySegmentDataType);
            needsSummary = true;
        }

        // The intervals and buckets should have the same size for this case.
        List<Snapshot> segmentBuckets =
                fillBuckets(
                        requiredDataSources, intervals, 4, false,
                        requireFresh);

        // Mark the summary activity.
        if (needsSummary) {
            FitnessLog.logVerbose(
                    "Adding activity summary data point using segment bucket data.");

            // Buckets are matched to intervals by index, so the two lists must be the same length.
            Preconditions.checkArgument(
                 intervals.size() == segmentBuckets.size(),
                 "Size mis-match. #Intervals: %d vs #Buckets: %d",
                 Integer.valueOf(intervals.size()),
                 Integer.valueOf(segmentBuckets.size()));

            for (int i = 0; i < segmentBuckets.size(); i++) {
                Snapshot bucket = segmentBuckets.get(i);
                Interval interval = intervals.get(i);
                // Filler segments (value 4) get a null source, since no stored data lies behind
                // them.
                ReportInfo recordDataSource =
                        interval.value == 4 ? null : dataSource;
                ResultBatch summary =
                        toActivitySummary(
                                recordDataSource, interval.startNanos, interval.endNanos,
                                interval.value);
                if (Log.isLoggable("Fitness", Log.VERBOSE)) {
                    FitnessLog.logVerbose(
                            "Adding activity summary data point %s to segment bucket %s",
                            DataPoints.toDebugString(summary),
                            DataPointReader.toDebugString(bucket));
                }
                DataPointReader.addDataSet(bucket, summary);
            }
        }

        return segmentBuckets;
    }

    /**
     * Returns the activity summary representing the source data and activity type.
     * The returned data point has field {@code { activity_type, duration, segments }}, with
     * summarized information.
     *
     * @param source the source data source.
     * @param startTimeNanos the start time in nanosecond.
     * @param endTimeNanos the end time in nanosecond.
     * @param activityType the activity type of the summary.
     */
    private static ResultBatch toActivitySummary(
            ReportInfo source, long startTimeNanos, long endTimeNanos, int activityType) {
        // The duration is cast to int milliseconds, so spans longer than Integer.MAX_VALUE ms
        // (about 24.8 days) do not fit.
        int durationInMillis =
                (int) (TimeUnit.NANOSECONDS.toMillis(endTimeNanos - startTimeNanos));
        ResultBatch activitySummary = DataPoints.newDataSet(activitySegmentDataType);
        // Summary data point contains the activity type, total duration and the # of segments.
        StreamStats dataPoint =
                DataPointFactory.createIntPoint(
                activitySummary, startTimeNanos, endTimeNanos,
                new int[]{ activityType, durationInMillis, 1 });
        // The origin is only set when it differs from the summary's own data source.
        if (!ObjectUtils.equal(source, activitySegmentDataType)) {
            dataPoint.bounds = source;
        }
        DataPoints.addPoint(activitySummary, dataPoint);
        return activitySummary;
    }
}
