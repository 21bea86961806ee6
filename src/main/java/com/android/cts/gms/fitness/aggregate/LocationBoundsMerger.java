/*
 * Unions bounding-box points into one box. Each point's four values are read as minimum latitude,
 * minimum longitude, maximum latitude and maximum longitude.
 */
package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.List;

/** A {@link BucketMerger} that merges bounding boxes into one box covering all of them. */
final class LocationBoundsMerger implements BucketMerger {
  @Override
  public final StreamStats merge(List<StreamStats> points, ResultBatch newPoints) {
    // Each bound starts at the opposite end of its coordinate range, so the first box always
    // replaces it; at least one point is required, since get(0) is called.
    float minLat = 90f, maxLat = -90f, minLng = 180f, maxLng = -180f;
    for (StreamStats point : points) {
      minLat = Math.min(minLat, point.segments[0].ratio.floatValue());
      minLng = Math.min(minLng, point.segments[1].ratio.floatValue());
      maxLat = Math.max(maxLat, point.segments[2].ratio.floatValue());
      maxLng = Math.max(maxLng, point.segments[3].ratio.floatValue());
    }
    return DataPointFactory.createFloatPoint(newPoints,
        points.get(0).endMillis, points.get(points.size() - 1).startMillis, minLat, minLng,
        maxLat, maxLng);
  }
}
