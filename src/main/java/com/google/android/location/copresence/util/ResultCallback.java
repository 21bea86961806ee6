package com.google.android.location.copresence.util;

/**
 * Told once a medium's dispatcher (ResultDispatcher) has finished with a payload.
 */
public interface ResultCallback {
    /**
     * Takes no result; it only marks that the work is over.
     */
    void done();
}
