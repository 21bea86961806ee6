package com.android.cts.gms.auth.accounts.proximity.messaging;

/**
 * A message of the proximity protocols; its version is the frame version it is sent under.
 */
public abstract class BaseMessage {
    /**
     * RegistrationMessageWriter sends this as the first byte of each frame.
     */
    public final byte version;

    protected BaseMessage(byte version) {
        this.version = version;
    }
}
