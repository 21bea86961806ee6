package com.android.cts.gms.fitness.sensors.hardware;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Supplier;

import java.util.List;
import java.util.Set;

/**
 * The hardware sensor stack: the sensors its provider finds, less the types the filter leaves to
 * software; the handler (from the supplier) is the one its sensors would report on.
 */
public final class HardwareSensorProvider extends SensorProviderBase {
    private final Set defaultTypes;
    private final SensorProvider provider;
    private final SensorFilter filter;
    private final Supplier handlerSupplier;

    public HardwareSensorProvider(Set defaultTypes, SensorProvider provider, SensorFilter filter,
            Supplier handlerSupplier) {
        this.defaultTypes = defaultTypes;
        this.provider = provider;
        this.filter = filter;
        this.handlerSupplier = handlerSupplier;
    }

    @Override
    public List findSensors(ReportSection dataType) {
        return provider.findSensors(dataType);
    }

    @Override
    public boolean supportsDataType(ReportSection dataType) {
        return provider.supportsDataType(dataType);
    }

    @Override
    public boolean supportsDataRequest(ReportInfo dataSource) {
        return provider.supportsDataRequest(dataSource);
    }

    @Override
    public ListenableFuture register(SensorRegistrationRequest request) {
        return provider.register(request);
    }

    @Override
    public boolean unregister(DataSourceListener listener) {
        return provider.unregister(listener);
    }

    @Override
    public boolean supportsDataSource(DataSourceListener listener) {
        return provider.supportsDataSource(listener);
    }
}
