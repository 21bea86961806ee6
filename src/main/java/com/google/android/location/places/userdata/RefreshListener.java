package com.google.android.location.places.userdata;

import com.google.android.location.places.Subscription;

/**
 * Receives refresh requests from the RefreshScheduler after an alarm.
 */
public interface RefreshListener {
    /**
     * Called once for each valid refresh alarm, with a subscription that is still registered.
     */
    void onSubscriptionRefresh(Subscription subscription);
}
