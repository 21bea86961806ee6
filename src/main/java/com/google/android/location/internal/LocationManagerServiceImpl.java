package com.google.android.location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationListenerHelper;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationSettingsResult;
import com.android.cts.gms.location.LocationStatus;
import com.android.cts.gms.location.internal.GeofencerCallbacks;
import com.android.cts.gms.location.internal.LocationManagerServiceStub;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.location.internal.LocationRequestUpdateData;
import com.android.cts.gms.location.internal.SettingsCallbacks;
import com.google.android.location.fused.FusedLocationProvider2;
import com.google.android.location.copresence.service.AbstractCopresenceService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The location service binder that GoogleLocationManagerService hands a client: the last location
 * (the newest fix the platform's providers hold, or the mock fix in mock mode), location updates
 * to a listener (the fused provider's fixes, while the request is held, injected fixes among
 * them) and the copresence
 * binder, whether the location settings serve a set of requests, and gesture detection to a
 * pending intent. The calls that no client of the program makes (updates by pending intent,
 * geofences) are not served: the engines behind them are not in the build.
 */
final class LocationManagerServiceImpl extends LocationManagerServiceStub {
    private final GoogleLocationManagerService context;
    final String packageName;
    private boolean mockMode;
    private Location mockLocation;
    private static AbstractCopresenceService copresenceService;

    LocationManagerServiceImpl(GoogleLocationManagerService context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Location getLastLocation() {
        if (mockMode) {
            return mockLocation;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null
                    || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        return newest;
    }

    @Override
    public Location getLastLocationForProvider(String provider) {
        if (mockMode) {
            return mockLocation;
        }
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(provider);
    }

    @Override
    public void setMockMode(boolean enabled) {
        mockMode = enabled;
        if (!enabled) {
            mockLocation = null;
        }
    }

    @Override
    public void setMockLocation(Location location) {
        if (!mockMode) {
            throw new SecurityException("Not in mock mode");
        }
        mockLocation = location;
    }

    /** The copresence service, one for the process, made on the first client's request. */
    @Override
    public IBinder getServiceBinder() {
        synchronized (LocationManagerServiceImpl.class) {
            if (copresenceService == null) {
                copresenceService = AbstractCopresenceService.create(context.getApplicationContext());
            }
            return copresenceService.asBinder();
        }
    }

    /** The service's gesture detector, for the gestures of this request (GoogleLocationManagerService.requestGestures). */
    @Override
    public Status startGestureDetection(GestureRequest gestureRequest, PendingIntent pendingIntent) {
        Set<Integer> gestures = new HashSet<Integer>();
        if (gestureRequest != null && gestureRequest.gestureTypes != null) {
            gestures.addAll(gestureRequest.gestureTypes);
        }
        context.requestGestures(gestures, pendingIntent);
        return Status.RESULT_SUCCESS;
    }

    /** Stops the gesture detection that sends to the pending intent (GestureApiImpl.removeGestureUpdates). */
    @Override
    public Status removeLocationUpdatesStatus(PendingIntent pendingIntent) {
        return context.removeGestures(pendingIntent) ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
    }

    @Override public void addGeofenceRequest(GeofencingRequest request, PendingIntent intent, GeofencerCallbacks callbacks) {}
    @Override public void addGeofences(List list, PendingIntent intent, GeofencerCallbacks callbacks, String packageName) {}
    /**
     * Whether the device's location settings serve the requests: a high-accuracy request (priority
     * 100) needs GPS, a balanced or low-power one (102, 104) network location. Settings that fall
     * short answer 6 with a resolution: the settings checker screen, which asks the user to turn
     * location on.
     */
    @Override
    public void checkLocationSettings(LocationSettingsRequest request, SettingsCallbacks callbacks, String packageName)
            throws RemoteException {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean sufficient = true;
        for (Object item : request.requests) {
            int priority = ((LocationRequest) item).b;
            if (priority == 100) {
                sufficient &= locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } else if (priority == 102 || priority == 104) {
                sufficient &= locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (sufficient) {
            callbacks.onLocationSettingsResult(new LocationSettingsResult(new Status(0)));
            return;
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent().setClassName(context,
                "com.google.android.location.settings.LocationSettingsCheckerActivity"), PendingIntent.FLAG_IMMUTABLE);
        callbacks.onLocationSettingsResult(new LocationSettingsResult(new Status(6, null, resolution)));
    }

    @Override public void flushLocationUpdates(PendingIntent intent) {}
    @Override public LocationStatus getLocationStatus(String name) { return null; }
    @Override public void removeGeofencesByIds(String[] ids, GeofencerCallbacks callbacks, String packageName) {}
    @Override public void removeGeofencesByIntent(PendingIntent intent, GeofencerCallbacks callbacks, String packageName) {}
    /** The listener's request ends; the fused provider stops when no request is left. */
    @Override
    public void removeLocationListener(LocationListener2 listener) {
        FusedLocationProvider2.getInstance(context).removeUpdates(listener);
    }

    @Override public void removeLocationUpdatesByIntent(PendingIntent intent) {}
    /** An injected fix (type 1: GPS) for the fused provider, which hands it to its listeners. */
    @Override
    public void reportLocation(Location location, int value) {
        FusedLocationProvider2.getInstance(context).injectLocation(location, value);
    }

    /**
     * The fused provider holds the request for the listener (replacing its earlier one) and sends
     * it each fused fix.
     */
    @Override
    public void requestInternalListenerUpdates(LocationRequestInternal request, LocationListener2 listener) {
        FusedLocationProvider2.getInstance(context).requestUpdates(request, listener, false, false);
    }

    @Override public void requestInternalUpdates(LocationRequestInternal request, PendingIntent intent) {}
    @Override public void requestLocationUpdates(LocationRequest request, PendingIntent intent) {}
    @Override
    public void requestLocationUpdatesForPackage(LocationRequest request, LocationListener2 listener, String packageName) {
        requestInternalListenerUpdates(LocationRequestInternal.a(request), listener);
    }

    @Override
    public void requestLocationUpdatesListener(LocationRequest request, LocationListener2 listener) {
        requestInternalListenerUpdates(LocationRequestInternal.a(request), listener);
    }

    @Override public void requestTimedUpdates(long time, boolean flag, PendingIntent intent) {}
    @Override public void setGeofencerCallbacks(GeofencerCallbacks callbacks, String packageName) {}
    /**
     * One change to a listener's request: operation 1 holds the request, 2 ends it. Changes for a
     * pending intent are not served (see above).
     */
    @Override
    public void updateLocationRequests(LocationRequestUpdateData data) {
        if (data.listener == null) {
            return;
        }
        LocationListener2 listener = LocationListenerHelper.asInterface(data.listener);
        if (data.operation == 1) {
            requestInternalListenerUpdates(data.request, listener);
        } else if (data.operation == 2) {
            removeLocationListener(listener);
        }
    }
}
