package com.google.collab.client.core.ot.change;

import java.util.List;

/** The changes that made a revision, and the number of the request that caused them. */
public final class RevisionChange {
    public final int revision;
    public final long requestNumber;
    public final List changes;

    /**
     * Keeps the list as given, without copying it.
     */
    public RevisionChange(int revision, long requestNumber, List changes) {
        this.revision = revision;
        this.requestNumber = requestNumber;
        this.changes = changes;
    }
}
