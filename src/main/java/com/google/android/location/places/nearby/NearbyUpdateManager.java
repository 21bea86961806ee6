package com.google.android.location.places.nearby;

import com.google.android.location.places.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the nearby alert subscriptions to public places (those whose filter needs no user data).
 * Used by the nearby alert subscription manager. The geofencer that would watch
 * the places around the device for them is not in the program.
 */
public final class NearbyUpdateManager {
    private final List<Subscription> subscriptions = new ArrayList<>();

    public synchronized void addSubscription(Subscription subscription) {
        subscriptions.remove(subscription);
        subscriptions.add(subscription);
    }

    public synchronized void removeSubscription(Subscription subscription) {
        subscriptions.remove(subscription);
    }
}
