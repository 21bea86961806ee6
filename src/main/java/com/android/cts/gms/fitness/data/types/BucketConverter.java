package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.Bucket;
import com.android.cts.gms.fitness.data.Session;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Converter for {@link Bucket}. */
public final class BucketConverter {

  /**
   * Both times come from DataPointReader in milliseconds despite the Ns names. input.events must be
   * non-null, since its length sizes the bucket and the loop reads it.
   */
  private static Bucket toBucket(Snapshot input) {
    long startNs = DataPointReader.getStartTimeMillis(input);
    long endNs = DataPointReader.getEndTimeMillis(input);
    Session session = input.context != null ? SessionConverter.toSession(input.context) : null;
    Bucket bucket = new Bucket(startNs, endNs, session, input.depth, input.events.length, input.mode);
    // Points are added in message order after construction, so the bucket's order matches input.events.
    for (ResultBatch dataPoint : input.events) {
      bucket.add(DataPointConverter.toDataPoint(dataPoint));
    }
    bucket.enabled = input.enabled;
    return bucket;
  }

  /**
   * Each element must be a Snapshot or the cast throws; output order follows the collection's iteration
   * order, and an empty collection gives an empty list.
   */
  public static List toBuckets(Collection inputs) {
    List buckets = new ArrayList(inputs.size());
    Iterator iterator = inputs.iterator();
    while (iterator.hasNext()) {
      Snapshot input = (Snapshot) iterator.next();
      buckets.add(toBucket(input));
    }
    return buckets;
  }

}
