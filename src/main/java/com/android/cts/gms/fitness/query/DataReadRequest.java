package com.android.cts.gms.fitness.query;

import com.android.cts.gms.fitness.data2.DataSetBuilderProvider;

import java.util.List;

/**
 * A read of data of several types (DataType2, each with the filter its sources must pass) that
 * turns the data sets found for them into its own result sets over a span.
 */
public interface DataReadRequest {
    List getDataSources();

    /**
     * Receives the sets found for the entries of getDataSources. Times are in nanoseconds.
     */
    List readDataSets(List dataSets, long startNanos, long endNanos,
            DataSetBuilderProvider dataSetBuilder);
}
