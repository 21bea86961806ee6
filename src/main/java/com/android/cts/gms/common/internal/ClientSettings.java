/*
 * Holds a client's account, scopes, popup placement, package names and sign-in options, with
 * accessors that fill in defaults when no account is set.
 */
package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import com.android.cts.gms.signin.SignInOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ClientSettings {
    public final Account account;
    public final String clientPackageName;
    /**
     * The only mutable field; the constructor leaves it null.
     */
    public Integer clientSessionId;
    public final int gravityForPopups;
    public final View popupView;
    public final String realClientPackageName;
    public final List scopes;
    public final SignInOptions signInOptions;

    public ClientSettings(Account account, Collection collection, int gravityForPopups, View popupView, String realClientPackageName, String clientPackageName, SignInOptions signInOptions) {
        this.account = account;
        // The collection is copied into an unmodifiable list, so later changes to the caller's
        // collection do not show here. A null collection becomes an empty list.
        this.scopes = collection == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList(collection));
        this.popupView = popupView;
        this.gravityForPopups = gravityForPopups;
        this.realClientPackageName = realClientPackageName;
        this.clientPackageName = clientPackageName;
        this.signInOptions = signInOptions;
    }

    @Deprecated
    public final String getAccountName() {
        // Returns null when no account is set, whereas getAccount substitutes a placeholder.
        if (this.account != null) {
            return this.account.name;
        }
        return null;
    }

    public final Account getAccount() {
        if (this.account != null) {
            return this.account;
        }
        // Without an account, a new placeholder Account is built on each call, so this method does
        // not return null.
        return new Account("<<default account>>", "com.google");
    }

    public final String[] getScopeStrings() {
        // Every element of scopes must be a String, or toArray throws ArrayStoreException.
        return (String[]) this.scopes.toArray(new String[this.scopes.size()]);
    }
}
