/*
 * Handles the add-place dialog's positive button by queuing an AddPlaceTask for the runnable's
 * request on the controller's executor, then asking the fragment to refresh its places.
 */
package com.google.android.location.places.ui.placepicker;

import android.content.DialogInterface;

import com.google.android.location.places.ui.AddPlaceTask;
import com.google.android.location.places.ui.PlacesUiController;

final class AddPlaceDialogPositiveListener implements DialogInterface.OnClickListener {
    final ShowAddPlaceDialogRunnable runnable;

    AddPlaceDialogPositiveListener(ShowAddPlaceDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlacesUiController placesUiController = this.runnable.fragment.controller;
        placesUiController.executor.execute(new AddPlaceTask(placesUiController, this.runnable.request));
        // The refresh is requested right after queuing, so it can run before the queued task has
        // finished.
        this.runnable.fragment.refreshPlaces();
    }
}
