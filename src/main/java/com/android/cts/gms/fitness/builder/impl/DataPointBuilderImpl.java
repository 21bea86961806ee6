/*
 * Fills a StreamStats proto for one data point. The constructor builds the shared data source
 * builder and seeds the proto from it. Setters write times and bounds into the proto, while
 * getValueBuilder hands out value builders that are read only when buildPoint runs. buildPoint
 * copies each builder's value into the matching slot of segments, wraps the proto in a
 * DataPointImpl and drops its own reference, so each builder yields one point.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataPointBuilder;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data2.DataValueBuilder;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.ValueConverter;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.ag.a.b.a.rpc.NumericValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builder impl for filling in DataPoint values.
 */
public final class DataPointBuilderImpl implements DataPointBuilder {
    private StreamStats proto;

    private List values = new ArrayList();

    @Override
    public DataPointBuilder setStartTime(long startTime, TimeUnit timeUnit) {
        proto.startMillis = TimeUnit.NANOSECONDS.convert(startTime, timeUnit);
        return this;
    }

    @Override
    public DataPointBuilder setDataSource(DataSource2 original) {
        // A DataSourceImpl's proto is shared as is. Any other DataSource2 is rebuilt through a
        // fresh DataSourceBuilderImpl from its name, data type name, type and app info, so bounds
        // holds a ReportInfo that has passed the stream id check in DataSourceImpl's constructor.
        if (original instanceof DataSourceImpl) {
            proto.bounds = (((DataSourceImpl) original).proto);
        } else {
            DataSourceBuilderImpl builder = new DataSourceBuilderImpl();
            builder.setPackage(original.getName())
                    .setDataSourceName(original.getDataTypeName())
                    .setType2(original.getType())
                    .setAppInfo(original.getAppInfo());

            proto.bounds = (((DataSourceImpl) builder.build()).proto);
        }

        return this;
    }

    @Override
    public DataValueBuilder getValueBuilder() {
        // Builders are kept in request order; that order decides which slot of segments each value fills.
        DataValueBuilderImpl builder = new DataValueBuilderImpl();
        values.add(builder);
        return builder;
    }

    @Override
    public DataPointBuilder setEndTime(long endTime, TimeUnit timeUnit) {
        proto.endMillis = TimeUnit.NANOSECONDS.convert(endTime, timeUnit);
        return this;
    }

    DataPointBuilderImpl(DataSourceBuilderImpl builder) {
        DataSourceImpl built = (DataSourceImpl) builder.build();
        proto = DataPointFactory.createDataPoint(built.proto);
    }

    @Override
    public DataPoint2 build() {
        return buildPoint();
    }

    public DataPointImpl buildPoint() {
        int index = 0;
        // Writes go straight into the proto's own array, and an index at or past segments.length
        // throws ArrayIndexOutOfBoundsException. Example: builders holding 1.5f, nothing, and 3
        // fill slot 0 via fromFloat and slot 2 via fromInt.
        NumericValue[] segments = proto.segments;

        // Slot index advances even for a builder with no value, which leaves that slot of segments as it
        // was.
        for (DataValueBuilderImpl builder : (List<DataValueBuilderImpl>) values) {
            if (builder.floatValue != null) {
                segments[index] = ValueConverter.fromFloat(builder.floatValue);
            } else if (builder.intValue != null) {
                segments[index] = ValueConverter.fromInt(builder.intValue);
            }

            index++;
        }

        DataPointImpl result = new DataPointImpl(proto);
        // Ownership of proto passes to the result; any later setter or buildPoint call on this
        // builder then throws NullPointerException.
        proto = null;
        return result;
    }
}
