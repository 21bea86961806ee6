/*
 * For each intent started by AccountsChangedReceiver, runs a full account refresh on an
 * IntentService worker thread.
 */
package com.google.android.libraries.social.account.refresh.receiver;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.libraries.social.account.refresh.AccountRefresher;
import com.google.android.libraries.social.binder.Binder;

public class AccountsChangedService extends IntentService {
    public AccountsChangedService() {
        super("AccountsChangedService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            ((AccountRefresher) Binder.get(this, AccountRefresher.class)).refreshAll();
        } finally {
            // Placed in finally so the receiver's wake lock is released even when refreshAll
            // throws.
            AccountsChangedReceiver.completeWakefulIntent(intent);
        }
    }
}
