package com.android.cts.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Gets and clears the auth tokens of the device's Google accounts through the AccountManager.
 */
public final class AuthTokenProvider {
    /**
     * Only accounts of this type are checked and asked for tokens.
     */
    private static final String ACCOUNT_TYPE = "com.google";
    /** Options key under which a caller names its own package. */
    public static final String KEY_CALLING_PACKAGE = "androidPackageName";

    private AuthTokenProvider() {
    }

    /**
     * Returns a token for the scope; an account that isn't on the device, or one whose
     * authenticator gives no token, is an AuthException.
     */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, AuthException {
        AccountManager accountManager = AccountManager.get(context);
        Account account = new Account(accountName, ACCOUNT_TYPE);
        boolean known = false;
        // Account equality compares both name and type. The loop checks every account without
        // stopping at a match.
        for (Account candidate : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            known |= candidate.equals(account);
        }
        if (!known) {
            throw new AuthException("No such account: " + accountName);
        }
        String token;
        try {
            // This blocks, so it must not run on the main thread. With notifyAuthFailure true, a
            // needed user action shows as a notification instead of returning a token.
            token = accountManager.blockingGetAuthToken(account, scope, true);
        } catch (OperationCanceledException | AuthenticatorException e) {
            throw new AuthException(e.toString());
        }
        // A null token means the authenticator needs the user to act first.
        if (token == null) {
            throw new AuthException("No token for " + scope);
        }
        return token;
    }

    /**
     * As getToken(Context, String, String), with options for the authenticator (the calling uid
     * and package the token is for).
     */
    public static String getToken(Context context, String accountName, String scope, Bundle options)
            throws IOException, AuthException {
        AccountManager accountManager = AccountManager.get(context);
        Account account = new Account(accountName, ACCOUNT_TYPE);
        // This is the same account check as the other overload.
        if (!java.util.Arrays.asList(accountManager.getAccountsByType(ACCOUNT_TYPE)).contains(account)) {
            throw new AuthException("No such account: " + accountName);
        }
        String token;
        try {
            // With notifyAuthFailure false, a needed user action returns an intent and no token.
            // That makes the token null below. getResult blocks until the authenticator answers.
            token = accountManager.getAuthToken(account, scope, options, false, null, null)
                    .getResult().getString(AccountManager.KEY_AUTHTOKEN);
        } catch (OperationCanceledException | AuthenticatorException e) {
            throw new AuthException(e.toString());
        }
        if (token == null) {
            throw new AuthException("No token for " + scope);
        }
        return token;
    }

    /** As getToken(Context, String, String), for the account's name. */
    public static String getToken(Context context, Account account, String scope)
            throws IOException, AuthException {
        return getToken(context, account.name, scope);
    }

    /** The account's stable id (see {@link p#c}). */
    public static String getAccountId(Context context, String accountName)
            throws AuthException, IOException {
        return p.c(context, accountName);
    }

    public static void clearToken(Context context, String token) {
        // This removes the token from the "com.google" cache, so the next getToken asks the
        // authenticator again.
        AccountManager.get(context).invalidateAuthToken(ACCOUNT_TYPE, token);
    }

    /** Drops a server auth code that was handed out from the token cache. */
    public static void clearServerAuthCode(Context context, String code)
            throws IOException, AuthException {
        // Codes are dropped from the same cache as tokens.
        clearToken(context, code);
    }
}
