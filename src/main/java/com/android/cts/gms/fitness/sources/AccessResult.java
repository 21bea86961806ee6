package com.android.cts.gms.fitness.sources;

/** The answer to an app's request for access: failed, and the error that tells why when known. */
public final class AccessResult {
    /**
     * Shared instance for every grant: not failed and no error.
     */
    public static final AccessResult GRANTED = new AccessResult(false, null);

    public final boolean failed;
    public final Exception error;

    public AccessResult(boolean failed, Exception error) {
        this.failed = failed;
        this.error = error;
    }
}
