/*
 * Immutable ApiResult that wraps a single Status and returns it unchanged from getStatus; it
 * carries no other data.
 */
package com.android.cts.gms.people.internal;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/** A very simple status result. */
/* package */ final class StatusResult implements ApiResult {

    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
