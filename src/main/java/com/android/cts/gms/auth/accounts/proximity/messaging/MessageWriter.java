package com.android.cts.gms.auth.accounts.proximity.messaging;

import java.io.IOException;

/**
 * Writes the messages of a proximity session to its connection.
 */
public interface MessageWriter<T extends BaseMessage> {
    /**
     * In RegistrationMessageWriter each call writes one whole frame and flushes it.
     */
    void writeMessage(T message) throws IOException;

    void close() throws IOException;
}
