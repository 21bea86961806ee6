/*
 * A single no-argument callback, passed to UsageReportingClient.addOptInOptionsListener to receive
 * notice of option changes.
 */
package com.android.cts.gms.usagereporting;

public interface OptInOptionsChangeCallback {
    void onOptInOptionsChanged();
}
