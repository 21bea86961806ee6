/*
 * Reads a data point out of a StreamStats proto without copying it. Data sources come from origin
 * and bounds, times go through DataPointFactory or raw fields, and values wrap each entry of
 * segments. Each getter builds new wrapper objects on every call, so results are views over the
 * same proto, not snapshots.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.ag.a.b.a.rpc.NumericValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Default implementation for DataPoint.
 */
public final class DataPointImpl implements DataPoint2 {
    final StreamStats proto;

    public DataPointImpl(StreamStats proto) {
        this.proto = proto;
    }

    @Override
    public DataSource2 getDataSource() {
        // Builds a new DataSourceImpl on each call, and its constructor rejects an origin whose
        // name is null.
        return new DataSourceImpl(proto.origin);
    }

    @Override
    public DataSource2 getOriginalDataSource() {
        // Falls back to the data source in origin when bounds is unset, so a point never set through
        // setDataSource reports its own source.
        return new DataSourceImpl(proto.bounds != null ? proto.bounds : proto.origin);
    }

    @Override
    public long getStartTime(TimeUnit timeUnit) {
        return DataPointFactory.getStartTime(proto, timeUnit);
    }

    @Override
    public long getEndTime(TimeUnit timeUnit) {
        return DataPointFactory.getEndTime(proto, timeUnit);
    }

    @Override
    public long getStartTimeNanos() {

        return proto.durationMs;
    }

    @Override
    public long getEndTimeNanos() {

        return proto.offsetMs;
    }

    @Override
    public List getValues() {
        // Creates one DataValueImpl per segment, in slot order, which matches the order in which
        // values were requested in DataPointBuilderImpl.
        List result = new ArrayList();
        for (NumericValue entry : proto.segments) {
            result.add(new DataValueImpl(entry));
        }

        return result;
    }

    @Override
    public String toString() {
        return String.format("NanoProtoDataPoint{%s}", proto);
    }
}
