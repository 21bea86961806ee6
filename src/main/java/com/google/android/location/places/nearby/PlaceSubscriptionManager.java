package com.google.android.location.places.nearby;

import com.google.android.location.places.Subscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps, for each subscription that asked for its personal places, the nearby places (geofence,
 * account) that the last fetch found, the area that fetch covered and who to tell when they must
 * be fetched again. Used by the personal places refresh. The geofencer that would watch
 * the areas is not in the program, so nothing here asks for a refresh.
 */
public final class PlaceSubscriptionManager {
    private final Map<Subscription, Entry> entries = new HashMap<>();
    /** Told of the device's place events (the nearby alert subscription manager). */
    public PlaceEventListener listener;

    static final class Entry {
        final List nearbyPlaces;
        final PlaceGeofence coveredArea;
        final SubscriptionListener listener;

        Entry(List nearbyPlaces, PlaceGeofence coveredArea, SubscriptionListener listener) {
            this.nearbyPlaces = nearbyPlaces;
            this.coveredArea = coveredArea;
            this.listener = listener;
        }
    }

    public synchronized void addSubscription(List nearbyPlaces, PlaceGeofence coveredArea,
            Subscription subscription, SubscriptionListener listener) {
        entries.put(subscription, new Entry(nearbyPlaces, coveredArea, listener));
    }

    public synchronized void removeSubscription(Subscription subscription) {
        entries.remove(subscription);
    }
}
