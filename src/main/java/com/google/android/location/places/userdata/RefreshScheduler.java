/*
 * Holds the state behind refresh alarms: two maps between each subscription and its integer code,
 * the counter that issues codes, and what GetPlacesCallback needs to build and set alarms.
 * Construction registers a RefreshReceiver with the local broadcast manager, so alarms can reach
 * the listener from then on.
 */
package com.google.android.location.places.userdata;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.android.cts.gms.common.util.Clock;
import com.google.android.location.geofencer.service.GeofenceService;
import com.google.android.location.internal.PendingIntentCallbackService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Schedules a refresh of a subscription after the appropriate amount of time has passed, and
 * calls a listener when the refresh should be retried.
 */
public final class RefreshScheduler {

    final Context context;
    final Clock clock;
    final AlarmManager alarmManager;
    private final GeofenceService geofenceService;
    private final BroadcastReceiver refreshReceiver;
    final RefreshListener listener;
    /**
     * Kept as inverses by GetPlacesTask, which adds to both, and
     * PersonalPlacesManager.removeSubscription, which removes from both.
     */
    final Map subscriptionCodes = new HashMap();
    final Map subscriptionsByCode = new HashMap();
    final AtomicInteger nextCode;

    public RefreshScheduler(Context context, Clock clock, AlarmManager alarmManager,
            GeofenceService geofenceService, LocalBroadcastManager broadcastManager,
            RefreshListener listener) {
        this.context = context;
        this.clock = clock;
        this.alarmManager = alarmManager;
        this.geofenceService = geofenceService;
        refreshReceiver = new RefreshReceiver(this);
        this.listener = listener;
        // Seeded from the clock's millis cut to their low 32 bits; each newly registered
        // subscription takes the incremented value as its code.
        nextCode = new AtomicInteger(Long.valueOf(this.clock.currentTimeMillis()).intValue());

        broadcastManager.registerReceiver(refreshReceiver, new IntentFilter(
            PendingIntentCallbackService.resolveAction(
                "com.google.android.location.internal.action.PLACES_REFRESH_USER_DATA_SUBSCRIPTION")));
    }
}
