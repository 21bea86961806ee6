package com.google.android.location.places.userdata;

import android.location.Location;
import android.util.Log;

import com.android.cts.gms.maps.model.LatLng;
import com.google.android.location.places.Subscription;
import com.google.android.location.util.LogUtil;

final class GetPlacesTask implements Runnable {

    final PersonalPlacesManager manager;
    final Subscription subscription;
    /**
     * Mutable backoff state; GetPlacesCallback triples it after each failure.
     */
    long retryDelayMs;

    public GetPlacesTask(PersonalPlacesManager manager, Subscription subscription) {
        this.manager = manager;
        this.subscription = subscription;
        retryDelayMs = PersonalPlacesManager.INITIAL_RETRY_DELAY_MS;
    }

    @Override
    public final void run() {
        // Without a location the task reposts itself on retryScheduler and sends no request. This
        // does not touch retryDelayMs.
        Location location = manager.locationProvider.getLastLocation();
        if (location == null) {
            if (Log.isLoggable("Places", Log.DEBUG)) {
                LogUtil.debug("Places", "Location is missing, scheduling a GetPlaces retry after "
                    + PersonalPlacesManager.LOCATION_RETRY_DELAY_MS + " ms");
            }
            manager.retryScheduler.scheduleDelayed(this,
                PersonalPlacesManager.LOCATION_RETRY_DELAY_MS);
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        com.google.android.location.places.server.GetPlacesTask network = new com.google
            .android.location.places.server.GetPlacesTask(
            manager.placesClient, subscription, latLng);

        RefreshScheduler refreshScheduler = manager.refreshScheduler;

        // A code is assigned just before submitting, so a first fetch registers the subscription.
        // A code that already exists is kept, which keeps alarms for it valid.
        Subscription subscription = this.subscription;
        if (!refreshScheduler.subscriptionCodes.containsKey(subscription)) {
            int code = refreshScheduler.nextCode.addAndGet(1);
            refreshScheduler.subscriptionCodes.put(subscription, code);
            refreshScheduler.subscriptionsByCode.put(code, subscription);
        }
        // The callback keeps this task so that failures can reschedule the same instance with its
        // growing delay.
        manager.requestDispatcher.submit(network, new GetPlacesCallback(this));
    }
}
