package com.google.android.location.places;

import android.app.PendingIntent;
import android.os.Parcel;

import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.internal.PlacesParams;

/**
 * A client's nearby alerts: the NearbyAlertRequest (which places, which transitions). Its personal
 * places come with their geofences. Made by NearbyAlertSubscriptionCreator and
 * the nearby alert subscription manager.
 */
public final class NearbyAlertSubscription extends Subscription {
    public static final NearbyAlertSubscriptionCreator CREATOR = new NearbyAlertSubscriptionCreator();

    public final NearbyAlertRequest request;

    public NearbyAlertSubscription(int versionCode, NearbyAlertRequest request, PlacesParams params,
            PendingIntent pendingIntent) {
        super(versionCode, params, pendingIntent);
        this.request = request;
    }

    public NearbyAlertRequest getRequest() {
        return request;
    }

    @Override
    public PlaceFilter getFilter() {
        return request.filter;
    }

    @Override
    public boolean includesNearbyPlaces() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NearbyAlertSubscriptionCreator.writeSubscription(this, parcel, flags);
    }
}
