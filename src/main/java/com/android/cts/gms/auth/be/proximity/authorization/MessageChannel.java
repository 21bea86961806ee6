package com.android.cts.gms.auth.be.proximity.authorization;

import java.io.IOException;

/** The connection to the remote device that a handler answers on. */
public interface MessageChannel {
    /**
     * send declares IOException, so every answer may fail and callers must handle that.
     */
    void send(OutgoingMessage message) throws IOException;
}
