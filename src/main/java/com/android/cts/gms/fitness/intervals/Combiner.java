package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;

/**
 * Combines the data points from some number of {@link DataSet2}s into a single data set.
 */
public interface Combiner {
    /**
     * Combines two data sets over the time range into the given builder.
     */
    DataSet2 combine(DataSet2 dataSet, DataSet2 other, long startTime, long endTime,
            DataSetBuilder dataSetBuilder);
}
