package com.android.cts.gms.auth.firstparty.proximity.data;

/** A remote device's request to be authorized: its access id, a token and the proof payload. */
public final class AuthorizationRequest {
    public final String clientId;
    public final String token;
    public final byte[] payload;

    /**
     * The payload must decrypt, with the client's access key, to the token's UTF-8 bytes.
     */
    public AuthorizationRequest(String clientId, String token, byte[] payload) {
        this.clientId = clientId;
        this.token = token;
        this.payload = payload;
    }
}
