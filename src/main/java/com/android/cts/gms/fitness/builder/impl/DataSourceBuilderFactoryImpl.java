/*
 * Supplies data source builders; each newBuilder call returns a new DataSourceBuilderImpl with its
 * own empty ReportInfo, so builders share no state.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataSourceBuilder;
import com.android.cts.gms.fitness.data2.DataSourceBuilderProvider;

/**
 * Default data source builder factory implementation.
 */
public final class DataSourceBuilderFactoryImpl implements DataSourceBuilderProvider {
    @Override
    public DataSourceBuilder newBuilder() {
        return new DataSourceBuilderImpl();
    }
}
