package com.android.cts.gms.auth.setup.d2d.proto;

/** This device's attested details that go with a transfer request. */
public final class AccountDetails {
    /**
     * A plain holder with no serialization of its own; every field starts null.
     */
    public String accountName;
    public String token;
    public String deviceId;
    public String nonce;
    public String sessionId;
    public String signature;
}
