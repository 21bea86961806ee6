package com.android.cts.gms.common;

import android.content.Intent;

/**
 * Thrown when the services are unusable for a reason the user can fix; the intent starts the fix.
 */
public class RecoverableException extends Exception {
    public final int errorCode;
    public final Intent intent;

    /**
     * The intent is kept as given; the caller starts it so the user can fix errorCode.
     */
    public RecoverableException(int errorCode, String message, Intent intent) {
        super(message);
        this.errorCode = errorCode;
        this.intent = intent;
    }
}
