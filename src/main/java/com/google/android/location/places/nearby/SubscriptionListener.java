package com.google.android.location.places.nearby;

import com.google.android.location.places.Subscription;

/**
 * Told when a subscription's nearby places must be fetched again. Implemented by
 * PersonalPlacesManager.
 */
public interface SubscriptionListener {
    void onSubscription(Subscription subscription);
}
