/*
 * Holds at most one pending number for DataPointBuilderImpl. Each setter clears the other field,
 * so setInt(3) then setFloat(1.5f) leaves only 1.5f, and an untouched builder leaves its slot
 * unchanged.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataValueBuilder;

/**
 * Data value builder backing a numeric value.
 */
public final class DataValueBuilderImpl implements DataValueBuilder {
    Float floatValue = null;
    Integer intValue = null;

    @Override
    public DataValueBuilder setFloat(float value) {
        intValue = null;
        floatValue = value;
        return this;
    }

    @Override
    public DataValueBuilder setInt(int value) {
        floatValue = null;
        intValue = value;
        return this;
    }

    DataValueBuilderImpl() {
    }
}
