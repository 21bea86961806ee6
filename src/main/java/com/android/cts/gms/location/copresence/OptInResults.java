/*
 * Factory for an OptInStatus with the given status and optedIn set to false.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.Status;

public final class OptInResults {
    public static OptInStatus createResult(Status status) {
        return new OptInStatusImpl(status, false);
    }
}
