/*
 * Deferred focus request posted by AutoAdvanceTextWatcher; when run it gives focus to the stored
 * target view, keeping a reference to its watcher.
 */
package com.android.cts.gms.wallet.common.ui.helper;

import android.view.View;

final class FocusRequestRunnable implements Runnable {
    final View target;
    final AutoAdvanceTextWatcher owner;

    FocusRequestRunnable(AutoAdvanceTextWatcher owner, View target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.requestFocus();
    }
}
