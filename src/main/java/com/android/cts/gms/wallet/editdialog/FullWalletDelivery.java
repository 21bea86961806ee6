/*
 * Runs after the delay posted by ChooseMethodsCallback.onFullWallet and finishes the owner's
 * fragment with RESULT_OK and an intent holding the full wallet and the buyer account.
 */
package com.android.cts.gms.wallet.editdialog;

import android.app.Activity;
import android.content.Intent;

import com.android.cts.gms.wallet.FullWallet;

final class FullWalletDelivery implements Runnable {
    /**
     * Only the owner's fragment is used, and it is read when run executes rather than when the
     * delivery is posted.
     */
    final ChooseMethodsCallback owner;
    final FullWallet wallet;

    FullWalletDelivery(ChooseMethodsCallback owner, FullWallet wallet) {
        this.owner = owner;
        this.wallet = wallet;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.putExtra(
                "com.android.cts.gms.wallet.EXTRA_FULL_WALLET",
                this.wallet);
        intent.putExtra(
                "com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT",
                this.owner.fragment.account);

        // Finishes carrying the wallet and the buyer account.
        ChooseMethodsFragment.deliverActivityResult(
                this.owner.fragment, Activity.RESULT_OK, intent);
    }
}
