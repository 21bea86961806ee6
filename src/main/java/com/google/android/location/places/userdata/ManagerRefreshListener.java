package com.google.android.location.places.userdata;

import com.google.android.location.places.Subscription;

/**
 * Forwards alarms from the refresh scheduler to the manager for processing.
 */
final class ManagerRefreshListener implements RefreshListener {

    final PersonalPlacesManager manager;

    /**
     * Holds only the manager; each refresh simply refreshes that subscription again.
     */
    ManagerRefreshListener(PersonalPlacesManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSubscriptionRefresh(Subscription subscription) {
        manager.refreshSubscription(subscription);
    }
}
