/*
 * Handles the outcome of one GetPlaces network request for the task that made it. On success, and
 * only while the subscription still has a refresh code, it stores each returned bundle as user
 * data and gathers nearby geofences. It then sets a wake-up alarm for the shortest refresh
 * interval in the response and hands the geofences and likelihood to the subscription manager. On
 * failure it reschedules the same task object with a tripling delay until the delay passes the
 * manager's limit.
 */
package com.google.android.location.places.userdata;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.google.android.location.internal.PendingIntentCallbackService;
import com.google.android.location.places.Subscription;
import com.google.android.location.places.nearby.PlaceGeofence;
import com.google.android.location.places.server.PlacesResult;
import com.google.android.location.places.server.ResultCallback;
import com.google.android.location.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Receives the result or failure of a GetPlaces call, and handles a success
 * (update local datastore from response, schedule a refresh from response)
 * or failure (schedule a retry if possible)
 */
final class GetPlacesCallback implements ResultCallback {

    final GetPlacesTask task;

    GetPlacesCallback(GetPlacesTask task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(Object obj) {
        PlacesResult placesResult = (PlacesResult) obj;
        GetPlacesTask getConfigTask = this.task;
        Subscription subscription = this.task.subscription;
        RefreshScheduler refreshScheduler = getConfigTask.manager.refreshScheduler;
        // A subscription removed while the request was in flight has no code, so the response is
        // dropped and nothing is stored or scheduled.
        if (!refreshScheduler.subscriptionCodes.containsKey(subscription)) {
            if (Log.isLoggable("Places", Log.INFO)) {
                LogUtil.info("Places", "personal places received, but subscription has" +
                        " been removed.");
            }
        } else {
            if (Log.isLoggable("Places", Log.INFO)) {
                LogUtil.info("Places", "response.placeUserDataResults.size(): " +
                        placesResult.places.size());
            }
            List nearbyPlaces = new ArrayList(placesResult.places.size());
            String accountName = subscription.getPlacesParams().accountName;
            for (UserDataBundle bundle : placesResult.places) {
                UserDataStore userDataStore = getConfigTask.manager.userDataStore;
                PlaceUserData placeUserData = UserDataBundle.toPlaceUserData(accountName, bundle);
                userDataStore.userDataByAccount.a(placeUserData.c, placeUserData);
                // Geofences are collected only when the subscription includes nearby places;
                // otherwise the list stays empty but is still passed on below.
                if (subscription.includesNearbyPlaces()) {
                    for (PlaceGeofence geofence : (List<PlaceGeofence>) bundle.entities) {
                        nearbyPlaces.add(Pair.create(geofence, bundle.accountName));
                    }
                }
            }
            // Takes the smallest refresh interval in the response, in seconds: values 600 and 300
            // give 300. With no values it stays at Integer.MAX_VALUE, whose millisecond form still
            // fits in the long sum below.
            int refreshInSeconds = Integer.MAX_VALUE;
            for (Integer intValue : placesResult.userDataValues.values()) {
                refreshInSeconds =
                        intValue.intValue() < refreshInSeconds ? intValue.intValue()
                                                               : refreshInSeconds;
            }
            refreshScheduler =
                    getConfigTask.manager.refreshScheduler;
            Intent refreshIntent;
            if (!refreshScheduler.subscriptionCodes.containsKey(subscription)) {
                refreshIntent = null;
            } else {
                refreshIntent = new Intent(refreshScheduler.context, PendingIntentCallbackService
                    .class);
                refreshIntent
                    .setAction("com.google.android.location.internal.action.PLACES_REFRESH_USER_DATA_SUBSCRIPTION");
                refreshIntent.setPackage(refreshScheduler.context.getPackageName());
                // RefreshReceiver maps this code back to the subscription when the alarm fires.
                refreshIntent.putExtra("extra_subscription_code",
                    (Serializable) refreshScheduler.subscriptionCodes.get(subscription));
            }
            if (refreshIntent == null) {
                if (Log.isLoggable("Places", Log.WARN)) {
                    Log.w("Places", "Unable to schedule a refresh for subscription "
                        + subscription);
                }
            } else {
                int subscriptionCode = ((Integer) refreshScheduler.subscriptionCodes
                        .get(subscription)).intValue();
                // The code is also the request code, so FLAG_CANCEL_CURRENT cancels any pending
                // intent made earlier for this subscription before creating the new one.
                PendingIntent pendingIntent = PendingIntent.getService(refreshScheduler.context,
                    subscriptionCode, refreshIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                long triggerAtMillis = refreshScheduler.clock.currentTimeMillis() + TimeUnit.SECONDS
                    .toMillis((long) refreshInSeconds);
                // The trigger is wall-clock time from the scheduler's clock: a 300 second minimum
                // sets the alarm 300000 ms after now.
                refreshScheduler.alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
            getConfigTask.manager.subscriptionStore
                .addSubscription(nearbyPlaces, placesResult.placeLikelihood, subscription,
                    getConfigTask.manager);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        GetPlacesTask task = this.task;
        if (Log.isLoggable("Places", Log.WARN)) {
            LogUtil.info("Places", "onPersonalPlacesFailure", th);
        }
        // Retries while the delay is at most one hour. Starting at 1000 ms and tripling, the
        // delays run 1000, 3000, 9000 up to 2187000 ms, eight retries; the saved delay is then
        // 6561000 ms, so the next failure gives up.
        if (task.retryDelayMs <= PersonalPlacesManager.MAX_RETRY_DELAY_MS ? true : false) {
            // The current delay is used for this retry and the tripled value is kept for the next
            // one; the rescheduled run stops if the subscription lost its code meanwhile.
            long j = task.retryDelayMs;
            task.retryDelayMs = 3 * task.retryDelayMs;
            task.manager.retryScheduler.scheduleDelayed(task, j);
            if (Log.isLoggable("Places", Log.DEBUG)) {
                LogUtil.debug("Places", "Scheduling a GetPlaces retry after " + j + " ms");
                return;
            }
            return;
        }
        if (Log.isLoggable("Places", Log.WARN)) {
            LogUtil.warn("Places", "Can't retry GetPlaces anymore - failing.");
        }
    }
}
