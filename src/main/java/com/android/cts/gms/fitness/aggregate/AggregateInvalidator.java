package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.store.InvalidationListener;
import com.android.cts.gms.fitness.store.Invalidation;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Determines which aggregation windows need to be invalidated in response to an update.
 *
 */
public final class AggregateInvalidator implements InvalidationListener {
  final BucketAggregator aggregator;

  public AggregateInvalidator(BucketAggregator aggregator) {
    this.aggregator = aggregator;
  }

  @Override
  public final Invalidation invalidateAll(long startNanos) {
    // The source set is rebuilt on every call from four bucket configurations plus the bucket
    // source.
    Set<ReportInfo> aggregateSources = aggregateSources();
    FitnessLog.logDebug("Returning %d aggregate data sources to invalidate.",
        Integer.valueOf(aggregateSources.size()));
    return new Invalidation(aggregateSources, startNanos);
  }

  /**
   * Invalidate for aggregate requests for the {@link ReportInfo}s of the given dataPoints,
   * if applicable.
   */
  @Override
  public final Invalidation invalidateFor(StreamStats stream) {
    String dataTypeName = DataPointFactory.getDataType(stream).title;

    // Custom data types never cause invalidation.
    if (!BucketAggregator.supportedTypes.contains(dataTypeName)) {
      FitnessLog.logDebug("Skipping invalidation for a custom data type: %s", dataTypeName);
      return BucketAggregator.emptyInvalidation;
    }

    // Skip invalidation when an aggregate data source itself was updated.
    Set<ReportInfo> aggregateSources = aggregateSources();
    ReportInfo dataSource = stream.origin;
    // Without this check, writing an aggregate would invalidate the aggregates themselves.
    if (aggregateSources.contains(dataSource)) {
      FitnessLog.logDebug("Skipping invalidation as aggregate data source updated: %s",
          DataSourceNames.toDisplayName(dataSource));
      return BucketAggregator.emptyInvalidation;
    }
    long invalidationStart = stream.endMillis;
    // An end value of 0 falls back to the start field.
    if (invalidationStart == 0) {
      invalidationStart = stream.startMillis;
    } else {
      ReportSection dataType
          = DataPointFactory.getDataType(stream);
      if (BucketAggregator.sessionTypes.contains(dataType)) {
        // For these types, invalidate from a fixed period before the point.
        invalidationStart = stream.startMillis
            - TimeUnit.SECONDS.toNanos(
                (Integer) FitnessFlags.MAX_INVALIDATION_DELTA_FOR_CUMULATIVE_SECS.get());
      }
    }
    return new Invalidation(aggregateSources, invalidationStart);
  }

  /** Returns the aggregate data sources for each bucket type and for each data type. */
  private Set<ReportInfo> aggregateSources() {
    Set<ReportInfo> values = new HashSet<ReportInfo>();
    // Types 2 and 4 have no duration, while type 1 is listed for one-minute and one-hour buckets.
    // A source written under any other configuration is not recognised as an aggregate.
    values.addAll(BucketAggregator.bucketsFor(0, null,
        2).values());
    values.addAll(BucketAggregator.bucketsFor(0, null,
        4).values());
    values.addAll(BucketAggregator.bucketsFor(1, TimeUnit.MINUTES,
        1).values());
    values.addAll(BucketAggregator.bucketsFor(1, TimeUnit.HOURS,
        1).values());
    values.add(Status2.createBucketSource());
    return values;
  }
}
