package com.android.cts.gms.usagereporting.a;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

/**
 * Ends a query with the service's status and options.
 */
final class QueryOptInStatusCallbacks extends UsageReportingCallbacksAdapter {
    private final QueryOptInStatusCall call;

    QueryOptInStatusCallbacks(QueryOptInStatusCall call) {
        this.call = call;
    }

    @Override
    public final void onQueryOptInStatus(Status status, UsageReportingOptInOptions optInOptions) {
        // The options are passed on as received, even when the status reports failure.
        call.setResult(new UsageReportingResultImpl(status, optInOptions));
    }
}
