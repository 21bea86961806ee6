package com.android.cts.gms.fitness.sensors.sample;

import android.content.Context;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;

/** A sensor source whose slots are sampled by their configs; it offers the source's sensors. */
public final class SampleSensorSourceFactory extends SensorProviderBase {
    private final SensorProvider source;
    private final Map samplingConfigs;

    private SampleSensorSourceFactory(SensorProvider source, Map samplingConfigs) {
        this.source = source;
        this.samplingConfigs = samplingConfigs;
    }

    public static SampleSensorSourceFactory create(Context context, SensorProvider source,
            Map samplingConfigs) {
        return new SampleSensorSourceFactory(source, samplingConfigs);
    }

    @Override
    public List findSensors(ReportSection dataType) {
        return source.findSensors(dataType);
    }

    @Override
    public boolean supportsDataType(ReportSection dataType) {
        return source.supportsDataType(dataType);
    }

    @Override
    public boolean supportsDataRequest(ReportInfo dataSource) {
        return source.supportsDataRequest(dataSource);
    }

    @Override
    public ListenableFuture register(SensorRegistrationRequest request) {
        return source.register(request);
    }

    @Override
    public boolean unregister(DataSourceListener listener) {
        return source.unregister(listener);
    }

    @Override
    public boolean supportsDataSource(DataSourceListener listener) {
        return source.supportsDataSource(listener);
    }
}
