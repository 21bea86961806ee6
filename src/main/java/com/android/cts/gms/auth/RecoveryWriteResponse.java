package com.android.cts.gms.auth;

/**
 * The recovery API's answer to a write: the server's error code, null on success.
 */
public class RecoveryWriteResponse {
    /**
     * Holds the error code as the server gave it; only null means success.
     */
    public String errorCode;
}
