package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.ac;
import com.google.ag.a.b.a.rpc.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Default implementation for DataPoint.
 */
public final class DataPointImpl implements DataPoint2 {
    final ac proto;

    public DataPointImpl(ac proto) {
        this.proto = proto;
    }

    @Override
    public DataSource2 getDataSource() {
        // Builds a new wrapper on each call, so two calls give distinct objects over the same
        // proto.
        return new DataSourceImpl(proto.e);
    }

    @Override
    public DataSource2 getOriginalDataSource() {
        // Falls back to the data source in e when g is unset, so a point never set through
        // setDataSource reports its own source.
        return new DataSourceImpl(proto.g != null ? proto.g : proto.e);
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

        return proto.h;
    }

    @Override
    public long getEndTimeNanos() {

        return proto.i;
    }

    /**
     * Each call wraps the entries of c afresh; the list is not cached and is not backed by the
     * proto.
     */
    @Override
    public List getValues() {
        List result = new ArrayList();
        for (j entry : proto.c) {
            result.add(new DataValueImpl(entry));
        }

        return result;
    }

    @Override
    public String toString() {
        return String.format("NanoProtoDataPoint{%s}", proto);
    }
}
