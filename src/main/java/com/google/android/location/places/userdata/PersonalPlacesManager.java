/*
 * Entry point for personal place subscriptions. Adding one, a subscription notice or a refresh
 * alarm each runs a fresh GetPlacesTask on the calling thread. Removal clears the subscription's
 * refresh code from both maps, so later retries, alarms and responses for it are dropped. The
 * collaborators that the task and its callback reach through package fields are held here, and
 * lookups are answered from the in-memory user data store.
 */
package com.google.android.location.places.userdata;

import android.app.AlarmManager;
import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.google.android.location.geofencer.service.GeofenceService;
import com.google.android.location.places.Subscription;
import com.google.android.location.places.nearby.PlaceSubscriptionManager;
import com.google.android.location.places.nearby.SubscriptionListener;
import com.google.android.location.places.handler.PostingHandler;
import com.google.android.location.places.server.PlacesClient;
import com.google.android.location.places.server.TaskRunner;
import com.google.android.location.util.LocationProvider;
import com.google.android.location.util.LogUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PersonalPlacesManager implements SubscriptionListener {

    /**
     * Retry timing read by GetPlacesTask and GetPlacesCallback: failures start at 1 s and triple
     * while at most 1 h, and a missing location retries every 10 s without changing that delay.
     */
    static final long INITIAL_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(1L);
    static final long MAX_RETRY_DELAY_MS = TimeUnit.HOURS.toMillis(1L);
    static final long LOCATION_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(10L);

    final PostingHandler retryScheduler;
    final RefreshScheduler refreshScheduler;
    private final RefreshListener refreshListener;

    final UserDataStore userDataStore;

    final PlaceSubscriptionManager subscriptionStore;
    final PlacesClient placesClient;
    final TaskRunner requestDispatcher;
    private final Context context;
    final LocationProvider locationProvider;
    private final Clock clock;

    public PersonalPlacesManager(Context context, PlacesClient placesClient,
            PostingHandler retryScheduler, TaskRunner requestDispatcher,
            UserDataStore userDataStore, LocationProvider locationProvider,
            PlaceSubscriptionManager subscriptionStore, AlarmManager alarmManager,
            GeofenceService geofenceService, LocalBroadcastManager broadcastManager,
            Clock clock) {
        // Made before the scheduler, whose constructor takes it and registers the alarm receiver
        // at once.
        refreshListener = new ManagerRefreshListener(this);
        this.context = context;
        this.placesClient = placesClient;
        this.retryScheduler = retryScheduler;
        this.requestDispatcher = requestDispatcher;
        this.userDataStore = userDataStore;
        this.locationProvider = locationProvider;
        this.subscriptionStore = subscriptionStore;
        this.clock = clock;

        refreshScheduler = new RefreshScheduler(context, this.clock, alarmManager, geofenceService,
            broadcastManager, refreshListener);
    }

    public final void addSubscription(Subscription subscription) {
        // Only logs a warning; the subscription is refreshed either way.
        if (!subscription.getFilter().requiresUserData() && Log.isLoggable("Places", Log.WARN)) {
            LogUtil.warn("Places",
                    "Adding subscription that doesn't require user data - seems wrong");
        }
        refreshSubscription(subscription);
    }

    public final void removeSubscription(Subscription subscription) {
        RefreshScheduler refreshScheduler = this.refreshScheduler;
        // Both maps are cleared together so the two lookups stay in step; a subscription with no
        // code skips this but is still removed from the subscription manager.
        if (refreshScheduler.subscriptionCodes.containsKey(subscription)) {
            int subscriptionCode = ((Integer) refreshScheduler.subscriptionCodes.get(subscription))
                    .intValue();
            refreshScheduler.subscriptionCodes.remove(subscription);
            refreshScheduler.subscriptionsByCode.remove(Integer.valueOf(subscriptionCode));
        }
        subscriptionStore.removeSubscription(subscription);
    }

    public final PlaceUserData findUserData(String str, Subscription subscription) {
        // The subscription supplies the account name and its filter's g set; the str argument
        // becomes the lookup key in the store.
        return findMatchingUserData(subscription.getPlacesParams().accountName, str,
                subscription.getFilter().g);
    }

    public final PlaceUserData findMatchingUserData(String str, String str2, Set set) {
        UserDataStore userDataStore = this.userDataStore;
        // Passes a read-only view so the caller's set cannot be changed through it.
        Set requestedTypes = Collections.unmodifiableSet(set);
        Iterator iterator = userDataStore.userDataByAccount.c(str2).iterator();
        while (iterator.hasNext()) {
            PlaceUserData data = (PlaceUserData) iterator.next();
            // Returns the first entry stored under key str2 whose b equals str and whose a check
            // passes on the set; null when none match, including when the key has no entries.
            if (str.equals(data.b) && data.a(requestedTypes)) {
                return data;
            }
        }
        return null;
    }

    @Override
    public final void onSubscription(Subscription subscription) {
        refreshSubscription(subscription);
    }

    final void refreshSubscription(Subscription subscription) {
        // Each call builds a new task starting at the initial retry delay, so a refresh never
        // inherits an earlier task's backoff.
        new GetPlacesTask(this, subscription).run();
    }

}
