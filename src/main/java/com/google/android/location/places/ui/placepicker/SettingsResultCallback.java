/*
 * Receives the result of a location settings check for the picker activity. It first tells the
 * activity that the screen load was completed by the user, and only then looks at the status code.
 * Code 6 starts the status's resolution from the activity with request code 1, code 8502 logs a
 * warning when the PlacePicker tag allows it, and any other code does nothing.
 */
package com.google.android.location.places.ui.placepicker;

import android.content.IntentSender;
import android.util.Log;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.LocationSettingsResult;

final class SettingsResultCallback implements ResultCallback {
    final PlacePickerActivity activity;

    SettingsResultCallback(PlacePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ApiResult result) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        this.activity.onScreenLoadCompletedByUser();
        Status status = locationSettingsResult.getStatus();
        switch (status.g) {
            case 6:
                try {
                    status.startResolutionForResult(this.activity, 1);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    return;
                }
            case 8502:
                if (Log.isLoggable("PlacePicker", Log.WARN)) {
                    Log.w("PlacePicker", "Location settings are not sufficient for Place Picker to function properly");
                }
                return;
            default:
                return;
        }
    }
}
