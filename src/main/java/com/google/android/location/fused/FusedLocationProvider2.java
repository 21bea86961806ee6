package com.google.android.location.fused;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.internal.LocationRequestInternal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fused location provider that the program's own engines use in process: the newest fused fix,
 * and location requests by listener. A fused engine on the FLP thread serves them. It runs only
 * while some request is held, and each fused fix goes to every listener.
 */
public final class FusedLocationProvider2 implements LocationEngineListener {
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

    private final Context context;

    /** One provider for the application (a new application, as under a test host, gets its own). */
    public static synchronized FusedLocationProvider2 getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FusedLocationProvider2(context.getApplicationContext());
        }
        return instance;
    }

    private FusedLocationProvider2(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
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
        requests.put(keyOf(listener), request);
        listeners.put(keyOf(listener), listener);
        engine.enable();
        engine.setRequests(new ArrayList<>(requests.values()), force);
    }

    public synchronized void removeUpdates(LocationListener2 listener) {
        if (requests.remove(keyOf(listener)) == null) {
            return;
        }
        listeners.remove(keyOf(listener));
        engine.setRequests(new ArrayList<>(requests.values()), false);
        if (requests.isEmpty()) {
            engine.disable();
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
        return binder != null ? binder : listener;
    }

    @Override
    public synchronized void deliverLocations(List locations) {
        boolean dropped = false;
        Iterator<Map.Entry<Object, LocationListener2>> it = listeners.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, LocationListener2> entry = it.next();
            LocationListener2 listener = entry.getValue();
            try {
                for (Object location : locations) {
                    listener.onLocationChanged((Location) location);
                }
            } catch (RemoteException e) {
                // A listener that died has its request dropped.
                it.remove();
                requests.remove(entry.getKey());
                dropped = true;
            }
        }
        if (dropped) {
            engine.setRequests(new ArrayList<>(requests.values()), false);
        }
    }

    @Override
    public void onStatusChanged(int status) {
    }
}
