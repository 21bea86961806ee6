package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;

/** One row of the account selector: the account and the text shown for it. */
public final class AccountEntry {
    public final Account account;
    public final String label;

    public AccountEntry(Account account, String label) {
        this.account = account;
        this.label = label;
    }

    /** The text the account selector's rows show. */
    @Override
    public String toString() {
        // ArrayAdapter renders each item's toString, so the spinner rows show this label.
        return label;
    }
}
