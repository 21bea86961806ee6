package com.android.cts.gms.location.reporting.a;

import android.accounts.Account;

import com.android.cts.gms.location.reporting.util.AccountNameRedactor;

import java.util.List;

/**
 * Account lists as the reporting logs show them: each name redacted.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * Joins like List.toString, e.g. "[x, y]", but with redacted names. An empty list gives "[]",
     * and a null element prints through redact as "null".
     */
    public static String a(List<Account> accounts) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < accounts.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(AccountNameRedactor.redact(accounts.get(i)));
        }
        return sb.append("]").toString();
    }
}
