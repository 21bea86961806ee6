package com.android.cts.gms.auth.controller;

import android.content.Intent;

/**
 * Encapsulates the request ID, result code and data of a finishing {@link ControllerActivity}.
 */
public final class ControllerRequest {
    /**
     * Holds the request ID from wrapIntent; the finishing activity's result code is a separate
     * field.
     */
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ControllerRequest(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
