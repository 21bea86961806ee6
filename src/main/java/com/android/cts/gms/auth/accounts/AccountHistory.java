package com.android.cts.gms.auth.accounts;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of the program's account changes (1 added, 3 renamed from, 4 renamed to), kept in
 * the "account_history" preferences: each record is "time event account [other account]". The
 * records of one change are written together when its end is reached.
 */
final class AccountHistory {
    private static AccountHistory instance;
    private final SharedPreferences preferences;
    private final List<String> pending = new ArrayList<>();
    private int nextChange;

    private AccountHistory(Context context) {
        this.preferences = context.getSharedPreferences("account_history", Context.MODE_PRIVATE);
    }

    static synchronized AccountHistory getInstance(Context context) {
        if (instance == null) {
            instance = new AccountHistory(context.getApplicationContext());
        }
        return instance;
    }

    /** Starts a change; the token returned ends it. */
    synchronized String begin() {
        return Integer.toString(++nextChange);
    }

    synchronized void record(String accountName, int event, String otherAccountName) {
        pending.add(System.currentTimeMillis() + " " + event + " " + accountName
                + (otherAccountName == null ? "" : " " + otherAccountName));
    }

    /** Writes the change's records. */
    synchronized void end(String change) {
        StringBuilder history = new StringBuilder(preferences.getString("records", ""));
        for (String line : pending) {
            history.append(line).append('\n');
        }
        pending.clear();
        preferences.edit().putString("records", history.toString()).apply();
    }
}
