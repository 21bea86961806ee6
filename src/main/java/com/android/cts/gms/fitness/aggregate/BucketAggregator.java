package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPointReader;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.ValueConverter;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.android.cts.gms.fitness.store.Invalidation;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Performs bucket aggregation for new application data.
 *
 */
public final class BucketAggregator {
  public final AppContext config;
  private final DataStore2 store;
  private final BucketSource source;

  public BucketAggregator(AppContext config, DataStore2 store, BucketSource source) {
    this.config = config;
    this.store = store;
    this.source = source;
  }

  /**
   * Runs aggregation and inserts new aggregated data points in the given window.
   *
   * @param activities The list passed to the bucket source when reading buckets.
   * @param invalidateSinceNanos The time up to which data is aggregated.
   * @param bucketDuration The duration of buckets to create.
   * @param bucketUnit The unit of {@code bucketDuration}.
   * @param bucketType The type of buckets, in terms of bucketDuration, that should be created.
   * @param customBucketSource If the bucket type is to use custom buckets then this is the data
   *     source to use for custom bucket generation.
   * @return The number of aggregate data points that were inserted, or 0 if none were necessary.
   * @throws DataStoreException if there is an error querying or aggregating the data.
   */
  public final int insertAggregates(List activities, long invalidateSinceNanos,
      int bucketDuration, TimeUnit bucketUnit, int bucketType, ReportInfo customBucketSource)
        throws DataStoreException {
    // Get the aggregate data sources for the requested buckets.
    Map<ReportSection, ReportInfo> buckets = bucketsFor(bucketDuration, bucketUnit,
        bucketType);
    // This becomes the start of the query: either where aggregation last left off, or the lookback
    // point.
    long aggregatableUntilNs;
    // If there's aggregate data for these sources then start at the latest stored timestamp.
    // Otherwise, look back by the maximum lookback period from the flags, rounded down to a day.
    long storedMaxTimestamp = store.getLatestTimestamp(buckets.values());
    // A timestamp of -1 means nothing has been stored for these sources yet.
    if (storedMaxTimestamp != -1) {
      aggregatableUntilNs = storedMaxTimestamp;
    } else {
      long lookback = TimeUnit.SECONDS.toNanos(
          (Integer) FitnessFlags.AGGREGATE_MAX_LOOKBACK.get());
      long granularity = TimeUnit.DAYS.toNanos(1);
      // The result is clamped at zero so that a long lookback can't produce a negative start.
      aggregatableUntilNs = Math.max(invalidateSinceNanos - lookback, 0);
      // The start is rounded down to a day boundary. For example, 1.5 days in nanoseconds becomes
      // 1 day.
      aggregatableUntilNs -= aggregatableUntilNs % granularity;
      // The aggregation start is recorded only on this first run, when no stored data exists.
      store.setAggregationStart(aggregatableUntilNs);
    }
    // Limit the query range to the maximum highest supported by the flags.
    long queryPeriodNanos = TimeUnit.SECONDS.toNanos(
        (Integer) FitnessFlags.AGGREGATE_MAX_PERIOD.get());
    long queryStartNs = aggregatableUntilNs;
    // A single call covers at most AGGREGATE_MAX_PERIOD seconds, so a long backlog is worked
    // through over several calls.
    long queryEndNs = Math.min(invalidateSinceNanos, queryStartNs + queryPeriodNanos);

    // The bucket duration in nanoseconds, or 0 if no duration is given.
    long alignmentNanos = bucketDuration == 0 ? 0 : bucketUnit.toNanos(bucketDuration);
    // The end time used when reading buckets from the source.
    long fetchEndNs;
    // Bucket type 1 is the fixed-duration kind. Other types read a grace period past the end of
    // the query.
    if (bucketType != 1) {
      // Read a short way past the end of the query range.
      long gracePeriodNs = TimeUnit.SECONDS.toNanos(
          (Integer) FitnessFlags.AGGREGATE_MIN_AGE.get());
      fetchEndNs = queryEndNs + gracePeriodNs;
    } else if (bucketDuration > 0) {
      // For fixed sized buckets, round the start of the query up to the beginning of the next
      // window.
      if (queryStartNs % alignmentNanos > 0) {
        // For example, an alignment of 60 and a start of 130 moves the start to 180.
        queryStartNs += alignmentNanos - queryStartNs % alignmentNanos;
      }
      // Move the end time of the window back to the start of the current window.
      fetchEndNs = queryEndNs - queryEndNs % alignmentNanos;
      queryEndNs = fetchEndNs;
    } else {
      fetchEndNs = queryEndNs;
    }
    List<Snapshot> deadStreams = source.readBuckets(activities, queryStartNs, fetchEndNs,
        alignmentNanos, bucketType, customBucketSource, true);
    // Only keep buckets within the query range. For session buckets the range starts at the
    // earliest session that hasn't ended within the range.
    List<Snapshot> clippedSessions;
    // An empty read is passed straight through, which skips the session lookup.
    if (deadStreams.isEmpty()) {
      clippedSessions = deadStreams;
    } else {
      long finalizationTimeMillis = TimeUnit.NANOSECONDS.toMillis(queryStartNs);
      long queryEndMillis = TimeUnit.NANOSECONDS.toMillis(queryEndNs);
      long minStartMillis = Long.MAX_VALUE;
      // Mode 2 is checked only on the first bucket, and that result is applied to the whole list.
      if (deadStreams.get(0).mode == 2) {
        List<Record> liveSessions = store.getSessions(null, null, null,
            finalizationTimeMillis, -1L);
        for (Record session : liveSessions) {
          // A session with a null, zero or later end time counts as ongoing. Each ongoing session
          // pulls the clipping start back to its own start time.
          if (session.endTime == null || session.endTime == 0L
              || session.endTime > queryEndMillis) {
            FitnessLog.logDebug(
                "Found an ongoing session: %s while aggregating session buckets in [%d, %d]",
                session, Long.valueOf(finalizationTimeMillis), Long.valueOf(queryEndMillis));
            minStartMillis = Math.min(minStartMillis, session.startTime);
          }
        }
      }
      long clippedStartMillis = Math.min(finalizationTimeMillis, minStartMillis);
      clippedSessions = new ArrayList<Snapshot>();
      for (Snapshot session : deadStreams) {
        long sessionEndMs =
            DataPointReader.getEndTimeMillis(session);
        long sessionStartMs =
            DataPointReader.getStartTimeMillis(session);
        // A bucket is kept only if it ends within the query and starts at or after the clipped
        // start.
        if (sessionEndMs <= queryEndMillis && sessionStartMs >= clippedStartMillis) {
          clippedSessions.add(session);
        }
      }
    }

    // Keep a map of the data points to save as each type of data is aggregated.
    Map<ReportInfo, ResultBatch> aggregates =
        new HashMap<ReportInfo, ResultBatch>();
    // Every aggregate source gets a dataset, even if it ends up empty, and all of them are
    // inserted below.
    for (ReportInfo bucket : buckets.values()) {
      aggregates.put(bucket, DataPoints.newDataSet(bucket));
    }
    int numPoints = 0;

    for (Snapshot stream : clippedSessions) {
      for (ReportInfo bucketSource : buckets.values()) {
        ResultBatch newPoints 
            = aggregates.get(bucketSource);

        ResultBatch dataPoints = DataPointReader.getDataset(stream,
            bucketSource.section);
        if (dataPoints == null) {
          // Nothing to aggregate.
          continue;
        }

        for (StreamStats sample : dataPoints.records) {
          // The new point is created with the end and start fields passed crosswise, matching how
          // those fields are used elsewhere in this package.
          StreamStats point = DataPointFactory.create(newPoints.header, sample.endMillis,
              sample.startMillis, ValueConverter.copyOf(sample.segments));
          // The bounds are copied separately, because create only sets the header, times and
          // values.
          point.bounds = sample.bounds;
          DataPoints.addPoint(newPoints, point);
          numPoints++;
        }
      }
    }
    for (ResultBatch newPoints : aggregates.values()) {
      store.insertDataSet(newPoints, InsertOptions.DEFAULT, false);
    }

    // When nothing was aggregated and more than one full period is still behind the invalidation
    // time, a zero step point is written. This moves the stored latest timestamp forward, so the
    // next call does not scan the same empty range again.
    if (numPoints == 0 && queryStartNs < (invalidateSinceNanos
            - queryPeriodNanos)) {
      FitnessLog.logDebug("No un-aggregated data found, inserting zero step delta");
      ReportSection stepsDataSource
          = DataSourceNameUtils.STEP_COUNT_DELTA;
      ReportInfo zeroPoints
          = Status2.createSource(
              stepsDataSource, stepsDataSource, bucketType, bucketDuration, bucketUnit);
      long synthesizedEnd = queryEndNs;
      // End the zero point before any bucket that extends past the end of the query range.
      for (Snapshot stream : deadStreams) {
        // The zero point is cut short at the start of any bucket that runs past the query end, so
        // it can't overlap that bucket.
        if (DataPointReader.getEndTimeMillis(stream) > TimeUnit.NANOSECONDS.toMillis(queryEndNs)
            && DataPointReader.getStartTime(stream, TimeUnit.NANOSECONDS) < synthesizedEnd) {
          synthesizedEnd = DataPointReader.getStartTime(stream, TimeUnit.NANOSECONDS);
        }
      }
      StreamStats point = DataPointFactory.createIntPointForSource(zeroPoints, queryStartNs,
          synthesizedEnd, new int[] {0});
      store.insertDataPoint(point, InsertOptions.DEFAULT);
      numPoints++;
    }

    // With a custom bucket source, also store a point for each bucket.
    if (bucketType == 4 && customBucketSource != null) {
      ResultBatch liveBuckets = DataPoints.newDataSet(Status2.createBucketSource());
      for (Snapshot session : clippedSessions) {
        StreamStats point =
            DataPointFactory.create(liveBuckets, DataPointReader.getStartTimeMillis(session),
                DataPointReader.getEndTimeMillis(session), TimeUnit.MILLISECONDS,
                new int[] {session.depth});
        DataPoints.addPoint(liveBuckets, point);
        numPoints++;
      }
      store.insertDataSet(liveBuckets, InsertOptions.DEFAULT, false);
    }
    FitnessLog.logDebug("Inserted %d aggregated data points for %s, %3$tF %3$tT - %4$tF %4$tT",
        numPoints, Status2.describe(bucketType, bucketDuration, bucketUnit),
        TimeUnit.NANOSECONDS.toMillis(queryStartNs),
        TimeUnit.NANOSECONDS.toMillis(queryEndNs));
    return numPoints;
  }

