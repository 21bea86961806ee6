package com.google.collab.client.api.core.protocol;

import java.util.List;

/** The changes that a server message carries. */
public final class ChangeSet {
    public final List changes;

    /**
     * Keeps the list as given, without copying it.
     */
    public ChangeSet(List changes) {
        this.changes = changes;
    }
}
