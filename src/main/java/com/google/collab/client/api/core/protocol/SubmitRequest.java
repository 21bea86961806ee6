package com.google.collab.client.api.core.protocol;

import com.google.d.b.absent.Option;

/**
 * A command a client submits: the revision it was made against, when and by whom, and, when
 * known, the session and the number of the request that carries it.
 */
public final class SubmitRequest {
    public final Option command;
    public final Long timestamp;
    public final String userId;
    public final int revision;
    /** Null when the request names no session. */
    public final Long sessionId;
    public final int lastRevision;
    /** Null when the request is not numbered. */
    public final Long requestNumber;

    /**
     * sessionId and requestNumber are boxed so that null can mark them absent; timestamp, also
     * boxed, can be null too.
     */
    public SubmitRequest(Option command, Long timestamp, String userId, int revision,
            Long sessionId, int lastRevision, Long requestNumber) {
        this.command = command;
        this.timestamp = timestamp;
        this.userId = userId;
        this.revision = revision;
        this.sessionId = sessionId;
        this.lastRevision = lastRevision;
        this.requestNumber = requestNumber;
    }
}
