/*
 * Looks up Google-type accounts through AccountManager for the current Context and picks out the
 * ones later steps need: the single account on the device, the account whose name is saved in
 * KidsPreferences, accounts with a required feature, or every account except one name.
 * areAccountsReady fetches a token for every Google account as a readiness probe. Each method
 * queries AccountManager afresh, and the only state held is the Context passed in.
 */
package com.android.cts.gms.kids.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.KidsPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AccountUtils {

    final Context context;

    public AccountUtils(android.content.Context context) {
        this.context = context;
    }

    /**
     * Returns null unless exactly one "com.google" account exists. Zero, two or more accounts are
     * logged with the count; for example, 2 accounts log "Invalid number of accounts, 2" and give
     * null.
     */
    public final Account getSingleAccount() {
        Account[] aaccount = AccountManager.get(context).
                getAccountsByType("com.google");
        Account account = null;
        if (aaccount.length != 1)
            KidsLog.warning("AccountUtils", "Invalid number of accounts, %d",
                    Integer.valueOf(aaccount.length));
        else
            account = aaccount[0];
        return account;
    }

    /**
     * Matches the saved account name against the current Google accounts by exact string equality.
     * If the saved name is null or no account matches, the result is null.
     */
    public final Account getStoredAccount() {
        String s = KidsPreferences.getAccountName();
        Account[] aaccount = getGoogleAccounts();
        Account[] aaccount1 = aaccount;
        int i;
        for (i = 0; i < aaccount1.length; i++) {
            Account account = aaccount1[i];
            if (account.name.equals(s))
                return account;
        }
        return null;
    }

    public final Account[] getGoogleAccounts() {
        return AccountManager.get(context).getAccountsByType("com.google");
    }

    public final Account[] getFeatureAccounts() {
        AccountManager accountmanager;
        AccountManagerFuture accountmanagerfuture;
        Account[] aaccount;
        String as[] = new String[1];
        as[0] = com.google.android.gsf.b_2.a("uca");
        accountmanager = AccountManager.get(context);

        Account[] emptyArray = new Account[0];
        // The two null arguments mean no callback and no handler, so the result is read
        // synchronously below.
        accountmanagerfuture = accountmanager.getAccountsByTypeAndFeatures("com.google", as, null,
                null);
        try {
            // getResult blocks until the account query finishes, so this method belongs off the
            // main thread. Any failure falls back to an empty array rather than null, so callers
            // can read length directly.
            aaccount = (Account[]) accountmanagerfuture.getResult();
            KidsLog.verbose("AccountUtils", "%d accounts matched", Integer.valueOf(aaccount.length));
        } catch (AuthenticatorException | OperationCanceledException | IOException e) {
            KidsLog.info("AccountUtils", e, "Unable to get accounts by type and feature.");
            aaccount = emptyArray;
        }
        return aaccount;
    }

    /**
     * Gives null for zero or several matches, and the match itself when there is exactly one.
     */
    public final Account getOnlyFeatureAccount() {
        Account[] aaccount = getFeatureAccounts();
        if (aaccount.length == 1)
            return aaccount[0];
        else
            return null;
    }

    /**
     * Requests an "ac2dm" token for every Google account only to see whether each one can be
     * served, and the tokens are discarded. The first IOException or AuthException stops the loop
     * and yields false. With no Google accounts the loop is skipped and the result is true.
     */
    public final boolean areAccountsReady() {
        boolean flag;
        try {
            Account[] aaccount;
            int j;
            int k;
            aaccount = AccountManager.get(context)
                    .getAccountsByType("com.google");
            k = aaccount.length;
            for (j = 0; j < k; j++) {
                Account account = aaccount[j];
                AuthTokenProvider.getToken(context, account.name, "ac2dm");
            }

            flag = true;
        } catch (IOException | AuthException ioexception) {
            KidsLog.info("AccountUtils", ioexception, "Account not ready");
            flag = false;
        }
        return flag;
    }

    /**
     * A true flag limits the candidates to "com.google" accounts, and false takes accounts of
     * every type. Names are compared exactly, so accounts a, b and c with s = "b" give [a, c], and
     * a null s excludes nothing.
     */
    public final List getAccountsExcluding(String s, boolean flag) {
        Account aaccount[];
        KidsLog.verbose("AccountUtils", "retry flow %s", Boolean.valueOf(flag));
        if (flag)
            aaccount = getGoogleAccounts();
        else
            aaccount = AccountManager.get(context).getAccounts();
        List list = new ArrayList();
        for (int i = 0; i < aaccount.length; i++) {
            Account account = aaccount[i];
            if (!account.name.equals(s))
                list.add(account);
        }

        return list;
    }
}
