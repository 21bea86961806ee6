/*
 * Wraps an account name as a value that compares and hashes by that name, converts to an
 * android.accounts.Account of type "com.google", and prints through a process-wide resolver set
 * via setResolver.
 */
package com.google.android.contextmanager.account;

import android.accounts.Account;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

/**
 * Android account ID.
 */
public final class AccountId {
    /**
     * Shared by every instance; until a resolver is installed, toString cannot show any part of
     * the name.
     */
    private static AccountNameResolver resolver = null;
    public final String name;

    static synchronized void setResolver(AccountNameResolver resolver2) {
        resolver = resolver2;
    }

    public AccountId(String str) {
        // Null names are rejected here, so equals and hashCode can rely on name being set.
        this.name = Preconditions.checkNotNull(str);
    }

    public final Account toAccount() {
        return new Account(this.name, "com.google");
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name});
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            equal = true;
        } else if (obj instanceof AccountId) {
            equal = TextUtils.equals(this.name, ((AccountId) obj).name);
        }
        return equal;
    }

    @Override
    public final String toString() {
        // Without a resolver the placeholder is returned instead of the name.
        if (resolver != null) {
            return resolver.displayName(this);
        }
        return "#account#";
    }
}
