/*
 * Provides data set builders; each newBuilder call returns a fresh DataSetBuilderImpl with its own
 * data source builder and an empty point list.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataSetBuilder;
import com.android.cts.gms.fitness.data2.DataSetBuilderProvider;

/**
 * Default provider class for data sets.
 */
public final class DataSetBuilderFactoryImpl implements DataSetBuilderProvider {
    @Override
    public DataSetBuilder newBuilder() {
        return new DataSetBuilderImpl();
    }
}
