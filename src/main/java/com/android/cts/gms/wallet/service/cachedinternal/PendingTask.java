package com.android.cts.gms.wallet.service.cachedinternal;

/**
 * A request running in the background, as FullWalletRequester waits on it: it tells its listeners
 * when it finishes, and whether it succeeded.
 */
interface PendingTask {
    /** Runs the listener when the task finishes. */
    void addListener(Runnable listener);

    /**
     * True once finished, whether or not it succeeded.
     */
    boolean isDone();

    /**
     * Meaningful only once isDone is true.
     */
    boolean isSuccessful();
}
