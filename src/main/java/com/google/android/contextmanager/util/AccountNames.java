package com.google.android.contextmanager.util;

/** Shows an account in logs without its name: a stable tag derived from it. */
public final class AccountNames {

    public static String format(String accountName) {
        if (accountName == null) {
            return "null";
        }
        // For example, "a" hashes to 97, giving "account#61".
        return "account#" + Integer.toHexString(accountName.hashCode());
    }
}
