package com.android.cts.gms.common.account;

import android.widget.Spinner;

/**
 * The account spinner that AccountDialogBuilder puts in the action bar; positions are those of
 * the accounts it lists.
 */
public final class AccountSelector2 {
    private final Spinner spinner;
    private final String[] accountNames;

    /**
     * The order of accountNames must match the order of the spinner's adapter.
     */
    AccountSelector2(Spinner spinner, String[] accountNames) {
        this.spinner = spinner;
        this.accountNames = accountNames;
    }

    /** The name of the account at the position, or null when there is none there. */
    public String getAccountName(int position) {
        // This guards against -1 (INVALID_POSITION, when nothing is selected) and positions past
        // the end.
        return position >= 0 && position < accountNames.length ? accountNames[position] : null;
    }

    /** The name of the selected account, or null. */
    public String getSelectedAccountName() {
        return getAccountName(spinner.getSelectedItemPosition());
    }
}
