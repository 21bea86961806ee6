/*
 * Installed on the card-number field while only that field shows. When the number is filled in
 * state 1, it slides the expiry fields in by the number field's height and moves to state 2. In
 * any other state it does nothing.
 */
package com.android.cts.gms.wallet.common.ui;

final class CardEntryResizeListener
        implements ButtonBarListener {
    final CreditCardEntryFragment fragment;

    CardEntryResizeListener(CreditCardEntryFragment paramCreditCardEntryFragment) {
        this.fragment = paramCreditCardEntryFragment;
    }

    @Override
    public final void onFieldFilled(int paramInt) {
        if (fragment.viewState == 1) {
            int Height = fragment.cardNumberField.getHeight();
            WalletUiUtils.slideIn(fragment.expiryMonthField, Height);
            WalletUiUtils.slideIn(fragment.expiryLabel, Height);
            WalletUiUtils.slideIn(fragment.expiryYearField, Height);
            fragment.viewState = 2;
        }
    }
}
