package com.google.android.location.copresence;

import java.util.Arrays;

/**
 * A token that a medium is asked to advertise (TokenHandler.process). Two requests for the same
 * token are equal, so a medium already advertising it leaves it running.
 */
public final class AdvertiseRequest {
    public final String token;

    public AdvertiseRequest(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AdvertiseRequest && ((AdvertiseRequest) obj).token.equals(this.token);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.token});
    }
}
