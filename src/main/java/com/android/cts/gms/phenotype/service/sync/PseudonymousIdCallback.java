/*
 * Keeps the token from the most recent onTokenReceived call in the package-private token field,
 * which PseudonymousIdManager reads after it runs a get operation.
 */
package com.android.cts.gms.phenotype.service.sync;

import android.os.IBinder;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.pseudonymous.PseudonymousIdToken;
import com.android.cts.gms.pseudonymous.internal.IPseudonymousIdCallbacks;

final class PseudonymousIdCallback implements IPseudonymousIdCallbacks {
    PseudonymousIdToken token;

    private PseudonymousIdCallback() {
    }

    /* synthetic */ PseudonymousIdCallback(byte b) {
        this();
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void onTokenSet(Status status) {
    }

    @Override
    public final void onTokenReceived(Status status, PseudonymousIdToken pseudonymousIdtoken) {
        // Each call replaces any earlier token, including with null.
        token = pseudonymousIdtoken;
    }
}
