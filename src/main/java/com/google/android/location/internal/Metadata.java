package com.google.android.location.internal;

import android.app.PendingIntent;

import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.internal.GooglePlaceDetectionServiceStub;
import com.android.cts.gms.location.places.internal.PlacesCallbacks;
import com.android.cts.gms.location.places.internal.PlacesParams;

/**
 * The place detection binder (service id 67): each call goes to the places dispatcher. Used by
 * LocationServiceBroker.
 */
final class Metadata extends GooglePlaceDetectionServiceStub {
    private final PlacesRequestDispatcher dispatcher;

    Metadata(PlacesRequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void addNearbyAlert(NearbyAlertRequest request, PlacesParams params,
            PendingIntent pendingIntent, PlacesCallbacks callbacks) {
        dispatcher.addNearbyAlert(request, params, pendingIntent, callbacks);
    }

    @Override
    public final void getCurrentPlaces(PlaceFilter filter, PlacesParams params, PlacesCallbacks callbacks) {
        dispatcher.getCurrentPlaces(filter, params, callbacks);
    }

    @Override
    public final void removeNearbyAlerts(PlacesParams params, PendingIntent pendingIntent,
            PlacesCallbacks callbacks) {
        dispatcher.removeNearbyAlerts(params, pendingIntent, callbacks);
    }

    @Override
    public final void removePlaceUpdates(PlacesParams params, PendingIntent pendingIntent,
            PlacesCallbacks callbacks) {
        dispatcher.removePlaceUpdates(params, pendingIntent, callbacks);
    }

    @Override
    public final void reportPlace(PlaceReport report, PlacesParams params, PlacesCallbacks callbacks) {
        dispatcher.reportPlace(report, params, callbacks);
    }

    @Override
    public final void requestPlaceUpdates(PlaceRequest request, PlacesParams params,
            PendingIntent pendingIntent, PlacesCallbacks callbacks) {
        dispatcher.requestPlaceUpdates(request, params, pendingIntent, callbacks);
    }
}
