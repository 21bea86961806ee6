package com.android.cts.gms.fitness.sensors.named;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

/** A provider under a name (for dumps); it answers as the provider it wraps. */
public final class NamedSensorProvider implements SensorProvider {
    private final SensorProvider delegate;
    private final String name;

    public NamedSensorProvider(SensorProvider delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public boolean supportsDataType(ReportSection dataType) {
        return delegate.supportsDataType(dataType);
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
    public boolean supportsDataSource(DataSourceListener listener) {
        return delegate.supportsDataSource(listener);
    }

    @Override
    public boolean unregister(DataSourceListener listener) {
        return delegate.unregister(listener);
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println(name + ":");
        delegate.dump(fd, writer, args);
    }
}
