/*
 * Exposes a ResultBatch as a data set. The header becomes the data source and each entry of
 * records becomes a point, wrapped anew on each call rather than cached.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class that wraps a proto in a DataSet interface.
 */
public final class DataSetImpl implements DataSet2 {
    public final ResultBatch proto;

    @Override
    public DataSource2 getDataSource() {
        // The DataSourceImpl constructor requires the header to carry a stream id in name.
        return new DataSourceImpl(proto.header);
    }

    public DataSetImpl(ResultBatch proto) {
        this.proto = proto;
    }

    @Override
    public List getDataPoints() {
        List result = new ArrayList();

        for (StreamStats nano : proto.records) {
            result.add(new DataPointImpl(nano));
        }

        return result;
    }

    /**
     * Counts points in records directly, without wrapping them.
     */
    @Override
    public int getSize() {
        return proto.records.length;
    }

    @Override
    public DataPoint2 getDataPoint(int i) {
        // Valid values of i run from 0 to getSize() - 1; any other index throws
        // ArrayIndexOutOfBoundsException from the array access.
        return new DataPointImpl(proto.records[i]);
    }
}
