/*
 * Reconciles the stored accounts with the names now on the device, using stable ids to follow
 * renamed accounts. refreshAll builds name-to-id and id-to-name maps from the device names. For
 * each stored account without an effective_gaia_id it then fills in a missing stable id, renames
 * the account when that id now belongs to a different name, and removes the account when its name
 * is no longer present. refreshAccount only recomputes and saves the stable id of one account.
 * Both methods commit each edit through the AccountStore as they go.
 */
package com.google.android.libraries.social.account.refresh.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.social.account.AccountNames;
import com.google.android.libraries.social.account.AccountPrefsReader;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.account.refresh.AccountRefresher;
import com.google.android.libraries.social.account.refresh.stableid.StableIdProvider;
import com.google.android.libraries.social.binder.Binder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class StableAccountRefresher implements AccountRefresher {
    private final AccountNames accountNames;
    private final AccountStore accountStore;
    private final StableIdProvider stableIdProvider;

    StableAccountRefresher(Context context) {
        this.accountStore = (AccountStore) Binder.get(context, AccountStore.class);
        this.accountNames = (AccountNames) Binder.get(context, AccountNames.class);
        this.stableIdProvider = (StableIdProvider) Binder.get(context, StableIdProvider.class);
    }

    @Override
    public final synchronized void refreshAll() {
        Map<String, String> stableIdsByName = new HashMap();
        // If two device names return the same stable id, the name seen later wins in this map.
        Map<String, String> namesByStableId = new HashMap();
        Set<String> actualNames = new HashSet();
        for (String name : this.accountNames.getAccountNames()) {
            String stableId = this.stableIdProvider.getStableId(name);
            if (stableId != null) {
                namesByStableId.put(stableId, name);
                stableIdsByName.put(name, stableId);
            }
            // Names with no stable id still count as present on the device.
            actualNames.add(name);
        }
        for (Integer boxedId : this.accountStore.getAccountIds()) {
            int accountId = boxedId.intValue();
            AccountPrefsReader prefs = this.accountStore.getAccount(accountId);
            // Accounts that have an effective_gaia_id are left untouched.
            if (prefs.getString("effective_gaia_id") == null) {
                String name2 = prefs.getString("account_name");
                String stableId2 = prefs.getString("stable_account_id");
                if (stableId2 == null) {
                    stableId2 = stableIdsByName.get(name2);
                    // The backfilled id is committed at once, before any rename or removal below.
                    this.accountStore.getAccountEditor(accountId).withString("stable_account_id", stableId2).commit();
                }
                String newName = namesByStableId.get(stableId2);
                // Example: the stored name is a with stable id s1, and the device now lists b with
                // s1. newName is b, so the account is renamed to b and kept, since b is present.
                // If no device name has s1 and a is gone, newName stays a and the account is
                // removed.
                if (newName == null || TextUtils.equals(name2, newName)) {
                    newName = name2;
                } else {
                    this.accountStore.renameAccount(name2, newName);
                }
                if (!actualNames.contains(newName)) {
                    this.accountStore.removeAccount(accountId);
                }
            }
        }
    }

    @Override
    public final void refreshAccount(int accountId) {
        AccountPrefsReader prefs = this.accountStore.getAccount(accountId);
        if (prefs.getString("effective_gaia_id") == null) {
            String stableId = this.stableIdProvider.getStableId(prefs.getString("account_name"));
            // Overwrites any stored stable id with the provider's current answer, even when that
            // answer is null.
            this.accountStore.getAccountEditor(accountId).withString("stable_account_id", stableId).commit();
        }
    }
}
