package com.android.cts.gms.wallet.service.cachedinternal;

/**
 * All fields start at their defaults: false for the booleans, null for the timestamp and the
 * token.
 */
final class ResponseHolder {
    boolean active;
    Long timestamp;
    String token;
    boolean withToken;

    private ResponseHolder() {
    }

    // Constructor reachable from other classes of the package.
    ResponseHolder(byte unused) {
        this();
    }
}
