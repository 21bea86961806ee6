package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;

/**
 * Asks AccountService2 for an account's recovery data: the account, whether the server is told
 * which client asks, the calling app and the module that asks.
 */
public class AccountRecoveryDataRequest {
    public final String accountName;
    public final boolean indicateClient;
    public final AppDescription callingAppDescription;
    public final String requestingModule;

    public AccountRecoveryDataRequest(String accountName, boolean indicateClient,
            AppDescription callingAppDescription, String requestingModule) {
        this.accountName = accountName;
        this.indicateClient = indicateClient;
        this.callingAppDescription = callingAppDescription;
        this.requestingModule = requestingModule;
    }
}
