/*
 * Assembles a ResultBatch from one shared data source builder and the point builders it hands out.
 * Each point builder receives the shared source builder and builds it at creation, so the source
 * should be configured before point builders are requested. build turns the source into a new
 * batch via DataPoints.newDataSet and adds every point built from the builders handed out by
 * getStartPointBuilder.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.DataPointBuilder;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;
import com.android.cts.gms.fitness.data2.DataSourceBuilder;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builder that assembles a data set from various builder objects.
 */
public final class DataSetBuilderImpl implements DataSetBuilder {
    private final List dataPointBuilders = new ArrayList();
    DataSourceBuilderImpl sourceBuilder = new DataSourceBuilderImpl();

    @Override
    public DataSet2 build() {
        ResultBatch result = DataPoints.newDataSet(
                ((DataSourceImpl) sourceBuilder.build()).proto
        );

        Collection protos = new ArrayList(dataPointBuilders.size());
        // buildPoint releases each builder's proto, so build works once per set of point builders;
        // a second call throws NullPointerException.
        for (DataPointBuilderImpl builder : (List<DataPointBuilderImpl>) dataPointBuilders) {
            protos.add(builder.buildPoint().proto);
        }

        DataPoints.addDataPoints(result, (Iterable) protos);
        DataPoints.addDataPointCollection(result, protos);

        return new DataSetImpl(result);
    }

    @Override
    public DataSourceBuilder getDataSourceBuilder() {
        return sourceBuilder;
    }

    @Override
    public DataPointBuilder getStartPointBuilder() {
        DataPointBuilderImpl builder = new DataPointBuilderImpl(sourceBuilder);
        dataPointBuilders.add(builder);
        return builder;
    }

    @Override
    public DataPointBuilder getEndPointBuilder() {
        return new DataPointBuilderImpl(sourceBuilder);
    }
}
