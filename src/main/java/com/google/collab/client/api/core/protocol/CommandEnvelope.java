package com.google.collab.client.api.core.protocol;

import com.google.d.b.absent.Option;

/** A command as sent to the server, with the number of the request that carries it. */
public final class CommandEnvelope {
    public final long requestNumber;
    public final Option command;

    /**
     * Holds both values as given; nothing is checked or copied.
     */
    public CommandEnvelope(long requestNumber, Option command) {
        this.requestNumber = requestNumber;
        this.command = command;
    }
}
