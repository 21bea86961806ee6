package com.android.cts.gms.auth.be.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The accounts that the auth backend has cached; a reset replaces them with none. */
public final class AccountCache {
    private static AccountCache instance;
    private List accounts = new ArrayList();

    private AccountCache() {
    }

    public static synchronized AccountCache getInstance(Context context) {
        if (instance == null) {
            instance = new AccountCache();
        }
        return instance;
    }

    public synchronized void update(List accounts) {
        // This copies the list, so later changes to the caller's list do not show. A null list
        // throws NullPointerException.
        this.accounts = new ArrayList(accounts);
    }
}
