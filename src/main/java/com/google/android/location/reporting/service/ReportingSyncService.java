package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

/**
 * Schedules the uploads of each account through the sync manager.
 */
public final class ReportingSyncService {
    static final String AUTHORITY = "com.android.cts.gms.location.reporting";

    private ReportingSyncService() {
    }

    /** Turns sync on for the account, repeating every given number of seconds. */
    public static void schedulePeriodicSync(Account account, long periodSeconds) {
        ContentResolver.setIsSyncable(account, AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(account, AUTHORITY, true);
        ContentResolver.addPeriodicSync(account, AUTHORITY, Bundle.EMPTY, periodSeconds);
    }

    /** Asks for one sync of the account now; the reason goes along for the logs. */
    public static void requestManualSync(Account account, String reason) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        extras.putString("reason", reason);
        ContentResolver.requestSync(account, AUTHORITY, extras);
    }

    /** Asks for a sync of the account that the sync manager retries until it succeeds. */
    public static void requestSync(Account account, String reason) {
        Bundle extras = new Bundle();
        extras.putString("reason", reason);
        ContentResolver.requestSync(account, AUTHORITY, extras);
    }

    /** Stops every sync of the account. */
    public static void disableSync(Account account) {
        ContentResolver.removePeriodicSync(account, AUTHORITY, Bundle.EMPTY);
        ContentResolver.setSyncAutomatically(account, AUTHORITY, false);
        ContentResolver.setIsSyncable(account, AUTHORITY, 0);
    }
}
