package com.android.cts.gms.icing.impl;

/**
 * Interface to stores that persist signed-in state for an account.
 */
public interface SignInStore {
    /**
     * Returns the name of the signed in account or null if no account is signed in.
     */
    String getSignedInAccount();

    /**
     * Returns the system time at which {@link #getSignedInAccount()} was set. If not signed in,
     * will return 0.
     */
    long getSignedInTimestamp();

    /**
     * Returns whether or not account is opted in.
     */
    boolean isOptedIn(String account);

    /**
     * Persists the given options for the given account.
     */
    void setOptInOptions(String account, com.android.cts.gms.lockbox.Info options);

    /**
     * Clears out the last signed in account.
     */
    void clearSignedInAccount();
}
