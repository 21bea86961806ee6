package com.android.cts.gms.location.reporting.util;

import android.accounts.Account;

/**
 * Makes account names fit for logs: the first letter and a hash of the name stand for it.
 */
public final class AccountNameRedactor {
    private AccountNameRedactor() {
    }

    public static String redact(Account account) {
        if (account == null || account.name == null || account.name.isEmpty()) {
            // A null account, a null name or an empty name is printed as "null" or "" unchanged.
            return String.valueOf(account == null ? null : account.name);
        }
        // The first letter, "#", then the name's String.hashCode in hex, so one name always gives
        // the same text.
        return account.name.charAt(0) + "#" + Integer.toHexString(account.name.hashCode());
    }
}
