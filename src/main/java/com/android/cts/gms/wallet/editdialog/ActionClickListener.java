/*
 * Handles a click on the action button: before wallet items arrive it starts card generation at
 * most once, and after they arrive it submits the full wallet request.
 */
package com.android.cts.gms.wallet.editdialog;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final ChooseMethodsFragment fragment;

    ActionClickListener(final ChooseMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (!this.fragment.walletItemsReceived) {
            // A secondValue of 0 means nothing is pending, and setting it to 1 before calling
            // showCardGeneration makes any further click before the items arrive do nothing.
            if (this.fragment.paymentModel.secondValue == 0) {
                this.fragment.paymentModel.secondValue = 1;
                this.fragment.showCardGeneration();
            }
            return;
        }
        this.fragment.submitFullWalletRequest();
    }
}
