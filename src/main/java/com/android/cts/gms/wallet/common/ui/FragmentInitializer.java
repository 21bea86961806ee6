package com.android.cts.gms.wallet.common.ui;

import android.support.v4.app.FragmentManager;

/**
 * The wallet screens' second step with their fragment manager, right after BuyFlowFragments. The
 * screens call it as attach, initialize and init; one method stands for them. Like
 * BuyFlowFragments, it runs the transactions still pending, so it can be called on its own.
 */
public final class FragmentInitializer {
    private FragmentInitializer() {
    }

    public static void attach(FragmentManager fragmentManager) {
        // Runs commits already made now, so fragments they add can be found by tag right after.
        // Call it on the main thread only.
        fragmentManager.executePendingTransactions();
    }
}
