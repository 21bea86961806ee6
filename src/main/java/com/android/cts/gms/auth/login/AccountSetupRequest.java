package com.android.cts.gms.auth.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;

import java.util.ArrayList;

/**
 * Builds the intent of the web account setup flow: each setting goes into the intent's extras.
 * The flow's screen is not part of this program; the intent names it by action.
 */
public final class AccountSetupRequest {
    public static final String ACTION = "com.android.cts.gms.auth.login.ACCOUNT_SETUP";
    /**
     * These are shared and mutable. Each setter overwrites its key, so the last call wins.
     */
    public final Bundle extras = new Bundle();

    public AccountSetupRequest setMode(int mode) {
        extras.putInt("mode", mode);
        return this;
    }

    public AccountSetupRequest useNewAccountFlow() {
        extras.putBoolean("new_account_flow", true);
        return this;
    }

    public AccountSetupRequest setScopes(ArrayList<String> scopes) {
        extras.putStringArrayList("scopes", scopes);
        return this;
    }

    public AccountSetupRequest setSource(String source) {
        extras.putString("source", source);
        return this;
    }

    public AccountSetupRequest setAccountName(String accountName) {
        // This is the same key as AccountManager.KEY_ACCOUNT_NAME.
        extras.putString("authAccount", accountName);
        return this;
    }

    public AccountSetupRequest setErrorCode(AuthErrorCode errorCode) {
        // The code is stored as its enum constant name, so renaming a constant changes what the
        // flow receives. A null code throws.
        extras.putString("error_code", errorCode.name());
        return this;
    }

    public AccountSetupRequest setSessionId(String sessionId) {
        extras.putString("session_id", sessionId);
        return this;
    }

    public AccountSetupRequest setServerUrl(String serverUrl) {
        extras.putString("server_url", serverUrl);
        return this;
    }

    public AccountSetupRequest setFromSetup(boolean fromSetup) {
        extras.putBoolean("from_setup", fromSetup);
        return this;
    }

    public AccountSetupRequest setTitle(String title) {
        extras.putString("title", title);
        return this;
    }

    public AccountSetupRequest setUserInitiated(boolean userInitiated) {
        extras.putBoolean("user_initiated", userInitiated);
        return this;
    }

    /** Starts the flow with the first screen it would show by itself. */
    public AccountSetupRequest useDefaults() {
        extras.putBoolean("use_defaults", true);
        return this;
    }

    public AccountSetupRequest setAllowedDomains(ArrayList<String> allowedDomains) {
        // A null list is stored as a present key with a null value.
        extras.putStringArrayList("allowed_domains", allowedDomains);
        return this;
    }

    public AccountSetupRequest setService(String service) {
        extras.putString("service", service);
        return this;
    }

    public AccountSetupRequest setAccountData(Bundle accountData) {
        extras.putBundle("account_data", accountData);
        return this;
    }

    public AccountSetupRequest setAllowCreditCard(boolean allowCreditCard) {
        extras.putBoolean("allow_credit_card", allowCreditCard);
        return this;
    }

    public AccountSetupRequest setAccountType(String accountType) {
        // This is the same key as AccountManager.KEY_ACCOUNT_TYPE.
        extras.putString("accountType", accountType);
        return this;
    }

    public Intent build(Context context) {
        // setPackage limits resolution to this app's own package. The extras are copied into the
        // intent here, so setters called after build do not change it.
        return new Intent(ACTION).setPackage(context.getPackageName()).putExtras(extras);
    }
}
