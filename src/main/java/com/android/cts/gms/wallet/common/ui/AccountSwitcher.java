package com.android.cts.gms.wallet.common.ui;

import android.content.Context;

/**
 * The account selector that a sign-up screen puts in its action bar: an AccountSelector made with
 * its listener, whose enabled state the screen sets with setSelectorEnabled.
 */
public class AccountSwitcher extends AccountSelector {
    public AccountSwitcher(Context context, AccountSelectionListener listener) {
        super(context);
        // Stored in the inherited field only after the super constructor has run.
        selectionListener = listener;
    }

    public void setSelectorEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
