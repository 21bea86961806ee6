package com.android.cts.gms.common.api;

/**
 * A result that holds resources until it is released.
 */
public interface Releasable {
    /**
     * Lets go of the resources this result has held until now.
     */
    void release();
}
