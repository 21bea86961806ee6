package com.android.cts.gms.auth.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import com.android.cts.gms.auth.AccountChangeEventsRequest;
import com.android.cts.gms.auth.AccountChangeEventsResponse;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryData;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryDataBuilder;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryDataRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidance;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidanceRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryUpdateRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryUpdateResult;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRemovalRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRemovalResponse;
import com.android.cts.gms.auth.firstparty.dataservice.CheckFactoryResetPolicyComplianceRequest;
import com.android.cts.gms.auth.firstparty.dataservice.CheckFactoryResetPolicyComplianceResponse;
import com.android.cts.gms.auth.firstparty.dataservice.CheckRealNameResponse;
import com.android.cts.gms.auth.firstparty.dataservice.GoogleAccountData;
import com.android.cts.gms.auth.firstparty.dataservice.OtpRequest;
import com.android.cts.gms.auth.firstparty.dataservice.OtpResponse;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.dataservice.ValidateAccountCredentialsResponse;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;

import java.util.UUID;

/**
 * The account data service's work that needs no sign-in round trip: the program's accounts in the
 * account manager, their keys, removal and the checks on them. Account recovery lives on the
 * account server, which is not here (sign-in, absent here): its calls answer NETWORK_ERROR.
 */
final class AccountOperations {
    static final String LOG_PREFIX = "[AccountOperations]";

    final AccountDataStore environment;
    final ReauthService reauthService;

    AccountOperations(AccountDataStore environment, ReauthService reauthService) {
        this.environment = environment;
        this.reauthService = reauthService;
    }

    private AccountManager accountManager() {
        return AccountManager.get(environment.context);
    }

    /** The account's key: made once at random and kept in its user data. */
    String getAccountKey(Account account) {
        AccountManager accountManager = accountManager();
        String key = accountManager.getUserData(account, "account_key");
        if (key == null) {
            key = UUID.randomUUID().toString();
            accountManager.setUserData(account, "account_key", key);
        }
        return key;
    }

    /** The answer as its caller gets it: with its account's name when it names an account. */
    TokenResponse postProcess(TokenResponse response) {
        if (response.accountName == null && response.account != null) {
            response.setAccount(response.account);
        }
        return response;
    }

    GoogleAccountData getGoogleAccountData(Account account) {
        return new GoogleAccountData();
    }

    AccountRemovalResponse removeAccount(AccountRemovalRequest request) {
        Account account = request.account != null ? request.account
                : new Account(request.accountName, "com.google");
        boolean removed = accountManager().removeAccountExplicitly(account);
        return new AccountRemovalResponse(1,
                (removed ? AuthErrorCode.SUCCESS : AuthErrorCode.BAD_USERNAME).code);
    }

    AccountChangeEventsResponse getAccountChangeEvents(AccountChangeEventsRequest request) {
        return new AccountChangeEventsResponse();
    }

    /** No one-time password generator is set up for the app: none. */
    OtpResponse getOtp(OtpRequest request) {
        return new OtpResponse((String) null);
    }

    /**
     * Compliant once the device was marked compliant (TokenServiceClient.markCompliant stores it
     * through isAccountSigned), or when the account id is that of an account on the device.
     */
    CheckFactoryResetPolicyComplianceResponse checkFactoryResetPolicyCompliance(
            CheckFactoryResetPolicyComplianceRequest request) {
        boolean compliant = "true".equals(new ServiceBinderLink(environment).preferences
                .getString("factory_reset_policy_compliant", null));
        AccountManager accountManager = accountManager();
        for (Account account : accountManager.getAccountsByType("com.google")) {
            if (!TextUtils.isEmpty(request.accountId) && request.accountId.equals(accountManager.getUserData(account, "GoogleUserId"))) {
                compliant = true;
            }
        }
        return new CheckFactoryResetPolicyComplianceResponse(1, compliant);
    }

    ValidateAccountCredentialsResponse validateAccountCredentials(AccountCredentials credentials) {
        return new ValidateAccountCredentialsResponse();
    }

    /** A real name has a first and a last name. */
    static CheckRealNameResponse checkRealName(String firstName, String lastName, CaptchaSolution captchaSolution) {
        boolean valid = !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName);
        return new CheckRealNameResponse(1, (valid ? AuthErrorCode.SUCCESS : AuthErrorCode.BAD_REQUEST).code);
    }

    static AccountRecoveryData getAccountRecoveryData() {
        AccountRecoveryDataBuilder builder = new AccountRecoveryDataBuilder();
        builder.error = AuthErrorCode.NETWORK_ERROR.code;
        return builder.build();
    }

    static AccountRecoveryData getAccountRecoveryData(AccountRecoveryDataRequest request) {
        return getAccountRecoveryData();
    }

    static AccountRecoveryGuidance getAccountRecoveryGuidance(AccountRecoveryGuidanceRequest request) {
        return new AccountRecoveryGuidance(request.accountName, false, false, false);
    }

    static AccountRecoveryUpdateResult updateAccountRecovery(AccountRecoveryUpdateRequest request) {
        return new AccountRecoveryUpdateResult(AuthErrorCode.NETWORK_ERROR.code);
    }
}
