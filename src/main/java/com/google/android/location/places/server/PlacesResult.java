/*
 * Value object built by PlacesProtoConverter.toPlacesResult: the places as UserDataBundles in
 * reply order, the one geofence from the reply header, and a value per user data type.
 */
package com.google.android.location.places.server;

import com.android.cts.gms.location.places.UserDataType;
import com.google.android.location.places.nearby.PlaceGeofence;
import com.google.android.location.places.userdata.UserDataBundle;

import java.util.List;
import java.util.Map;

/**
 * Result of the nearby places request.
 */
public final class PlacesResult {
    public final List<UserDataBundle> places;
    public final PlaceGeofence placeLikelihood;
    /**
     * Has an entry for each type in UserDataType.d, holding the reply's default count unless a
     * typed entry overrode it.
     */
    public final Map<UserDataType, Integer> userDataValues;

    public PlacesResult(List<UserDataBundle> places, PlaceGeofence placeLikelihood,
            Map<UserDataType, Integer> userDataValues) {
        this.places = places;
        this.placeLikelihood = placeLikelihood;
        this.userDataValues = userDataValues;
    }
}
