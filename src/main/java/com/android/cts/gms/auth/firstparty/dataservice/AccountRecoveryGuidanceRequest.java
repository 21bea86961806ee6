package com.android.cts.gms.auth.firstparty.dataservice;

/**
 * Asks AccountService2 for the server's recovery guidance on one account.
 */
public class AccountRecoveryGuidanceRequest {
    public final String accountName;

    public AccountRecoveryGuidanceRequest(String accountName) {
        this.accountName = accountName;
    }
}
