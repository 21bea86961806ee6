/*
 * Declares one query, isOptedIn; UsageReportingResult extends it and UsageReportingResultImpl
 * answers it from optInState.
 */
package com.android.cts.gms.usagereporting;

public interface OptInStatus {
    boolean isOptedIn();
}
