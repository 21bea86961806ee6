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
    /**
     * Set by the first run; a later run is a retry, which does not register the subscription again.
     */
    private boolean retrying;

    public GetPlacesTask(PersonalPlacesManager manager, Subscription subscription) {
        this.manager = manager;
        this.subscription = subscription;
        retryDelayMs = PersonalPlacesManager.INITIAL_RETRY_DELAY_MS;
    }

    @Override
    public final void run() {
        RefreshScheduler refreshScheduler = manager.refreshScheduler;

        // A code is assigned on the first run, before any wait for a location, so a first fetch
        // registers the subscription. A code that already exists is kept, which keeps alarms for
        // it valid. A retry that finds no code stops: the subscription was removed meanwhile.
        Subscription subscription = this.subscription;
        if (!refreshScheduler.subscriptionCodes.containsKey(subscription)) {
            if (retrying) {
                return;
            }
            int code = refreshScheduler.nextCode.addAndGet(1);
            refreshScheduler.subscriptionCodes.put(subscription, code);
            refreshScheduler.subscriptionsByCode.put(code, subscription);
        }
        retrying = true;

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

        // The callback keeps this task so that failures can reschedule the same instance with its
        // growing delay.
        manager.requestDispatcher.submit(network, new GetPlacesCallback(this));
    }
}
