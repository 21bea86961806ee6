/*
 * Immutable pair of a Status and an opted-in flag implementing OptInStatus. Its toString takes the
 * form OptInResult[status=..., optedIn=...].
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.Status;

public final class OptInStatusImpl implements OptInStatus {
    private final Status status;
    private final boolean optedIn;

    public OptInStatusImpl(Status status, boolean optedIn) {
        this.status = status;
        this.optedIn = optedIn;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean isOptedIn() {
        return this.optedIn;
    }

    @Override
    public final String toString() {
        Status status = this.status;
        boolean optedIn = this.optedIn;
        // A capacity of 44 plus the status text length covers the 30 fixed characters and at most
        // 5 for the boolean, so the builder never needs to grow.
        return new StringBuilder(String.valueOf(status).length() + 44).append("OptInResult[status=").append(status).append(", optedIn=").append(optedIn).append("]").toString();
    }
}
