package com.google.android.location.places;

import android.app.PendingIntent;
import android.content.pm.PackageManager;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.internal.PlacesParams;

/**
 * A client's standing request for places (place updates or nearby alerts): its filter, the
 * caller's params and the PendingIntent the results are sent to. Used by the subscription managers,
 * the intent sender, the personal places manager. Two subscriptions are
 * the same when they send to the same PendingIntent, which is how a client removes one.
 */
public abstract class Subscription implements SafeParcelable {
    final int versionCode;
    public final PlacesParams params;
    public final PendingIntent pendingIntent;

    protected Subscription(int versionCode, PlacesParams params, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.params = params;
        this.pendingIntent = pendingIntent;
    }

    /** The places this subscription asks for. */
    public abstract PlaceFilter getFilter();

    /** Whether the personal places' geofences (nearby places) go with its user data. */
    public abstract boolean includesNearbyPlaces();

    public final PlaceFilter getPlaceFilter() {
        return getFilter();
    }

    public final PlacesParams getPlacesParams() {
        return params;
    }

    public final PlacesParams getParams() {
        return params;
    }

    public final PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    /**
     * Whether the subscribing package may still have places: it holds the fine location
     * permission.
     */
    public final boolean isPermitted(PackageManager packageManager) {
        return packageManager.checkPermission("android.permission.ACCESS_FINE_LOCATION",
                params.clientPackageName) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && pendingIntent.equals(((Subscription) other).pendingIntent);
    }

    @Override
    public final int hashCode() {
        return pendingIntent.hashCode();
    }
}
