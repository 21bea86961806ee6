package com.android.cts.gms.people.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.IdResult;

/**
 * Immutable IdResult that pairs a Status with one string token. getEmail returns that token
 * exactly as given, and both getters are final.
 */
final class StatusAndTokenResult implements IdResult {
    private final Status status;
    private final String token;

    public StatusAndTokenResult(Status status, String token) {
        this.status = status;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final String getEmail() {
        return token;
    }
}
