/*
 * Result for RequestStatusCallBase calls. It holds the originating call and its Status, and
 * getStatus returns that Status as stored.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.request.GameRequestStatusResult;

final class RequestStatusResult implements GameRequestStatusResult {
    final RequestStatusCallBase owner;
    final Status status;

    RequestStatusResult(final RequestStatusCallBase requestStatusCallBase, final Status status) {
        this.owner = requestStatusCallBase;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
