package com.google.android.libraries.social.account.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.libraries.social.account.AccountEditor;
import com.google.android.libraries.social.account.AccountPrefsReader;
import com.google.android.libraries.social.account.AccountStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Account store in one SharedPreferences file: account n's values are kept under "n." keys, and an
 * id is in use while its "account_name" is stored.
 */
public final class AccountPrefs implements AccountStore {
    final SharedPreferences sharedPreferences;
    private List<Integer> accountIds;

    public AccountPrefs(Context context) {
        this.sharedPreferences = context.getSharedPreferences("accounts", Context.MODE_PRIVATE);
    }

    static String accountPrefix(int accountId) {
        return String.valueOf(accountId);
    }

    /** Drops the cached ids, so an account a commit added or named is seen. */
    static void onEditorCommit(AccountPrefs prefs) {
        synchronized (prefs) {
            prefs.accountIds = null;
        }
    }

    @Override
    public final synchronized List<Integer> getAccountIds() {
        if (this.accountIds == null) {
            List<Integer> ids = new ArrayList<>();
            for (String key : this.sharedPreferences.getAll().keySet()) {
                int dot = key.indexOf('.');
                if (dot > 0 && key.substring(dot + 1).equals("account_name")
                        && TextUtils.isDigitsOnly(key.substring(0, dot))) {
                    ids.add(Integer.valueOf(key.substring(0, dot)));
                }
            }
            Collections.sort(ids);
            this.accountIds = ids;
        }
        return new ArrayList<>(this.accountIds);
    }

    @Override
    public final AccountPrefsReader getAccount(int accountId) {
        return new PrefixedAccountPrefs(this, accountId);
    }

    @Override
    public final AccountEditor getAccountEditor(int accountId) {
        return new AccountEditorImpl(this, this.sharedPreferences.edit(), accountId, accountPrefix(accountId));
    }

    /** The id of the account with this name or stable id, or -1. */
    final synchronized int findAccountId(String accountName, String stableId) {
        for (int accountId : getAccountIds()) {
            AccountPrefsReader account = getAccount(accountId);
            if (TextUtils.equals(accountName, account.getString("account_name"))
                    || (stableId != null && stableId.equals(account.getString("stable_account_id")))) {
                return accountId;
            }
        }
        return -1;
    }

    final List<AccountPrefsReader> getReaders() {
        List<AccountPrefsReader> readers = new ArrayList<>();
        for (int accountId : getAccountIds()) {
            readers.add(getAccount(accountId));
        }
        return readers;
    }

    @Override
    public final synchronized void renameAccount(String oldName, String newName) {
        int accountId = findAccountId(oldName, null);
        if (accountId != -1) {
            getAccountEditor(accountId).withString("account_name", newName).commit();
        }
    }

    @Override
    public final synchronized void removeAccount(int accountId) {
        String prefix = accountPrefix(accountId) + ".";
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        for (String key : this.sharedPreferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        editor.apply();
        onEditorCommit(this);
    }

    @Override
    public final int idFor(String accountName) {
        return findAccountId(accountName, null);
    }

    @Override
    public final synchronized AccountEditor createAccount(String accountName) {
        int accountId = 0;
        for (int id : getAccountIds()) {
            accountId = Math.max(accountId, id + 1);
        }
        return new UniqueAccountEditor(this, this.sharedPreferences.edit(), accountId, accountName, null,
                accountPrefix(accountId)).withString("account_name", accountName);
    }
}
