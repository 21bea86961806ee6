/*
 * Saves location sharing settings in the background and then reconciles the activity. With no
 * parameters it saves the activity's whole settings; with a precision it saves only the matching
 * audience. On success, onPostExecute caches savedSettings and, if the sharing flag flipped,
 * starts sharing or reloads settings. On failure it shows a toast and rolls the activity's
 * settings back to savedSettings. The pending dialog is shown before the save and dismissed after
 * either outcome.
 */
package com.android.cts.gms.social.location;

import android.os.AsyncTask;
import android.widget.Toast;

final class SaveSettingsTask extends AsyncTask {
    final LocationSharingSettingsActivity activity;

    private SaveSettingsTask(LocationSharingSettingsActivity activity) {
        this.activity = activity;
    }

    SaveSettingsTask(LocationSharingSettingsActivity activity, byte b) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Boolean saveSettings;

        LocationPrecision[] precisions = (LocationPrecision[]) params;
        SaveLocationSharingSettingsOperation saveLocationSharingSettingsOperation =
                new SaveLocationSharingSettingsOperation(
                        this.activity.accountName, this.activity);
        // An empty parameter array selects a full save of the activity's settings.
        if (precisions.length == 0) {
            saveSettings = saveLocationSharingSettingsOperation.save(this.activity.settings);
            return saveSettings;
        }
        LocationPrecision locationPrecision = precisions[0];
        boolean podListEmpty;
        DeviceLocationSettings deviceLocationSettings = this.activity.settings;
        // The precision selects the audience to save: BEST uses audience and CITY uses
        // circleAudience, the same pairing SharingAdapter uses for its two cards.
        switch (locationPrecision) {
            case BEST:
                saveSettings = saveLocationSharingSettingsOperation.saveAudience(
                        locationPrecision, deviceLocationSettings.audience);
                return saveSettings;
            case CITY:
                saveSettings = saveLocationSharingSettingsOperation.saveAudience(
                        locationPrecision, deviceLocationSettings.circleAudience);
                return saveSettings;
            // Any other precision saves nothing and yields false, which onPostExecute handles as a
            // failure and rolls back.
            default:
                podListEmpty = false;
        }
        saveSettings = podListEmpty;
        return saveSettings;
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (((Boolean) result).booleanValue()) {
            // Captured first so that it can be compared with the current settings' sharing flag
            // below.
            boolean wasSharing = this.activity.savedSettings.sharingEnabled;
            this.activity.updateSharingState();
            DeviceLocationSettings.setCached(this.activity.savedSettings);
            // Follow-up runs only when the flag changed: off to on starts device location sharing,
            // and on to off reloads settings through locationLoader.
            if (wasSharing != this.activity.settings.sharingEnabled.booleanValue()) {
                if (!wasSharing) {
                    this.activity.startSharingDeviceLocation();
                } else {
                    this.activity.locationLoader.loadSettings();
                }
            }
        } else {
            Toast.makeText(this.activity, com.android.cts.gms.StringResources.location_sharing_update_failed, Toast.LENGTH_SHORT).show();
            // Rolling back to savedSettings discards the unsaved edit from the activity's state.
            this.activity.settings = this.activity.savedSettings;
        }
        this.activity.dismissDialog("req_pending");
        // Views are refreshed last so they show either the saved or the rolled-back settings.
        this.activity.refreshViews();
    }

    @Override
    protected final void onPreExecute() {
        this.activity.showRequestPendingDialog(com.android.cts.gms.StringResources.location_sharing_updating);
    }
}
