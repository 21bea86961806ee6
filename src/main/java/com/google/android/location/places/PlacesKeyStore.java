/*
 * EncryptedKeyStore created with the name "places_ks"; messages passed to onError go to the
 * geofence log under the "Places" tag, and only when that log is enabled.
 */
package com.google.android.location.places;

import android.content.Context;

import com.google.android.location.geofencer.logging.GeofenceLog;
import com.google.android.location.util.EncryptedKeyStore;

public final class PlacesKeyStore extends EncryptedKeyStore {
    public PlacesKeyStore(Context context) {
        super(context, "places_ks");
    }

    @Override
    public final void onError(String message) {
        if (GeofenceLog.enabled) {
            GeofenceLog.log("Places", message);
        }
    }
}
