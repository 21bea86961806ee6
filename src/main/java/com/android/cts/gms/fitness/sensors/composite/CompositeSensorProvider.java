package com.android.cts.gms.fitness.sensors.composite;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sensors of several providers as one: a request goes to the first that serves its source. */
public final class CompositeSensorProvider implements SensorProvider {
    private final Iterable<SensorProvider> providers;

    public CompositeSensorProvider(Iterable<SensorProvider> providers) {
        this.providers = providers;
    }

    public CompositeSensorProvider(SensorProvider... providers) {
        this(Arrays.asList(providers));
    }

    @Override
    public boolean supportsDataType(ReportSection dataType) {
        for (SensorProvider provider : providers) {
            if (provider.supportsDataType(dataType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean supportsDataRequest(ReportInfo dataSource) {
        for (SensorProvider provider : providers) {
            if (provider.supportsDataRequest(dataSource)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List findSensors(ReportSection dataType) {
        List sensors = new ArrayList();
        for (SensorProvider provider : providers) {
            sensors.addAll(provider.findSensors(dataType));
        }
        return sensors;
    }

    @Override
    public ListenableFuture register(SensorRegistrationRequest request) {
        for (SensorProvider provider : providers) {
            if (provider.supportsDataRequest(request.getDataSourceProto())) {
                return provider.register(request);
            }
        }
        return Futures.immediateFuture(Boolean.FALSE);
    }

    @Override
    public boolean supportsDataSource(DataSourceListener listener) {
        for (SensorProvider provider : providers) {
            if (provider.supportsDataSource(listener)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean unregister(DataSourceListener listener) {
        boolean unregistered = false;
        for (SensorProvider provider : providers) {
            unregistered |= provider.unregister(listener);
        }
        return unregistered;
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        for (SensorProvider provider : providers) {
            provider.dump(fd, writer, args);
        }
    }
}
