/*
 * Result for RequestCallBase loads. It keeps the call and its Status and builds a request buffer
 * from data held in that status.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.request.GameRequestBuffer;
import com.android.cts.gms.games.request.GameRequestBufferResult;

final class RequestResult implements GameRequestBufferResult {
    final RequestCallBase owner;
    final Status status;

    RequestResult(final RequestCallBase requestCallBase, final Status status) {
        this.owner = requestCallBase;
        this.status = status;
    }

    @Override
    public final GameRequestBuffer getBuffer(int type) {
        // A new GameRequestBuffer is created on every call from DataHolder.b of status.g, so
        // callers receive separate buffer objects.
        return new GameRequestBuffer(DataHolder.b(this.status.g));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
