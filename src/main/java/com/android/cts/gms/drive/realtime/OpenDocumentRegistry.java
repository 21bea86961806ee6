/*
 * Tracks which DocumentKeys are open so that the same document can't be registered twice. Every
 * method synchronizes on the registry, so the check and the add in register happen as one step.
 */
package com.android.cts.gms.drive.realtime;

import java.util.HashSet;
import java.util.Set;

public final class OpenDocumentRegistry {
    private final Set openDocuments = new HashSet();

    public final synchronized void register(DocumentKey key) {
        if (isOpen(key)) {
            // A duplicate key throws, so a document must be unregistered before it can be
            // registered again.
            throw new IllegalStateException("This document is already open.");
        }
        this.openDocuments.add(key);
    }

    public final synchronized void unregister(DocumentKey key) {
        this.openDocuments.remove(key);
    }

    public final synchronized boolean isOpen(DocumentKey key) {
        return this.openDocuments.contains(key);
    }
}
