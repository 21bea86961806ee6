package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;

/** Told when the user picks another account in the account selector. */
public interface AccountSelectionListener {
    /**
     * Receives the account the user has just picked.
     */
    void onAccountSelected(Account account);
}
