package com.android.cts.gms.pseudonymous.service;

import android.content.Context;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.pseudonymous.PseudonymousIdToken;
import com.android.cts.gms.pseudonymous.internal.IPseudonymousIdCallbacks;

/**
 * Reads the stored pseudonymous id and hands the callbacks its token (whose id is null when none
 * is stored).
 */
public final class GetPseudonymousIdOperation {
    private final IPseudonymousIdCallbacks callbacks;

    /**
     * The context is not kept; execute is handed its own context.
     */
    public GetPseudonymousIdOperation(Context context, IPseudonymousIdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void execute(Context context) {
        // Uses the same file and key that the set operation writes. A missing key gives a null id,
        // and that is still reported as SUCCESS.
        String id = context.getSharedPreferences("pseudonymous", Context.MODE_PRIVATE).getString("id", null);
        callbacks.onTokenReceived(Status.SUCCESS, new PseudonymousIdToken(id));
    }
}
