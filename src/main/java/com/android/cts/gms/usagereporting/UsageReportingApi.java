/*
 * Static wiring that ties the usage-reporting client builder, key and implementation together.
 * Static fields initialize in textual order, so CLIENT_KEY and CLIENT_FACTORY must stay above API,
 * which reads both when it is constructed.
 */
package com.android.cts.gms.usagereporting;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.usagereporting.a.UsageReportingClientImpl;

public final class UsageReportingApi {
    static final ApiOptions CLIENT_KEY = new ApiOptions();
    private static final ClientBuilder CLIENT_FACTORY = new UsageReportingClientBuilder();
    public static final Api API = new Api(CLIENT_FACTORY, CLIENT_KEY);
    public static final UsageReportingClient API_IMPL = new UsageReportingClientImpl();
}
