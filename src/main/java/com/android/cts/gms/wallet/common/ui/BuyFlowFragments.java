package com.android.cts.gms.wallet.common.ui;

import android.support.v4.app.FragmentManager;

/**
 * The wallet screens' first step with their fragment manager, before their content is set. The
 * screens call it as attach, initialize, init and register; one method stands for them. Nothing in
 * the screens tells what else it adds, so it only runs the transactions still pending, which puts
 * the fragments restored with the screen in place before it looks them up by id or tag.
 */
public final class BuyFlowFragments {
    private BuyFlowFragments() {
    }

    public static void attach(FragmentManager fragmentManager) {
        // Runs the pending transactions at once, so fragments restored or added are in place
        // before being looked up by tag or id. This must be called on the main thread, outside
        // another transaction.
        fragmentManager.executePendingTransactions();
    }
}
