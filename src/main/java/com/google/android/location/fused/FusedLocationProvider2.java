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
    private final Map<LocationListener2, LocationRequestInternal> requests = new LinkedHashMap<>();

    public static synchronized FusedLocationProvider2 getInstance(Context context) {
        if (instance == null) {
            instance = new FusedLocationProvider2(context.getApplicationContext());
        }
        return instance;
    }

    private FusedLocationProvider2(Context context) {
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
        requests.put(listener, request);
        engine.enable();
        engine.setRequests(new ArrayList<>(requests.values()), force);
    }

    public synchronized void removeUpdates(LocationListener2 listener) {
        if (requests.remove(listener) == null) {
            return;
        }
        engine.setRequests(new ArrayList<>(requests.values()), false);
        if (requests.isEmpty()) {
            engine.disable();
        }
    }

    @Override
    public synchronized void deliverLocations(List locations) {
        boolean dropped = false;
        Iterator<LocationListener2> it = requests.keySet().iterator();
        while (it.hasNext()) {
            LocationListener2 listener = it.next();
            try {
                for (Object location : locations) {
                    listener.onLocationChanged((Location) location);
                }
            } catch (RemoteException e) {
                // A listener that died has its request dropped.
                it.remove();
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
