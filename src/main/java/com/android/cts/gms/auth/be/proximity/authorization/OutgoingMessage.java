package com.android.cts.gms.auth.be.proximity.authorization;

/** A message that a handler sends back to the remote device, tagged with its protocol version. */
public abstract class OutgoingMessage {
    /**
     * The version is fixed at construction, like the version of an incoming message.
     */
    public final byte version;

    protected OutgoingMessage(byte version) {
        this.version = version;
    }
}
