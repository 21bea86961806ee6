package com.android.cts.gms.usagereporting.a;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Client connection to the usage reporting service. It keeps the one options listener that this
 * client has registered with the service.
 */
public final class UsageReportingServiceClient extends GmsClient {
    /**
     * Holds at most one listener; a new one replaces it only after the service confirms the old
     * one's removal.
     */
    final AtomicReference<ListenerWrapper> listenerRef = new AtomicReference<ListenerWrapper>();

    public UsageReportingServiceClient(Context context, Looper looper,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 41, connectionCallbacks, failedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return UsageReportingServiceStub.asInterface(binder);
    }

    @Override
    protected final String getStartServiceAction() {
        // The action used to start the service the client binds to.
        return "com.android.cts.gms.usagereporting.service.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must equal the interface token that the service's stub checks.
        return "com.android.cts.gms.usagereporting.internal.IUsageReportingService";
    }
}
