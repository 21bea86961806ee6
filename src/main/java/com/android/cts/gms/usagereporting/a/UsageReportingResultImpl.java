/*
 * Result that pairs a Status with the options returned by a query.
 */
package com.android.cts.gms.usagereporting.a;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;
import com.android.cts.gms.usagereporting.UsageReportingResult;

final class UsageReportingResultImpl implements UsageReportingResult {
    private final Status status;
    private final UsageReportingOptInOptions options;

    UsageReportingResultImpl(Status status, UsageReportingOptInOptions optInOptions) {
        this.status = status;
        this.options = optInOptions;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean isOptedIn() {
        // The options are null in failure results built by QueryOptInStatusCall, so check
        // getStatus before calling this.
        Preconditions.checkNotNull(this.options);
        // Only state 1 counts as opted in; 0 or any other value gives false.
        return this.options.optInState == 1;
    }
}
