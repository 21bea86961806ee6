package com.android.cts.gms.fitness.sensors.base;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;

/**
 * A sensor provider that offers no sensor until a subclass answers for its own: no type, no
 * source, and a registration it can't serve completes false.
 */
public abstract class SensorProviderBase implements SensorProvider {

    @Override
    public boolean supportsDataType(ReportSection dataType) {
        return false;
    }

    @Override
    public boolean supportsDataRequest(ReportInfo dataSource) {
        return false;
    }

    @Override
    public List findSensors(ReportSection dataType) {
        return Collections.emptyList();
    }

    @Override
    public ListenableFuture register(SensorRegistrationRequest request) {
        return Futures.immediateFuture(Boolean.FALSE);
    }

    @Override
    public boolean supportsDataSource(DataSourceListener listener) {
        return false;
    }

    @Override
    public boolean unregister(DataSourceListener listener) {
        return false;
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println(getClass().getSimpleName());
    }
}
