package com.android.cts.gms.location.reporting.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

/**
 * The location reporting client: binds the reporting service (service id 35) and hands its calls
 * the IReportingService binder.
 */
public final class ReportingClient extends GmsClient {
    public static final String START = "com.android.cts.gms.location.reporting.service.START";

    public ReportingClient(Context context, Looper looper, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener) {
        // 35 is the service id the class comment gives for the reporting service.
        super(context, looper, 35, callbacks, failedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // In the same process this yields the local stub; from another process it yields a
        // ReportingServiceProxy.
        return ReportingServiceStub.asInterface(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return START;
    }

    @Override
    protected String getServiceDescriptor() {
        // Must equal the DESCRIPTOR the stub attaches and enforces, or calls are refused.
        return IReportingService.DESCRIPTOR;
    }
}
