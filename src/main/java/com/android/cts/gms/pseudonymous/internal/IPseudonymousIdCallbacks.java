package com.android.cts.gms.pseudonymous.internal;

import android.os.IInterface;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.pseudonymous.PseudonymousIdToken;

/**
 * Receives the results of the pseudonymous id operations: the token read, or the status of a set.
 */
public interface IPseudonymousIdCallbacks extends IInterface {
    /**
     * The get operation always supplies a token object, but the token's id may be null.
     */
    void onTokenReceived(Status status, PseudonymousIdToken token);

    void onTokenSet(Status status);
}
