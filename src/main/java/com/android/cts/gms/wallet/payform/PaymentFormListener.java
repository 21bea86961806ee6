package com.android.cts.gms.wallet.payform;

import android.accounts.Account;

import com.android.cts.gms.wallet.common.ui.AccountSelectionListener;
import com.google.ab.b.a.a.a.a.i_2;
import com.google.checkout.inapp.proto.ItemSpec;

/**
 * The payment form screen as its fragments see it: they hand it the account the user picked,
 * tell it when the device's accounts changed or an instrument must be authenticated, and turn its
 * account controls off while they work.
 */
public interface PaymentFormListener extends AccountSelectionListener {
    /**
     * Gets the account selected once the device's accounts have changed.
     */
    void onAccountsChanged(Account selectedAccount);

    void onItemSelected(i_2 extendedMessage, ItemSpec item);

    /**
     * false turns the account controls off while a fragment works. true turns them back on.
     */
    void setEnabledState(boolean enabled);

    /** Shows or hides the screen's loading state (BaseWalletActivity's). */
    void setLoading(boolean loading);
}
