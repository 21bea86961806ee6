package com.android.cts.gms.auth.firstparty.dataservice;

/**
 * AccountService2's answer to a recovery update: the server's error code, null on success.
 */
public class AccountRecoveryUpdateResult {
    public final String errorCode;

    public AccountRecoveryUpdateResult(String errorCode) {
        this.errorCode = errorCode;
    }
}
