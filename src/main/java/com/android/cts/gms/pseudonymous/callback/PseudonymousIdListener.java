package com.android.cts.gms.pseudonymous.callback;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.pseudonymous.PseudonymousIdToken;
import com.android.cts.gms.pseudonymous.internal.IPseudonymousIdCallbacks;

/**
 * Other name of the pseudonymous id callbacks, with onResult for a token and onStatusResult for a
 * set.
 */
public interface PseudonymousIdListener extends IPseudonymousIdCallbacks {
    void onResult(Status status, PseudonymousIdToken token);

    void onStatusResult(Status status);

    /**
     * These defaults route both callback names to this listener's own methods, so an implementer
     * only writes onResult and onStatusResult.
     */
    @Override
    default void onTokenReceived(Status status, PseudonymousIdToken token) {
        onResult(status, token);
    }

    @Override
    default void onTokenSet(Status status) {
        onStatusResult(status);
    }
}
