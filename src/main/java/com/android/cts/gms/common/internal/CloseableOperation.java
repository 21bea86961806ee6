package com.android.cts.gms.common.internal;

/**
 * An operation that is marked closed once it has finished.
 */
public abstract class CloseableOperation {
    /**
     * The class keeps no closed state of its own. Subclasses decide what closing means.
     */
    public abstract void markClosed();
}
