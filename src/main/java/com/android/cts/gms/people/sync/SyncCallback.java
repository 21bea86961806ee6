package com.android.cts.gms.people.sync;

/** What a running people sync asks of its caller: whether it was cancelled. */
public interface SyncCallback {
    /** A sync that nothing cancels. */
    SyncCallback NONE = new SyncCallback() {
        // Never throws, so a sync given NONE is never reported as cancelled.
        @Override
        public void checkCancelled() {
        }
    };

    /** Throws SyncException once the sync has been cancelled. */
    void checkCancelled() throws SyncException;
}
