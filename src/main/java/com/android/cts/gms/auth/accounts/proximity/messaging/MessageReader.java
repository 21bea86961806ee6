package com.android.cts.gms.auth.accounts.proximity.messaging;

import java.io.IOException;

/**
 * Reads the messages of a proximity session from its connection.
 */
public interface MessageReader {
    /**
     * In RegistrationMessageReader this also closes the stream it was given.
     */
    void close() throws IOException;
}
