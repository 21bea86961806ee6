package com.android.cts.gms.pseudonymous.service;

import android.content.Context;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.pseudonymous.PseudonymousIdToken;
import com.android.cts.gms.pseudonymous.internal.IPseudonymousIdCallbacks;

/**
 * Stores the token's pseudonymous id (a null id clears it) and reports the status.
 */
public final class SetPseudonymousIdOperation {
    private final IPseudonymousIdCallbacks callbacks;
    private final PseudonymousIdToken token;

    public SetPseudonymousIdOperation(Context context, IPseudonymousIdCallbacks callbacks,
            PseudonymousIdToken token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    /**
     * The token must not be null, because its id is read here.
     */
    public void execute(Context context) {
        // commit writes synchronously before the callback runs, so a read right after sees the new
        // id. Putting a null value removes the key.
        context.getSharedPreferences("pseudonymous", Context.MODE_PRIVATE).edit().putString("id", token.id).commit();
        callbacks.onTokenSet(Status.SUCCESS);
    }
}
