/*
 * Shows the add-place confirmation dialog for one AddPlaceRequest, and does nothing when the
 * fragment is not visible. Any running places task is cancelled before the dialog appears.
 */
package com.google.android.location.places.ui.placepicker;

import android.app.AlertDialog;

import com.android.cts.gms.o;
import com.android.cts.gms.location.places.AddPlaceRequest;

final class ShowAddPlaceDialogRunnable implements Runnable {
    final PlacePickerFragment fragment;
    final AddPlaceRequest request;

    ShowAddPlaceDialogRunnable(PlacePickerFragment fragment, AddPlaceRequest addPlaceRequest) {
        this.fragment = fragment;
        this.request = addPlaceRequest;
    }

    @Override
    public final void run() {
        if (this.fragment.isVisible()) {
            if (this.fragment.placesTask != null) {
                this.fragment.placesTask.cancel();
            }
            // The dialog is built once and cached on the fragment, so later runs reuse it. Its
            // listeners still hold the first runnable and that runnable's request, not the one
            // passed to a later run.
            if (this.fragment.addPlaceDialog == null) {
                this.fragment.addPlaceDialog = new AlertDialog.Builder(this.fragment.getActivity()).setMessage(this.fragment.getString(o.vh)).setPositiveButton(o.Ah, new AddPlaceDialogPositiveListener(this)).setNegativeButton(o.vg, new AddPlaceDialogNegativeListener(this)).setOnCancelListener(new AddPlaceDialogCancelListener(this)).create();
            }
            this.fragment.addPlaceDialog.show();
        }
    }
}
