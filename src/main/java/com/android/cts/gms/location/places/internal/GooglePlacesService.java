/*
 * Declares the place lookup operations that GooglePlacesServiceStub dispatches from binder codes 2
 * through 17 and that a service implementation carries out. Lookup and add methods take a
 * PlacesCallbacks target. The alert, update and report methods take no callbacks, and all of them
 * except reportPlace take a PendingIntent.
 */
package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * Binder interface for place lookups. All results arrive through PlacesCallbacks or PendingIntent
 * rather than return values, so every method is void.
 */
public interface GooglePlacesService extends IInterface {
    /**
     * Dispatched from code 11. Unlike the detection service variant, the PendingIntent is the only
     * delivery target.
     */
    void addNearbyAlert(NearbyAlertRequest nearbyAlertRequest, PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;

    /**
     * Code 14.
     */
    void addPlace(AddPlaceRequest addPlaceRequest, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 16; placeId and name are two separate strings read in that order.
     */
    void addPlaceAlias(PlaceAlias placeAlias, String placeId, String name, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 13.
     */
    void getAutocompletePredictions(String query, LatLngBounds latLngBounds, AutocompleteFilter autocompleteFilter, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 5; same arguments as the detection service's code 6.
     */
    void getCurrentPlaces(PlaceFilter placeFilter, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    void getNearbyPlaces(LatLng latLng, PlaceFilter placeFilter, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    void getPlaceById(String placeId, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    void getPlaceByQuery(String query, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 7; the stub passes an ArrayList of strings read with createStringArrayList.
     */
    void getPlacesByIds(List list, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 17; the list holds query strings in the same string-list encoding.
     */
    void getPlacesByQuery(List list, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 8; the string list is read after the bounds and before params.
     */
    void getPlacesByUserData(UserDataType userDataType, LatLngBounds latLngBounds, List list, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 2; count is a raw int with no null flag, unlike the object arguments.
     */
    void getPlacesInBounds(LatLngBounds latLngBounds, int count, String query, PlaceFilter placeFilter, PlacesParams placesParams, PlacesCallbacks callbacks) throws RemoteException;

    /**
     * Code 12.
     */
    void removeNearbyAlerts(PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;

    /**
     * Code 10.
     */
    void removePlaceUpdates(PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;

    /**
     * Code 15; takes neither callbacks nor a PendingIntent.
     */
    void reportPlace(PlaceReport placeReport, PlacesParams placesParams) throws RemoteException;

    /**
     * Code 9.
     */
    void requestPlaceUpdates(PlaceRequest placeRequest, PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;
}
