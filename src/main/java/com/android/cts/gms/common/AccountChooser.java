package com.android.cts.gms.common;

import android.accounts.AccountManager;
import android.content.Intent;

/**
 * The intent that lets the user pick an account of the given types (the system's account picker).
 */
public final class AccountChooser {
    private AccountChooser() {
    }

    /** alwaysPrompt shows the picker even when there is only one account to choose. */
    public static Intent createIntent(String[] accountTypes, boolean alwaysPrompt) {
        // Only accountTypes narrows the list (null allows every type); no preselected account,
        // allowed-account list, description or add-account options are given.
        return AccountManager.newChooseAccountIntent(null, null, accountTypes, alwaysPrompt, null, null, null, null);
    }
}
