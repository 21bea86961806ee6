package com.android.cts.gms.people.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.people.internal.PeopleLog;

/** Asks for people syncs. */
public class SyncRequester {
    /** The people sync's authority (the people provider's). */
    static final String AUTHORITY = "com.android.cts.gms.people";

    public final Context context;
    private int serverCalls;

    public SyncRequester(Context context) {
        this.context = context;
    }

    /** Counts a call made to the people server outside a sync. */
    public synchronized void recordServerCall() {
        // Synchronized on this requester, so concurrent calls never lose a count.
        serverCalls++;
    }

    /** Asks for a sync of the account's page (its own people, for a null page). */
    public void requestSync(String accountName, String pageId, String reason) {
        Bundle extras = new Bundle();
        // Expedited so the sync is run ahead of queued, non-expedited ones.
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        // Without the page extra the sync covers only the account's own people.
        if (pageId != null) {
            extras.putString("gms.people.page_gaia_id", pageId);
        }
        request(accountName, reason, extras);
    }

    /** Asks for a sync of the whole account, its pages too. */
    public void requestAccountSync(String accountName, String reason) {
        Bundle extras = new Bundle();
        // No page extra, so this differs from requestSync with a null page only in its log line.
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        request(accountName, reason, extras);
    }

    /** Asks for a full sync of the account, for the reason given. */
    public void markForResync(String accountName, String reason) {
        // The reason goes only to the debug log; the request is identical to requestAccountSync's.
        requestAccountSync(accountName, reason);
    }

    /** The extras of a sync request: expedited, and run even when auto-sync is off (manual). */
    public static Bundle createSyncExtras(boolean expedited, boolean manual) {
        Bundle extras = new Bundle();
        // MANUAL makes the sync run even while auto-sync is off.
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, expedited);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, manual);
        return extras;
    }

    /**
     * Passes the request through as given; unlike the name-based overloads it neither logs nor
     * builds extras.
     */
    public void requestSync(Account account, String authority, Bundle extras) {
        ContentResolver.requestSync(account, authority, extras);
    }

    private void request(String accountName, String reason, Bundle extras) {
        PeopleLog.debug("PeopleSync", "requestSync " + accountName + " for " + reason);
        // Every account name is taken as a "com.google" account; the sync always goes to this
        // AUTHORITY.
        ContentResolver.requestSync(new Account(accountName, "com.google"), AUTHORITY, extras);
    }
}
