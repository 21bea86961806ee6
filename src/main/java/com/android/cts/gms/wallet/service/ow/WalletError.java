package com.android.cts.gms.wallet.service.ow;

import android.app.PendingIntent;

/**
 * A full wallet that could not be given: the status code the caller gets, or (code 6) the screen
 * that resolves it.
 */
final class WalletError extends Exception {
    /**
     * The second constructor always gives code 6 with an intent. The first leaves the intent null
     * for any code, 6 included.
     */
    final int errorCode;
    final PendingIntent pendingIntent;

    WalletError(int errorCode) {
        this.errorCode = errorCode;
        this.pendingIntent = null;
    }

    /** Needs the user: code 6 with the screen that asks. */
    WalletError(PendingIntent pendingIntent) {
        this.errorCode = 6;
        this.pendingIntent = pendingIntent;
    }
}
