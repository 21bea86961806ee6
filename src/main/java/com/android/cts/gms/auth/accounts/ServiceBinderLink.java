package com.android.cts.gms.auth.accounts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The packages that a work account serves: each allowed package with the signature it had when it
 * was allowed, in the "work_account_packages" preferences.
 */
class ServiceBinderLink {
    final AccountDataStore dataStore;
    final SharedPreferences preferences;

    ServiceBinderLink(AccountDataStore dataStore) {
        this.dataStore = dataStore;
        this.preferences = dataStore.context.getSharedPreferences("work_account_packages", Context.MODE_PRIVATE);
    }
}
