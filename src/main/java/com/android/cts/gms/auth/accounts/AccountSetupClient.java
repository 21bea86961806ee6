package com.android.cts.gms.auth.accounts;

import android.content.Context;

import com.android.cts.gms.auth.firstparty.dataservice.AccountNameCheckRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountNameCheckResponse;
import com.android.cts.gms.auth.firstparty.dataservice.PasswordCheckResponse;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the client of the account server's setup calls (sign-in, absent here): no account
 * server is here, so a name check answers an empty response, a password check and an account
 * creation NETWORK_ERROR.
 */
final class AccountSetupClient {
    private final Context context;

    AccountSetupClient(Context context) {
        this.context = context;
    }

    AccountNameCheckResponse checkAccountName(String callingPackage, AccountNameCheckRequest request,
            CaptchaSolution captchaSolution, AtomicBoolean retried) {
        return new AccountNameCheckResponse();
    }

    PasswordCheckResponse checkPassword(String accountName, String password, String deviceCountry,
            CaptchaSolution captchaSolution, String callingPackage) {
        return new PasswordCheckResponse(AuthErrorCode.NETWORK_ERROR);
    }

    TokenResponse createAccount(Context context, String accountName, String accountType,
            String password, String appPackage, String secondaryEmail, String secondaryEmailPackage,
            String withholdingCountry, String firstName, String lastName, String secondFactor,
            String phoneVerificationToken, String deviceCountry, String callingPackage,
            CaptchaSolution captchaSolution, String metadata) {
        return new TokenResponse().setStatus(AuthErrorCode.NETWORK_ERROR);
    }
}
