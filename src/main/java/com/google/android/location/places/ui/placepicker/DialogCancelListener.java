/*
 * Cancels all of the fragment's controller work when a dialog using this listener is cancelled,
 * and does nothing while the fragment has no controller.
 */
package com.google.android.location.places.ui.placepicker;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final PlacePickerFragment fragment;

    DialogCancelListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.fragment.controller != null) {
            this.fragment.controller.cancelAll();
        }
    }
}
