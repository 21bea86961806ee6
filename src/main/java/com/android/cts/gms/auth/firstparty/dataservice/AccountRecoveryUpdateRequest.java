package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Bundle;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;

/**
 * Asks AccountService2 to store an account's edited recovery email and phone.
 */
public class AccountRecoveryUpdateRequest {
    final int versionCode;
    public final String accountName;
    public final String secondaryEmail;
    public final String phoneNumber;
    public final String phoneCountryCode;
    public final String detail;
    public final AppDescription callingAppDescription;
    public final Bundle options;

    public AccountRecoveryUpdateRequest(int versionCode, String accountName, String secondaryEmail,
            String phoneNumber, String phoneCountryCode, String detail,
            AppDescription callingAppDescription, Bundle options) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.secondaryEmail = secondaryEmail;
        this.phoneNumber = phoneNumber;
        this.phoneCountryCode = phoneCountryCode;
        this.detail = detail;
        this.callingAppDescription = callingAppDescription;
        this.options = options;
    }
}
