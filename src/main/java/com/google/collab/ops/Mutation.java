package com.google.collab.ops;

import com.google.ot.operation.AffectedIdsMutation;

/** A mutation of the document as sent between client and server. */
public final class Mutation {
    public final AffectedIdsMutation content;

    /**
     * Keeps the mutation as given, without checking or copying it.
     */
    public Mutation(AffectedIdsMutation content) {
        this.content = content;
    }
}
