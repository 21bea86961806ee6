/*
 * Call that asks the service for the opt-in status. QueryOptInStatusCallbacks receives the reply
 * and is given this call.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.usagereporting.UsageReportingCall;

final class QueryOptInStatusCall extends UsageReportingCall {
    final UsageReportingClientImpl impl;

    QueryOptInStatusCall(UsageReportingClientImpl impl, ApiClient2 client) {
        super(client);
        this.impl = impl;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // Failure results carry null options, and isOptedIn checks options for null, so callers
        // should read getStatus before isOptedIn.
        return new UsageReportingResultImpl(status, null);
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((UsageReportingService) ((UsageReportingServiceClient) apiClient).getService()).queryOptInStatus(
                new QueryOptInStatusCallbacks(this));
    }
}
