package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.Country;

import java.util.List;

/**
 * An account's recovery data as the account server answers it (built by
 * {@link AccountRecoveryDataBuilder}): the error code, or the recovery email and phone, the phone's
 * country,
 * the countries offered, the action and detail the server asks for, and its guidance.
 */
public class AccountRecoveryData {
    public final String errorCode;
    public final String secondaryEmail;
    public final String phoneNumber;
    public final String phoneCountryCode;
    public final String action;
    public final String detail;
    public final List<Country> countries;
    public final AccountRecoveryGuidance guidance;

    AccountRecoveryData(AccountRecoveryDataBuilder builder) {
        this.errorCode = builder.error;
        this.secondaryEmail = builder.secondaryEmail;
        this.phoneNumber = builder.phoneNumber;
        this.phoneCountryCode = builder.country;
        this.action = builder.action;
        this.detail = builder.detail;
        this.countries = builder.countries;
        this.guidance = builder.guidance;
    }
}
