package com.google.android.location.geofencer.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.location.LocationListenerHelper;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.internal.GeofencerCallbacks;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.location.internal.ParcelableGeofence;
import com.google.android.location.fused.FusedLocationProvider2;
import com.google.android.location.geofencer.proto.Geofence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The geofencer of the location service's clients (and the places user data refresh, which keeps
 * it): each package's circular geofences by request id, each with the pending intent it fires.
 * While any is held it takes the fused provider's fixes and tests each against them: a fence that
 * the device enters (transition 1) or leaves (2) fires its pending intent with the transition, the
 * fences' ids and the fix, when the fence reports that transition. The first fix after a fence is
 * added tells the state it starts in, reported as the request's initial trigger asks. Add and
 * remove answer the callbacks (or the package's, set earlier) with a status (0: done).
 */
public final class GeofenceService {
    public static final String EXTRA_TRANSITION = "com.android.cts.gms.location.EXTRA_TRANSITION";
    public static final String EXTRA_GEOFENCE_IDS = "com.android.cts.gms.location.EXTRA_GEOFENCE_IDS";
    public static final String EXTRA_TRIGGERING_LOCATION = "com.android.cts.gms.location.EXTRA_TRIGGERING_LOCATION";
    static final int ENTER = 1;
    static final int EXIT = 2;

    private static GeofenceService instance;

    private final Context context;
    /** Each package's fences, by request id. */
    private final Map<String, Map<String, Fence>> fences = new LinkedHashMap<>();
    private final Map<String, GeofencerCallbacks> packageCallbacks = new LinkedHashMap<>();
    private final LocationListenerHelper listener = new LocationListenerHelper() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }
    };

    /**
     * A held geofence with the pending intent it fires, its initial trigger and the side of it the
     * last fix found.
     */
    private static final class Fence {
        final Geofence geofence;
        final PendingIntent intent;
        final int initialTrigger;
        /** Null until the first fix tells. */
        Boolean inside;

        Fence(Geofence geofence, PendingIntent intent, int initialTrigger) {
            this.geofence = geofence;
            this.intent = intent;
            this.initialTrigger = initialTrigger;
        }
    }

    /** One geofencer for the application. */
    public static synchronized GeofenceService getInstance(Context context) {
        // A different application context makes a new geofencer, and the old one's fences and
        // callbacks are dropped with it.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GeofenceService(context.getApplicationContext());
        }
        return instance;
    }

    private GeofenceService(Context context) {
        this.context = context;
    }

    /**
     * Holds the package's geofences (one of the same id is replaced), reported to the pending
     * intent; the initial trigger's transitions are reported for the state the first fix finds.
     */
    public void addGeofences(String packageName, List<ParcelableGeofence> geofences, int initialTrigger,
            PendingIntent intent, GeofencerCallbacks callbacks) {
        // Ids are gathered under the lock, and the callbacks are answered after it is released.
        String[] ids = new String[geofences.size()];
        synchronized (this) {
            Map<String, Fence> held = fences.get(packageName);
            if (held == null) {
                held = new LinkedHashMap<>();
                fences.put(packageName, held);
            }
            for (int i = 0; i < ids.length; i++) {
                ParcelableGeofence geofence = geofences.get(i);
                ids[i] = geofence.requestId;
                // A fence with an id already held replaces the old one, and its inside state
                // starts again at null, so the next fix reports by the initial trigger.
                held.put(geofence.requestId, new Fence(new Geofence().setName(geofence.requestId)
                        .setLatitude(geofence.latitude).setLongitude(geofence.longitude)
                        .setRadius(geofence.radius).setExpirationMillis(geofence.expirationTime)
                        .setTransitionType(geofence.transitionTypes), intent, initialTrigger));
            }
        }
        updateRequest();
        // Callbacks passed with the call take precedence over those the package set.
        GeofencerCallbacks target = callbacks(packageName, callbacks);
        try {
            if (target != null) {
                target.onAddedWithIds(0, ids);
            }
        } catch (RemoteException e) {
            Log.w("GeofenceService", "The callbacks of " + packageName + " died");
        }
    }

    public void removeGeofencesByIds(String packageName, String[] ids, GeofencerCallbacks callbacks) {
        synchronized (this) {
            Map<String, Fence> held = fences.get(packageName);
            // Ids the package does not hold are ignored, yet the answer lists every id passed,
            // with status 0.
            for (String id : ids) {
                if (held != null) {
                    held.remove(id);
                }
            }
        }
        updateRequest();
        GeofencerCallbacks target = callbacks(packageName, callbacks);
        try {
            if (target != null) {
                target.onRemovedWithIds(0, ids);
            }
        } catch (RemoteException e) {
            Log.w("GeofenceService", "The callbacks of " + packageName + " died");
        }
    }

    /** Removes the package's geofences that fire the pending intent; answered with the intent (code 3). */
    public void removeGeofencesByIntent(String packageName, PendingIntent intent, GeofencerCallbacks callbacks) {
        synchronized (this) {
            Map<String, Fence> held = fences.get(packageName);
            if (held != null) {
                // Fences are matched by PendingIntent.equals, so every fence of an equal intent
                // goes.
                held.values().removeIf(fence -> fence.intent.equals(intent));
            }
        }
        updateRequest();
        GeofencerCallbacks target = callbacks(packageName, callbacks);
        try {
            if (target != null) {
                target.onAddedWithIntent(0, intent);
            }
        } catch (RemoteException e) {
            Log.w("GeofenceService", "The callbacks of " + packageName + " died");
        }
    }

    /** The package's callbacks, which hear its adds and removals that name none. */
    public synchronized void setGeofencerCallbacks(String packageName, GeofencerCallbacks callbacks) {
        packageCallbacks.put(packageName, callbacks);
    }

    private synchronized GeofencerCallbacks callbacks(String packageName, GeofencerCallbacks callbacks) {
        return callbacks != null ? callbacks : packageCallbacks.get(packageName);
    }

    /**
     * Fixes are taken while a fence is held (balanced accuracy, every minute: chosen). Called
     * outside this geofencer's lock: the provider calls onLocation under its own.
     */
    private void updateRequest() {
        boolean none;
        synchronized (this) {
            // Packages left without fences are dropped here, so an empty map means no fence is
            // held and updates stop.
            fences.values().removeIf(Map::isEmpty);
            none = fences.isEmpty();
        }
        FusedLocationProvider2 provider = FusedLocationProvider2.getInstance(context);
        if (none) {
            provider.removeUpdates(listener);
        } else {
            provider.requestUpdates(LocationRequestInternal.a(LocationRequest.a().a(102).a(60000L)),
                    listener, false, true);
        }
    }

    /** Tests the fix against each fence and fires each pending intent once per transition. */
    void onLocation(Location location) {
        // Grouped by intent, then by transition, so each intent gets one send per transition
        // carrying all its fence ids. Example: fences a and b of one intent both entered give one
        // send with transition 1 and ids [a, b].
        Map<PendingIntent, Map<Integer, ArrayList<String>>> fired = new LinkedHashMap<>();
        // Fences are tested under the lock; the intents are sent after it is released.
        boolean expired = testFences(location, fired);
        for (Map.Entry<PendingIntent, Map<Integer, ArrayList<String>>> entry : fired.entrySet()) {
            for (Map.Entry<Integer, ArrayList<String>> transition : entry.getValue().entrySet()) {
                try {
                    entry.getKey().send(context, 0, new Intent()
                            .putExtra(EXTRA_TRANSITION, transition.getKey().intValue())
                            .putStringArrayListExtra(EXTRA_GEOFENCE_IDS, transition.getValue())
                            .putExtra(EXTRA_TRIGGERING_LOCATION, location));
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled pending intent's fences go.
                    synchronized (this) {
                        for (Map<String, Fence> held : fences.values()) {
                            // fired is a separate map, so removing fences here does not disturb
                            // the loops over it.
                            held.values().removeIf(fence -> fence.intent.equals(entry.getKey()));
                        }
                    }
                    // Marked so that the request is updated below, which ends it when no fence
                    // remains.
                    expired = true;
                }
            }
        }
        if (expired) {
            updateRequest();
        }
    }

    /**
     * The transitions of the fences at the fix, by pending intent (fences that expired go); true
     * when one went.
     */
    private synchronized boolean testFences(Location location,
            Map<PendingIntent, Map<Integer, ArrayList<String>>> fired) {
        // Expirations are compared with elapsed realtime; a negative expirationMillis never
        // expires.
        long now = SystemClock.elapsedRealtime();
        boolean expired = false;
        for (Map<String, Fence> held : fences.values()) {
            for (Iterator<Fence> it = held.values().iterator(); it.hasNext(); ) {
                Fence fence = it.next();
                Geofence geofence = fence.geofence;
                if (geofence.expirationMillis >= 0 && now > geofence.expirationMillis) {
                    // An expired fence goes before it is tested, so it fires no last transition.
                    it.remove();
                    expired = true;
                    continue;
                }
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        geofence.latitude, geofence.longitude, distance);
                // A fix exactly on the radius counts as inside.
                boolean inside = distance[0] <= geofence.radius;
                int transition = inside ? ENTER : EXIT;
                // On the first fix only the initial trigger decides. Example: trigger 1 with the
                // first fix outside reports nothing; a later fix inside then reports enter. After
                // that, only a change of side reports.
                boolean report = fence.inside == null ? (fence.initialTrigger & transition) != 0
                        : fence.inside != inside;
                // The side is kept even when the transition type filters the report, so a filtered
                // transition is never reported later.
                fence.inside = inside;
                if (report && (geofence.transitionType & transition) != 0) {
                    fired.computeIfAbsent(fence.intent, k -> new LinkedHashMap<>())
                            .computeIfAbsent(transition, k -> new ArrayList<>()).add(geofence.name);
                }
            }
        }
        return expired;
    }
}
