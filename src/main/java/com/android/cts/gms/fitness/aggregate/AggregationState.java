package com.android.cts.gms.fitness.aggregate;

import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable reference to a sequence of aggregation buckets and the index into them.
 */
final class AggregationState {
  /**
   * The output buckets. Each starts as an empty {@link ResultBatch} for the data source of the
   * input.
   */
  List<ResultBatch> output;

  /** The buckets to apply points to. */
  List<Interval> points;

  /** The index into the {@code points} list of the first bucket to apply points to. */
  int index;

  /**
   * The state starts at index 0 with empty, mutable lists, which Buckets.aggregate fills before
   * any point is applied.
   */
  AggregationState() {
    index = 0;
    output = new ArrayList<ResultBatch>();
    points = new ArrayList<Interval>();
  }
}
