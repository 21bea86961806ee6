package com.android.cts.gms.auth.firstparty.proximity.data;

/** A granted authorization: the client, its token and this device's proof payload. */
public final class Authorization {
    public final String clientId;
    public final String token;
    public final byte[] payload;

    /**
     * Authorizer fills payload with the token encrypted under the client's access key.
     */
    public Authorization(String clientId, String token, byte[] payload) {
        this.clientId = clientId;
        this.token = token;
        this.payload = payload;
    }
}
