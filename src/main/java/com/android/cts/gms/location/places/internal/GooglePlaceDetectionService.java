/*
 * Declares the binder interface for place detection: current places, place reports, place update
 * requests and nearby alerts. Every method takes the caller's PlacesParams and a PlacesCallbacks,
 * and any of them can throw RemoteException when the binder call fails.
 */
package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;

public interface GooglePlaceDetectionService extends IInterface {

    void addNearbyAlert(NearbyAlertRequest nearbyAlertRequest, PlacesParams placesParams,
            PendingIntent pendingIntent, PlacesCallbacks placesCallbacks) throws RemoteException;

    void getCurrentPlaces(PlaceFilter placeFilter, PlacesParams placesParams, PlacesCallbacks placesCallbacks)
            throws RemoteException;

    /**
     * Alerts and updates are registered with a PendingIntent. The matching remove methods take
     * that PendingIntent, the params and callbacks, but no request object.
     */
    void removeNearbyAlerts(PlacesParams placesParams, PendingIntent pendingIntent, PlacesCallbacks placesCallbacks)
            throws RemoteException;

    void removePlaceUpdates(PlacesParams placesParams, PendingIntent pendingIntent, PlacesCallbacks placesCallbacks)
            throws RemoteException;

    void reportPlace(PlaceReport placeReport, PlacesParams placesParams, PlacesCallbacks placesCallbacks)
            throws RemoteException;

    void requestPlaceUpdates(PlaceRequest placeRequest, PlacesParams placesParams, PendingIntent pendingIntent,
            PlacesCallbacks placesCallbacks) throws RemoteException;
}