  /**
   * Returns the aggregate data source for each of the aggregated data types.
   *
   * @param bucketDuration The duration of a bucket.
   * @param bucketUnit The unit for the bucket declaration, such as days or hours.
   * @param bucketType The type of buckets.
   * @return The buckets.
   */
  static Map<ReportSection, ReportInfo> bucketsFor(
      int bucketDuration, TimeUnit bucketUnit, int bucketType) {
    // The map is keyed by data type, with one aggregate source for each type in AGGREGATED_TYPES.
    Map<ReportSection, ReportInfo> buckets =
        new HashMap<ReportSection, ReportInfo>(
            DataSourceNameUtils.AGGREGATED_TYPES.size());
    for (ReportSection type : DataSourceNameUtils.AGGREGATED_TYPES) {
      buckets.put(type, bucketFor(bucketDuration, bucketUnit, bucketType, type));
    }
    return buckets;
  }

  public static ReportInfo bucketFor(int bucketDuration, TimeUnit bucketUnit,
      int bucketType, ReportSection type) {
    return Status2.createSource(type,
        Aggregators.BY_TYPE.get(type).getOutputType(), bucketType, bucketDuration,
        bucketUnit);
  }

  /**
   * These are the built-in type names. Invalidation is skipped for any type not in this set.
   */
  static final Set<String> supportedTypes = new AggregateTypeSet();

  /**
   * This shared empty invalidation, starting at 0, is returned whenever nothing needs to be
   * invalidated.
   */
  static final Invalidation emptyInvalidation =
      new Invalidation(Collections.<ReportInfo>emptySet(), 0L);
  static final Set<ReportSection> sessionTypes =
      new HashSet<ReportSection>(Arrays.asList(DataSourceNameUtils.CUMULATIVE_TYPE,
          DataSourceNameUtils.CUMULATIVE_SUMMARY_TYPE));
}
