/*
 * Call that sends a UsageReportingOptInOptions to the service. SetOptInOptionsCallbacks is handed
 * this call so it can receive the reply, and a failure result is the bare Status.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.usagereporting.UsageReportingCall;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

final class SetOptInOptionsCall extends UsageReportingCall {
    final UsageReportingClientImpl impl;
    /**
     * Passed along unchanged. A null value is written by UsageReportingServiceProxy as a 0
     * presence flag, and the service receives it as null.
     */
    final UsageReportingOptInOptions options;

    SetOptInOptionsCall(UsageReportingClientImpl impl, ApiClient2 client, UsageReportingOptInOptions usageReportingOptInOptions) {
        super(client);
        this.impl = impl;
        this.options = usageReportingOptInOptions;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((UsageReportingService) ((UsageReportingServiceClient) apiClient).getService()).setOptInOptions(this.options,
                new SetOptInOptionsCallbacks(this));
    }
}
