package com.google.collab.client.core.ot.change;

import java.util.List;

/** Updates that the server sends together. */
public final class UpdateBatch {
    public final List updates;

    /**
     * Keeps the list as given, without copying it.
     */
    public UpdateBatch(List updates) {
        this.updates = updates;
    }
}
