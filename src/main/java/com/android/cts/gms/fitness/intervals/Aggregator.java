package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;

/** Combines the points of several data sets in a time range into one data set. */
public interface Aggregator {
    /**
     * sources is a raw Iterable, so its element type is not checked at compile time.
     */
    DataSet2 aggregate(Iterable sources, long startTimeNanos, long endTimeNanos,
            DataSetBuilder dataSetBuilder);
}
