/*
 * Declares what a sensor source offers: capability checks by data type, data source or listener,
 * lookup of the sensors for a data type, asynchronous registration returned as a future,
 * unregistration, and a diagnostic dump to a writer.
 */
package com.android.cts.gms.fitness.sensors;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public interface SensorProvider {
    boolean supportsDataType(ReportSection dataType);

    boolean supportsDataRequest(ReportInfo dataSource);

    List findSensors(ReportSection dataType);

    /**
     * SensorRouter completes this future with false when none of its sessions accepts the request.
     */
    ListenableFuture register(SensorRegistrationRequest sensorRegistrationRequest);

    boolean supportsDataSource(DataSourceListener dataSourceListener);

    /** Ends the listener's registration; false when this provider holds none for it. */
    boolean unregister(DataSourceListener dataSourceListener);

    void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);
}
