/*
 * Cancels all pending controller work when the add-place dialog is cancelled, reaching the
 * controller through the runnable's fragment.
 */
package com.google.android.location.places.ui.placepicker;

import android.content.DialogInterface;

final class AddPlaceDialogCancelListener implements DialogInterface.OnCancelListener {
    final ShowAddPlaceDialogRunnable runnable;

    AddPlaceDialogCancelListener(ShowAddPlaceDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The fragment may have no controller yet, so the call is skipped instead of hitting null.
        if (this.runnable.fragment.controller != null) {
            this.runnable.fragment.controller.cancelAll();
        }
    }
}
