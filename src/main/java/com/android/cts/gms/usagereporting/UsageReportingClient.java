/*
 * Lists the public operations. Each takes the ApiClient2 to run on and returns a PendingResult,
 * and UsageReportingClientImpl implements them by enqueueing call objects.
 */
package com.android.cts.gms.usagereporting;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public interface UsageReportingClient {
    PendingResult addOptInOptionsListener(ApiClient2 client, OptInOptionsChangeCallback listener);

    PendingResult queryOptInStatus(ApiClient2 client);

    PendingResult setOptInOptions(ApiClient2 client, UsageReportingOptInOptions options);
}
