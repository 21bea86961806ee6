/*
 * Reduces a bucket of location samples or location bounding boxes to one bounding-box point. The
 * first record's type picks the merger. Samples go to LocationOutlierMerger, which first drops
 * readings whose accuracy value exceeds a mean-plus-deviations threshold. Boxes go to
 * LocationBoundsMerger, which takes the union of the boxes. The merged point gets its bounds from
 * computeBounds and is the only point of the returned dataset.
 */
package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.Arrays;

/** Aggregates location samples into bounding boxes for time windows. */
public final class LocationAggregator extends Aggregator {
  @Override
  public final ResultBatch aggregate(ResultBatch bucketSource) {
    Preconditions.checkArgument(
        DataSourceNameUtils.LOCATION_SAMPLE.equals(
            DataPoints.getDataType(bucketSource))
        || DataSourceNameUtils.LOCATION_BOUNDING_BOX.equals(DataPoints.getDataType(bucketSource)),
        "Unexpected data type: %s", DataSourceNameUtils.describe(
            DataPoints.getDataType(bucketSource)));
    ReportInfo output = Status2.createSource(
        DataSourceNameUtils.LOCATION_BOUNDING_BOX);
    ResultBatch newPoints = DataPoints.newDataset(bucketSource, output);
    StreamStats[] originals = bucketSource.records;
    // Returning early means the mergers never see an empty list, which they can't handle because
    // they read the first and last points.
    if (originals.length == 0) {
      return newPoints;
    }
    StreamStats point = DataPointFactory.createDataPoint(newPoints.header);
    if (originals.length != 0) {
      ReportSection type
          = DataPointFactory.getDataType(originals[0]);
      BucketMerger merger = DataSourceNameUtils.LOCATION_SAMPLE.equals(
          type) ? new LocationOutlierMerger()
          : new LocationBoundsMerger();
      point = merger.merge(Arrays.asList(originals), newPoints);
    }
    point.bounds = computeBounds(originals, output);
    DataPoints.addPoint(newPoints, point);
    return newPoints;
  }

  @Override
  public final ReportSection getOutputType() {
    return DataSourceNameUtils.LOCATION_BOUNDING_BOX;
  }
}
