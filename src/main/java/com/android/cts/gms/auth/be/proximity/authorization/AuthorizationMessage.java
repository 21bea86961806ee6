package com.android.cts.gms.auth.be.proximity.authorization;

/**
 * A message that a remote device sends to be authorized, tagged with its protocol version (1 for
 * V1, 2 for V1.1); the handler of that version reads it.
 */
public abstract class AuthorizationMessage {
    /**
     * The version is final and set once, so a message keeps the version it was built with.
     */
    public final byte version;

    protected AuthorizationMessage(byte version) {
        this.version = version;
    }
}
