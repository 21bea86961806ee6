/*
 * Base class for the usage-reporting calls; its constructor binds each call to
 * UsageReportingApi.CLIENT_KEY and to the given client.
 */
package com.android.cts.gms.usagereporting;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;

public abstract class UsageReportingCall extends ApiMethodImpl {
    public UsageReportingCall(ApiClient2 client) {
        super(UsageReportingApi.CLIENT_KEY, client);
    }
}
