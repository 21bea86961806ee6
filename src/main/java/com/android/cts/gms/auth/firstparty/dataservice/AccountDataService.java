/*
 * Declares the account operations a service must supply: a bundle lookup, account-data lookup, a
 * feature check, an OTP request, and two calls (credential confirmation and sign-in) that each
 * return a TokenResponse.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Bundle;

public interface AccountDataService {
    public abstract Bundle getBundle(String str);

    public abstract GoogleAccountData getGoogleAccountData(Account account);

    public abstract boolean hasFeature(String str, Bundle bundle);

    public abstract OtpResponse requestOtp(OtpRequest otpRequest);

    public abstract TokenResponse confirmCredentials(ConfirmCredentialsRequest confirmCredentialsRequest);

    public abstract TokenResponse signIn(AccountSignInRequest accountSignInRequest);
}
