package com.android.cts.gms.games.internal;

/**
 * Holds one batching helper, made on first use by createHelper(); flush() sends what it holds
 * before a call that must see it.
 */
public abstract class ResultHandler {
    /**
     * Guarded by this object's lock; once made, it is kept for the life of the handler.
     */
    private ResultListener helper;

    public abstract ResultListener createHelper();

    /** The helper, made on first use. */
    public final synchronized ResultListener getHelper() {
        if (helper == null) {
            helper = createHelper();
        }
        return helper;
    }

    /** Sends what the helper has waiting, if there is a helper. */
    public final synchronized void flush() {
        // Without a helper nothing was ever added, so there is nothing to send; flush never
        // creates one.
        if (helper != null) {
            helper.flush();
        }
    }
}
