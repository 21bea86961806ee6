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

/** A provider whose data types are sampled by their rules; it answers as the provider it holds. */
public final class SampleHolder extends SensorProviderBase {
    public final SensorProvider delegate;
    private final Map samplingRules;

    private SampleHolder(SensorProvider delegate, Map samplingRules) {
        this.delegate = delegate;
        this.samplingRules = samplingRules;
    }

    public static SampleHolder create(Context context, SensorProvider delegate, Map samplingRules) {
        return new SampleHolder(delegate, samplingRules);
    }

    @Override
    public boolean supportsDataType(ReportSection dataType) {
        return samplingRules.containsKey(dataType) || delegate.supportsDataType(dataType);
    }

    @Override
    public boolean supportsDataRequest(ReportInfo dataSource) {
        return delegate.supportsDataRequest(dataSource);
    }

    @Override
    public List findSensors(ReportSection dataType) {
        return delegate.findSensors(dataType);
    }

    @Override
    public ListenableFuture register(SensorRegistrationRequest request) {
        return delegate.register(request);
    }

    @Override
    public boolean unregister(DataSourceListener listener) {
        return delegate.unregister(listener);
    }
}
