/*
 * Handles the add-place dialog's negative button by cancelling all controller work, which is the
 * same effect as cancelling the dialog; the button index is ignored.
 */
package com.google.android.location.places.ui.placepicker;

import android.content.DialogInterface;

final class AddPlaceDialogNegativeListener implements DialogInterface.OnClickListener {
    final ShowAddPlaceDialogRunnable runnable;

    AddPlaceDialogNegativeListener(ShowAddPlaceDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.runnable.fragment.controller != null) {
            this.runnable.fragment.controller.cancelAll();
        }
    }
}
