/*
 * Removes stored context data for the accounts named in a deletion broadcast. Each Deletion
 * parcelled in the intent's "deletions" extra supplies an account and a start/end time. An entry
 * is acted on only when its account is among those the account manager has loaded. For each such
 * entry, a filter is built that covers that time interval for context types 1 and 14, and the
 * store deletes the matching data for that account. Entries for accounts that are not loaded are
 * skipped without logging.
 */
package com.google.android.contextmanager.systemstate;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.TimeFilter;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl$Interval;
import com.android.cts.gms.location.reporting.Deletion;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.store.ContextManagerStore;

import java.util.ArrayList;

public final class DeletionHandler {
    Context context;

    public DeletionHandler(Context context) {
        this.context = context;
    }

    /**
     * Static, so it never uses the instance's context; the caller passes only the intent that
     * carries the deletions.
     */
    static void deleteAccountData(Intent intent) {
        ArrayList deletions = intent.getParcelableArrayListExtra("deletions");
        AccountManager2 accountManager2 = Modules.getAccountManager();
        ArrayList deletionList = deletions;
        int size = deletionList.size();
        for (int i = 0; i < size; i++) {
            Deletion deletion = (Deletion) deletionList.get(i);
            Account account = deletion.account;
            Modules.getAccountManager();
            // The AccountId is built from the account name alone, so it matches any loaded account
            // with the same name.
            AccountId accountId = AccountManager2.newAccountId(account.name);
            // The accounts field is read right after this load on every pass, so each membership
            // check sees the most recently loaded list.
            accountManager2.loadAccounts();
            if (accountManager2.accounts.contains(accountId)) {
                if (Log.isLoggable("ctxmgr", Log.INFO)) {
                    ContextLogger.error("SystemStateManager",
                        new StringBuilder(String.valueOf(account.name).length() + 57).append(
                            "Deleting location history data for account: ").append(account.name)
                            .toString());
                }
                ContextManagerStore store = Modules.getContextManagerStore();
                ContextFilterBuilder filterBuilder = new ContextFilterBuilder();
                TimeFilterBuilder timeFilterBuilder = new TimeFilterBuilder();
                long startTime = deletion.startTime;
                long endTime = deletion.endTime;
                // A single interval from startTime to endTime; the resulting TimeFilter is shared
                // by both inclusions below.
                timeFilterBuilder.intervals.add(new TimeFilterImpl$Interval(startTime, endTime));
                TimeFilter timeFilter = timeFilterBuilder.build();
                filterBuilder.addInclusion(1, timeFilter);
                filterBuilder.addInclusion(14, timeFilter);
                // The accountId is passed alongside the filter, which only limits by type and
                // time.
                store.deleteData((ContextDataFilterImpl) filterBuilder.build(), accountId);
            }
        }
    }
}
