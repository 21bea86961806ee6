/*
 * Starts the fragment's masked-wallet request whenever the bound view is clicked, whatever view it
 * is.
 */
package com.android.cts.gms.wallet.editdialog;

import android.view.View;

final class FirstClickListener implements View.OnClickListener {
    final ChooseMethodsFragment fragment;

    FirstClickListener(final ChooseMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ChooseMethodsFragment.requestMaskedWallet(this.fragment);
    }
}
