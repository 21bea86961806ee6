package com.android.cts.gms.common.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.UserManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's Google accounts, and the account each calling package has chosen (kept per
 * package name in this program's preferences).
 */
public final class AccountUtil {
    static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    /**
     * A preference file keyed by package name, holding the name of the account that package chose.
     */
    private static final String PREFS = "com.android.cts.gms.common.util.AccountUtil";

    private AccountUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // Read through the application context, so any context of the program reaches the same
        // file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The name of the account the package chose, or null when it chose none. */
    public static String getAccountName(Context context, String packageName) {
        return prefs(context).getString(packageName, null);
    }

    public static void storeAccount(Context context, String packageName, Account account) {
        // Only the name is stored, not the type; getAccountFor matches it against Google accounts
        // only.
        prefs(context).edit().putString(packageName, account.name).apply();
    }

    public static void deleteAccounts(Context context, String packageName) {
        // Forgets the package's choice, so getAccountName then returns null.
        prefs(context).edit().remove(packageName).apply();
    }

    public static List<Account> getAccountsByType(Context context, String type) {
        // Returns a list that can be changed, separate from the array AccountManager returns.
        return new ArrayList<Account>(Arrays.asList(AccountManager.get(context).getAccountsByType(type)));
    }

    /** The accounts of the given type that the package may use. */
    public static List<Account> getAccounts(Context context, String packageName, String type) {
        // Every package gets all accounts of the type, because packageName does not narrow the
        // list.
        return getAccountsByType(context, type);
    }

    public static List<Account> getAccounts(Context context, String packageName) {
        return getAccounts(context, packageName, GOOGLE_ACCOUNT_TYPE);
    }

    public static List<Account> getAccountsByPackage(Context context, String packageName) {
        return getAccounts(context, packageName);
    }

    public static boolean accountExists(Context context, String accountName) {
        // A null or empty name never matches.
        if (TextUtils.isEmpty(accountName)) {
            return false;
        }
        for (Account account : getAccountsByType(context, GOOGLE_ACCOUNT_TYPE)) {
            if (accountName.equals(account.name)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the package (run by the uid) sees the account. */
    public static boolean checkAccess(int uid, Account account, String packageName) {
        // Checks against the application instance as context; the uid plays no part.
        return accountExists(com.android.cts.gms.common.app.GmsApplication.getInstance(), account, packageName);
    }

    /** Whether the account, by name and type, is one that the package sees. */
    public static boolean accountExists(Context context, Account account, String packageName) {
        if (account == null) {
            return false;
        }
        for (Account candidate : getAccounts(context, packageName)) {
            // Account.equals compares name and type, so only a Google account can match here.
            if (account.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    public static boolean accountExists(Context context, String accountName, String packageName) {
        if (TextUtils.isEmpty(accountName)) {
            return false;
        }
        for (Account account : getAccounts(context, packageName)) {
            if (accountName.equals(account.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The account the package signs in with: the requested one when the device has it, else (for
     * no request or the "<<default account>>" marker) the one the package chose before, if it is
     * still on the device; null when there is none.
     */
    public static Account getAccountFor(Context context, Account requested, String packageName) {
        // A null request or the marker name falls back to the package's stored choice, which is
        // returned only while an account of that name is still on the device.
        String name = requested == null || "<<default account>>".equals(requested.name)
                ? getAccountName(context, packageName) : requested.name;
        for (Account account : getAccounts(context, packageName)) {
            // The name is null when nothing is stored; equals(null) is false, so the method then
            // returns null.
            if (account.name.equals(name)) {
                return account;
            }
        }
        return null;
    }

    public static boolean hasAccount(Context context, Account account) {
        // Matches by name and type among accounts of the account's own type, not only Google ones.
        return account != null && getAccountsByType(context, account.type).contains(account);
    }

    /** True when this user may not add or change accounts. */
    public static boolean isRestricted(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // Without a UserManager the user counts as unrestricted.
        if (userManager == null) {
            return false;
        }
        Bundle restrictions = userManager.getUserRestrictions();
        // Only DISALLOW_MODIFY_ACCOUNTS is checked, and a missing key reads as false.
        return restrictions != null && restrictions.getBoolean(UserManager.DISALLOW_MODIFY_ACCOUNTS, false);
    }

    public static boolean isRestricted(Context context, String packageName) {
        // Every package gets the same answer.
        return isRestricted(context);
    }

    public static boolean isRestrictedUser(Context context) {
        return isRestricted(context);
    }

    public static boolean isRestrictedProfile(Context context) {
        return isRestricted(context);
    }
}
