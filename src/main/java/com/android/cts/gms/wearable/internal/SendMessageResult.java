package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.Result;

/**
 * Pairs a send's status with its request id, both fixed at construction. getStatus returns the
 * status.
 */
public final class SendMessageResult implements Result {

    private final Status status;
    private final int requestId;

    public SendMessageResult(Status statusCode, int requestId) {
        this.status = statusCode;
        this.requestId = requestId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
