package com.google.android.location.fused;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;

import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationStatus;
import com.android.cts.gms.location.internal.LocationRequestInternal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fused location provider that the program's own engines use in process: the newest fused fix,
 * and location requests by listener or by pending intent. A fused engine on the FLP thread serves
 * them. It runs only while some request is held, and each fused fix goes to every listener and
 * pending intent (as the platform's location extra, LocationManager.KEY_LOCATION_CHANGED).
 */
public final class FusedLocationProvider2 implements LocationEngineListener {
    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static FusedLocationProvider2 instance;

    /** The program's own package, to which its own requests are attributed. */
    public final String packageName;
    private final FusedLocationEngine engine;
    /**
     * The requests and their listeners, by the listener's binder (a remote client's listener comes
     * in a new proxy on each call), or by the listener itself when it has none.
     */
    private final Map<Object, LocationRequestInternal> requests = new LinkedHashMap<>();
    private final Map<Object, LocationListener2> listeners = new LinkedHashMap<>();
    /** The requests by pending intent. */
    private final Map<PendingIntent, LocationRequestInternal> intentRequests = new LinkedHashMap<>();

    private final Context context;

    /** One provider for the application (a new application, as under a test host, gets its own). */
    public static synchronized FusedLocationProvider2 getInstance(Context context) {
        // Contexts are compared by identity, so any other application context gets a new provider
        // and engine.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FusedLocationProvider2(context.getApplicationContext());
        }
        return instance;
    }

    private FusedLocationProvider2(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        // The engine's events run on the FLP thread's looper, not on the caller's thread.
        this.engine = new FusedLocationEngine(context, FlpThreadHolder.getLooper());
        this.engine.setCallback(this);
    }

    /**
     * The newest fused fix, or null when the engine has none. Without precise, the coarse fix,
     * which follows the fixes at most once in ten minutes.
     */
    public Location getLastLocation(int uid, String callingPackage, boolean precise) {
        return engine.getLastLocation(!precise);
    }

    /**
     * Holds the request for the listener, replacing its earlier one, and hands the engine all
     * requests held. The last flag (the program's own callers pass true) changes nothing here.
     */
    public synchronized void requestUpdates(LocationRequestInternal request, LocationListener2 listener,
            boolean force, boolean fromProgram) {
        // requests and listeners share a key. A listener that comes back through a new proxy
        // replaces its old entry instead of adding one.
        requests.put(keyOf(listener), request);
        listeners.put(keyOf(listener), listener);
        engine.enable();
        // The engine always gets the whole list, never just the new request. The force flag is
        // passed on.
        engine.setRequests(allRequests(), force);
    }

    /** Holds the request for the pending intent, replacing its earlier one, as for a listener. */
    public synchronized void requestUpdates(LocationRequestInternal request, PendingIntent intent) {
        intentRequests.put(intent, request);
        engine.enable();
        // Pending-intent requests never force an update.
        engine.setRequests(allRequests(), false);
    }

    public synchronized void removeUpdates(LocationListener2 listener) {
        // An unknown listener returns here and leaves the engine untouched.
        if (requests.remove(keyOf(listener)) == null) {
            return;
        }
        // listeners is kept in step with requests, with the same keys put and removed together.
        listeners.remove(keyOf(listener));
        requestsChanged();
    }

    public synchronized void removeUpdates(PendingIntent intent) {
        if (intentRequests.remove(intent) != null) {
            requestsChanged();
        }
    }

    /**
     * The engine holds back no fixes for a batch: the pending intent that holds a request gets the
     * newest fused fix now.
     */
    public synchronized void flush(PendingIntent intent) {
        engine.flush();
        // This hands out the precise fix, not the coarse one.
        Location location = engine.getLastLocation(false);
        // A cancelled intent is dropped. removeUpdates re-enters this object's lock, which Java
        // monitors allow.
        if (location != null && intentRequests.containsKey(intent) && !send(intent, location)) {
            removeUpdates(intent);
        }
    }

    /** Network location's cell and Wi-Fi status, for the network provider and the fused one over it; null for another. */
    public LocationStatus getLocationStatus(String provider) {
        // Any other name, null included, yields null.
        return LocationManager.NETWORK_PROVIDER.equals(provider) || "fused".equals(provider)
                ? engine.getLocationStatus() : null;
    }

    private List<LocationRequestInternal> allRequests() {
        // Listener requests come first, then intent requests, each in insertion order. A replaced
        // request keeps its original place.
        List<LocationRequestInternal> all = new ArrayList<>(requests.values());
        all.addAll(intentRequests.values());
        return all;
    }

    private void requestsChanged() {
        engine.setRequests(allRequests(), false);
        // The engine first gets the empty list, and is disabled only when both maps are empty.
        if (requests.isEmpty() && intentRequests.isEmpty()) {
            engine.disable();
        }
    }

    /** False when the pending intent was cancelled. */
    private boolean send(PendingIntent intent, Location location) {
        try {
            // Each fix is one send, carrying the location under the platform's location-changed
            // key.
            intent.send(context, 0, new Intent().putExtra(LocationManager.KEY_LOCATION_CHANGED, location));
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    /**
     * A fix that a client injects goes to the engine as one of the device's own (type 1: a GPS
     * fix); while a request is held, the listeners get it fused.
     */
    public synchronized void injectLocation(Location location, int type) {
        engine.onInjectLocation(location, type);
    }

    private static Object keyOf(LocationListener2 listener) {
        Object binder = listener.asBinder();
        // Keying on the binder lets the proxies of one remote listener share a key. A listener
        // without a binder keys on itself.
        return binder != null ? binder : listener;
    }

    @Override
    public synchronized void deliverLocations(List locations) {
        boolean dropped = false;
        // Over a copy: a listener may change its request while it is told (the geofencer does).
        for (Map.Entry<Object, LocationListener2> entry : new ArrayList<>(listeners.entrySet())) {
            LocationListener2 listener = entry.getValue();
            try {
                for (Object location : locations) {
                    // A RemoteException skips the rest of this batch for that listener.
                    listener.onLocationChanged((Location) location);
                }
            } catch (RemoteException e) {
                // A listener that died has its request dropped.
                listeners.remove(entry.getKey());
                // Removing is allowed here because the loop runs over a copy of the entries.
                requests.remove(entry.getKey());
                dropped = true;
            }
        }
        // Iterating with an explicit iterator lets a cancelled intent be removed without a
        // ConcurrentModificationException.
        Iterator<PendingIntent> intents = intentRequests.keySet().iterator();
        while (intents.hasNext()) {
            PendingIntent intent = intents.next();
            for (Object location : locations) {
                // After a failed send, the intent's remaining fixes are skipped and the next
                // intent is served.
                if (!send(intent, (Location) location)) {
                    // A cancelled pending intent has its request dropped.
                    intents.remove();
                    dropped = true;
                    break;
                }
            }
        }
        if (dropped) {
            // The engine is updated once after all drops, not once per dropped client.
            requestsChanged();
        }
    }

    @Override
    public void onStatusChanged(int status) {
    }
}
