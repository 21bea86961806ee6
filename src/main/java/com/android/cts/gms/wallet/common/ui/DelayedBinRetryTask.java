/*
 * Posted by the lookup callback after a failed lookup. If the fragment is still attached, it
 * clears failedBins, doubles retryDelayMs (3000 becomes 6000 ms) and restarts the lookup.
 */
package com.android.cts.gms.wallet.common.ui;

final class DelayedBinRetryTask
        implements Runnable {
    final CreditCardEntryFragment fragment;

    DelayedBinRetryTask(CreditCardEntryFragment paramCreditCardEntryFragment) {
        this.fragment = paramCreditCardEntryFragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null) {
            this.fragment.failedBins.clear();
            this.fragment.retryDelayMs *= 2L;
            this.fragment.lookupCardBin();
        }
    }
}
