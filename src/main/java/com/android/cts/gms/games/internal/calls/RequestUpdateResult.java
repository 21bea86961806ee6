/*
 * Result for RequestUpdateCallBase calls. It keeps the call and its Status, and getStatus hands
 * back that Status unchanged to the caller.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.request.GameRequestUpdateResult;

final class RequestUpdateResult implements GameRequestUpdateResult {
    final RequestUpdateCallBase owner;
    final Status status;

    RequestUpdateResult(final RequestUpdateCallBase requestUpdateCallBase, final Status status) {
        this.owner = requestUpdateCallBase;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
