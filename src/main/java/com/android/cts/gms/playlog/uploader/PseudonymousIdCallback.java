/*
 * Holds the most recent pseudonymous ID token delivered to it, so a caller can read the token
 * field after an operation; status-only results are ignored.
 */
package com.android.cts.gms.playlog.uploader;

import android.os.IBinder;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.pseudonymous.PseudonymousIdToken;
import com.android.cts.gms.pseudonymous.callback.PseudonymousIdListener;

/**
 * Callback that keeps the last ID token it receives.
 */
final class PseudonymousIdCallback implements PseudonymousIdListener {
    PseudonymousIdToken token;

    PseudonymousIdCallback() {
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void onResult(Status status, PseudonymousIdToken token) {
        // Each result overwrites the previous token, whatever the status says.
        this.token = token;
    }

    @Override
    public final void onStatusResult(Status status) {
    }
}
