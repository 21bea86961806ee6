package com.google.android.location.places;

import android.app.PendingIntent;
import android.os.Parcel;

import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.internal.PlacesParams;

/**
 * A client's place updates: the PlaceRequest (filter, interval, priority, expiry). Made by
 * PlaceSubscriptionCreator and the place subscription manager.
 */
public final class PlaceSubscription extends Subscription {
    public static final PlaceSubscriptionCreator CREATOR = new PlaceSubscriptionCreator();

    public final PlaceRequest request;

    public PlaceSubscription(int versionCode, PlaceRequest request, PlacesParams params, PendingIntent pendingIntent) {
        super(versionCode, params, pendingIntent);
        this.request = request;
    }

    public PlaceRequest getRequest() {
        return request;
    }

    @Override
    public PlaceFilter getFilter() {
        return request.filter;
    }

    @Override
    public boolean includesNearbyPlaces() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PlaceSubscriptionCreator.writeSubscription(this, parcel, flags);
    }
}
